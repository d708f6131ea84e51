package com.mivavan.hackers.free.droid;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import app.device.DeviceIdProvider;
import app.log.AppLog;
import app.net.call.BaseService;
import app.net.call.RequestExecutor;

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
import java.util.concurrent.ThreadPoolExecutor;

import org.junit.rules.ExternalResource;

import server.WasabiServer;

/**
 * The shared setup of the tests that start DroidGame: each begins from the state of a new process (Robolectric keeps
 * the statics of one test for the next), with the Wasabi server stand-in on this machine knowing the game. After
 * the test, the calls and tasks it left in flight end and deliver, so that none of them reaches the next test.
 */
public class NewProcess extends ExternalResource {
	public WasabiServer server;

	@Override
	protected void before() throws Throwable {
		server = new WasabiServer();
		server.addApp("com.mivavan.hackers.free", true);
		System.setProperty("wasabi.server", server.getUrl());
		reset();
	}

	/** The statics as a new process has them. */
	public void reset() throws Exception {
		Settings.SoundEnabled = Settings.MusicEnabled = Settings.VibrateEnabled = Settings.AnimationEnabled = true;
		Settings.HardEnabled = Settings.ImpossibleEnabled = false;
		Settings.LastName = "";
		Settings.UnlockLevel = 0;
		Settings.SfxVolume = 0.5f;
		Settings.MusicVolume = 0.25f;
		Settings.m_HighscoreList.clear();
		for (Class<?> assets : new Class<?>[] { Artwork.class, Sounds.class })
			for (Field field : assets.getDeclaredFields())
				if (Modifier.isStatic(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())) set(assets, field.getName(), null);
		Constructor<WasabiApi> fresh = WasabiApi.class.getDeclaredConstructor();
		fresh.setAccessible(true);
		WasabiApi api = fresh.newInstance();
		for (Field field : WasabiApi.class.getDeclaredFields())
			if (!Modifier.isStatic(field.getModifiers())) set(get(WasabiApi.class, "instance"), field.getName(), get(api, field.getName()));
		set(PopupRatingView.class, "LEFTOVER_DIALOG", false);
		set(DeviceIdProvider.class, "deviceId", null);
		set(BaseService.class, "stockParams", null);
		set(AppLog.class, "reporter", null);
		AppLog.tag = "demoapp";
		// The stand-ins' services start empty.
		set(OpenFeint.class, "s_LoggedIn", false);
		((Collection<?>) get(Achievement.class, "s_Unlocked")).clear();
		((Map<?, ?>) get(Leaderboard.class, "s_Scores")).clear();
	}

	@Override
	protected void after() {
		try {
			ThreadPoolExecutor[] pools = { (ThreadPoolExecutor) get(RequestExecutor.class, "executor"),
					(ThreadPoolExecutor) get(get(RequestExecutor.class, "client"), "executor"), (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR };
			for (int i = 0; i < 500; i++) {
				shadowOf(Looper.getMainLooper()).idle();
				int busy = 0;
				for (ThreadPoolExecutor pool : pools) busy += pool.getActiveCount() + pool.getQueue().size();
				if (busy == 0) break;
				Thread.sleep(10);
			}
			shadowOf(Looper.getMainLooper()).idle();
		} catch (Exception e) {
			throw new AssertionError(e);
		} finally {
			server.stop();
			System.clearProperty("wasabi.server");
		}
	}

	/** A field of the class (static) or of the object. */
	private static Field field(Object owner, String name) throws Exception {
		Field field = (owner instanceof Class ? (Class<?>) owner : owner.getClass()).getDeclaredField(name);
		field.setAccessible(true);
		return field;
	}

	private static Object get(Object owner, String name) throws Exception {
		return field(owner, name).get(owner instanceof Class ? null : owner);
	}

	private static void set(Object owner, String name, Object value) throws Exception {
		field(owner, name).set(owner instanceof Class ? null : owner, value);
	}
}
