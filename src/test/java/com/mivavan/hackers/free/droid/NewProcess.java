package com.mivavan.hackers.free.droid;

import app.device.DeviceIdProvider;
import app.log.AppLog;
import app.net.call.BaseService;

import com.mivavan.hackers.free.device.Device;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.zalnonor.wasabi.PopupRatingView;
import com.zalnonor.wasabi.WasabiApi;

import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.Map;

import org.junit.rules.ExternalResource;

import server.WasabiServer;

/**
 * The tests that start DroidGame begin from a new process's statics, with the Wasabi server stand-in; after each,
 * the calls and tasks in flight end here, so none reaches the next test.
 */
public class NewProcess extends ExternalResource {
	/**
	 * Public so tests can read it; it stays null until before() has run.
	 */
	public WasabiServer server;

	@Override
	protected void before() throws Exception {
		server = new WasabiServer();
		server.addApp("com.mivavan.hackers.free", true);
		// after() runs even when the test fails, so the property never outlives its server.
		System.setProperty("wasabi.server", server.getUrl());
		reset();
	}

	/** The statics as a new process has them; the stand-ins' services start empty. */
	public void reset() throws Exception {
		Settings.SoundEnabled = Settings.MusicEnabled = Settings.VibrateEnabled = Settings.AnimationEnabled = true;
		Settings.HardEnabled = Settings.ImpossibleEnabled = false;
		Settings.LastName = "";
		Settings.UnlockLevel = 0;
		Settings.SfxVolume = 0.5f;
		Settings.MusicVolume = 0.25f;
		Settings.m_HighscoreList.clear();
		// Final fields are skipped because Field.set refuses a static final field even after
		// setAccessible, which would surface here as an AssertionError.
		for (Class<?> assets : new Class<?>[] { Artwork.class, Sounds.class })
			for (Field field : assets.getDeclaredFields())
				if (!Modifier.isFinal(field.getModifiers())) set(assets, field.getName(), null);
		// The static instance is not replaced: each of its instance fields takes the value that a
		// newly constructed WasabiApi holds, so the singleton keeps its identity while its state
		// returns to that of construction. This needs instance to be non-null, since a null owner
		// fails inside field.
		Constructor<WasabiApi> fresh = WasabiApi.class.getDeclaredConstructor();
		fresh.setAccessible(true);
		Object api = fresh.newInstance();
		for (Field field : WasabiApi.class.getDeclaredFields())
			if (!Modifier.isStatic(field.getModifiers())) set(get(WasabiApi.class, "instance"), field.getName(), get(api, field.getName()));
		set(PopupRatingView.class, "LEFTOVER_DIALOG", false);
		set(DeviceIdProvider.class, "deviceId", null);
		set(BaseService.class, "stockParams", null);
		set(AppLog.class, "reporter", null);
		AppLog.tag = "demoapp";
		set(OpenFeint.class, "s_LoggedIn", false);
		((Collection<?>) get(Achievement.class, "s_Unlocked")).clear();
		((Map<?, ?>) get(Leaderboard.class, "s_Scores")).clear();
	}

	@Override
	protected void after() {
		Device.settle();
		server.stop();
		System.clearProperty("wasabi.server");
	}

	/** A field's value, of the object (its class or one above) or, given a class, the static one. */
	public static Object get(Object owner, String name) {
		try {
			return field(owner, name).get(owner instanceof Class ? null : owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public static void set(Object owner, String name, Object value) {
		try {
			field(owner, name).set(owner instanceof Class ? null : owner, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Object owner, String name) throws NoSuchFieldException {
		// Starts at the owner itself when it is a Class, or else at its runtime class, and climbs
		// through the superclasses. When no class declares the name, the NoSuchFieldException from
		// the top class, which has no superclass, is rethrown.
		for (Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();; type = type.getSuperclass()) {
			try {
				Field field = type.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (NoSuchFieldException e) {
				if (type.getSuperclass() == null) throw e;
			}
		}
	}
}
