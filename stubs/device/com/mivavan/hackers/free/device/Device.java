// Stand-in for the device (Robolectric has no GPU, GL thread or sensors that move): it launches
// an activity on an 800x480 landscape screen, calls libGDX's renderer frame by frame at 30 frames
// a second of game time, plays user input (taps, keys, shakes, waits) the way the device would
// hand it to the views, and reads back what the service stand-ins recorded.
package com.mivavan.hackers.free.device;

import static com.mivavan.hackers.free.droid.NewProcess.get;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import app.net.call.RequestExecutor;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.flurry.android.FlurryAgent;
import com.openfeint.api.OpenFeint;
import com.zalnonor.wasabi.LogoView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowUiAutomation;
import org.robolectric.shadows.util.DataSource;

public class Device {
	public static final int WIDTH = 800;
	public static final int HEIGHT = 480;
	public static final int FPS = 30;
	/** How long every sound and music file plays: the device plays none, so it reads no real lengths. */
	public static final int MEDIA_MILLIS = 60000;

	/** The GL10 the GL thread would hand the renderer: it only names the version. */
	private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class },
			new InvocationHandler() {
				public Object invoke(Object proxy, Method method, Object[] args) {
					if (method.getName().equals("glGetString")) return ShadowGLES20.string((Integer) args[0]);
					if (method.getReturnType() == int.class) return 0;
					if (method.getReturnType() == boolean.class) return false;
					return null;
				}
			});

	private Activity m_Activity;
	private AndroidGraphics m_Graphics;
	private SensorManager m_Sensors;
	private Sensor m_Accelerometer;
	private long m_Frames;
	private int m_Events, m_Records, m_Dialogs;
	private boolean m_AdShown, m_LogoShown, m_Finished;

	/** The screen: 800x480 landscape, a phone's (normal) screen size. */
	public static final String PHONE = "w" + WIDTH + "dp-h" + HEIGHT + "dp-normal-land";

	public Device start(Class<? extends Activity> activity) {
		return start(activity, PHONE);
	}

	/** Launches the activity on a screen of these qualifiers, creates its GL surface at 800x480 and draws the first frame. */
	public Device start(Class<? extends Activity> activity, String qualifiers) {
		RuntimeEnvironment.setQualifiers(qualifiers);
		m_Sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
		m_Accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(m_Sensors).addSensor(m_Accelerometer);
		ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
			public ShadowMediaPlayer.MediaInfo get(DataSource source) {
				return new ShadowMediaPlayer.MediaInfo(MEDIA_MILLIS, 0);
			}
		});
		m_Events = FlurryAgent.getEvents().size();
		m_Records = OpenFeint.getRecord().size();
		m_Dialogs = ShadowDialog.getShownDialogs().size();
		// View animations (the ad fades) and layouts run frame by frame on the game clock, not ahead of it.
		ShadowChoreographer.setPaused(true);
		ShadowChoreographer.setFrameDelay(Duration.ofMillis(1000 / FPS));
		m_Activity = Robolectric.buildActivity(activity).setup().get();
		settle();
		// The first vsync lays the views out, as it would before the GL surface is there.
		shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
		m_Graphics = (AndroidGraphics) Gdx.graphics;
		m_Graphics.onSurfaceCreated(GL, null);
		m_Graphics.onSurfaceChanged(GL, WIDTH, HEIGHT);
		frame();
		return this;
	}

	/** Lets the network calls and background tasks in flight end, running what they hand to the main looper: a real
	 * network answers the launch's calls long before a player's first touch, whatever the test machine's load. */
	public static void settle() {
		ThreadPoolExecutor[] pools = { (ThreadPoolExecutor) get(RequestExecutor.class, "executor"),
				(ThreadPoolExecutor) get(get(RequestExecutor.class, "client"), "threadPool"),
				(ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR };
		for (int i = 0, busy = 1; i < 500 && busy > 0; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			busy = 0;
			for (ThreadPoolExecutor pool : pools) busy += pool.getActiveCount() + pool.getQueue().size();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				break;
			}
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	public Activity activity() {
		return m_Activity;
	}

	/** One frame: the game clock (Robolectric's, whole milliseconds: 33, 33, 34, ...) moves on by 1/30 s, main looper
	 * tasks that fall due run, then the renderer draws. */
	public void frame() {
		long from = m_Frames * 1000 / FPS;
		m_Frames++;
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(m_Frames * 1000 / FPS - from));
		m_Graphics.onDrawFrame(GL);
	}

	public void waitSeconds(float seconds) {
		for (int i = Math.round(seconds * FPS); i > 0; i--) frame();
	}

	/** A finger down at (x, y) in screen pixels, a frame, the finger up, a frame. */
	public void tap(int x, int y) {
		long down = SystemClock.uptimeMillis();
		touch(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		frame();
		touch(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
		frame();
	}

	/** To the window on top at that point, as the device hands it: a shown dialog first, else the view on top there. */
	private void touch(MotionEvent event) {
		ShadowUiAutomation.injectInputEvent(event);
		event.recycle();
	}

	/** A key pressed and released, a frame after each, in the window on top: a shown dialog, else the activity's. */
	public void key(int keyCode) {
		for (int action : new int[] { KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP }) {
			long now = SystemClock.uptimeMillis();
			ShadowUiAutomation.injectInputEvent(new KeyEvent(now, now, action, keyCode, 0));
			frame();
		}
	}

	/** The device shaken hard from side to side for 1.2 s (a reading every 0.1 s), then at rest. */
	public void shake() {
		for (int i = 0; i < 12; i++) {
			float a = i % 2 == 0 ? 25f : -25f;
			accelerate(a, a, SensorManager.GRAVITY_EARTH);
			frame();
			frame();
			frame();
		}
		accelerate(0f, 0f, SensorManager.GRAVITY_EARTH);
		frame();
	}

	private void accelerate(float x, float y, float z) {
		shadowOf(m_Sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(m_Accelerometer)
				.setValues(new float[] { x, y, z }).setTimestamp(SystemClock.elapsedRealtimeNanos()).build());
	}

	/** Plays one script line: tap X Y, key BACK|MENU|SPACE|ENTER, shake or wait SECONDS. */
	public void play(String line) {
		String[] word = line.trim().split("\\s+");
		if (word[0].equals("tap")) tap(Integer.parseInt(word[1]), Integer.parseInt(word[2]));
		else if (word[0].equals("key")) key(KeyEvent.keyCodeFromString("KEYCODE_" + word[1]));
		else if (word[0].equals("shake")) shake();
		else if (word[0].equals("wait")) waitSeconds(Float.parseFloat(word[1]));
		else throw new IllegalArgumentException("not a script line: " + line);
	}

	/** The class of the screen that holds the input. */
	public String screen() {
		Object screen = Gdx.input.getInputProcessor();
		return screen == null ? "none" : screen.getClass().getSimpleName().isEmpty() ? screen.getClass().getName() : screen.getClass().getSimpleName();
	}

	/** What the stand-ins and the host recorded since the last call (or the start), one line each. */
	public List<String> recorded() {
		List<String> lines = new ArrayList<String>();
		List<String> events = FlurryAgent.getEvents();
		for (; m_Events < events.size(); m_Events++) lines.add("event " + events.get(m_Events));
		List<String> records = OpenFeint.getRecord();
		for (; m_Records < records.size(); m_Records++) lines.add(records.get(m_Records));
		ViewFlipper ad = find(m_Activity.getWindow().getDecorView(), ViewFlipper.class);
		boolean adShown = ad != null && ad.getVisibility() == View.VISIBLE;
		if (adShown != m_AdShown) lines.add(adShown ? "ads shown" : "ads hidden");
		m_AdShown = adShown;
		LogoView logo = find(m_Activity.getWindow().getDecorView(), LogoView.class);
		boolean logoShown = logo != null && logo.getVisibility() == View.VISIBLE && logo.getChildCount() > 0;
		if (logoShown != m_LogoShown) lines.add(logoShown ? "wasabi logo shown" : "wasabi logo hidden");
		m_LogoShown = logoShown;
		for (Intent intent; (intent = shadowOf(m_Activity).getNextStartedActivity()) != null;) lines.add("intent " + describe(intent));
		List<Dialog> dialogs = ShadowDialog.getShownDialogs();
		for (; m_Dialogs < dialogs.size(); m_Dialogs++) lines.add("dialog " + title(dialogs.get(m_Dialogs)));
		if (m_Activity.isFinishing() && !m_Finished) lines.add("activity finished");
		m_Finished = m_Activity.isFinishing();
		return lines;
	}

	private static String describe(Intent intent) {
		String text = intent.getAction() + (intent.getData() == null ? "" : " " + intent.getData());
		if (intent.hasExtra(Intent.EXTRA_TEXT)) text += " \"" + intent.getStringExtra(Intent.EXTRA_TEXT) + "\"";
		Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT);
		return inner == null ? text : text + " of " + describe(inner);
	}

	/** A dialog's title, else the page that its web view loads, else its class. */
	private static String title(Dialog dialog) {
		WebView page = find(dialog.getWindow().getDecorView(), WebView.class);
		if (page != null) return shadowOf(page).getLastLoadedUrl();
		CharSequence title = dialog instanceof AlertDialog ? shadowOf((AlertDialog) dialog).getTitle() : shadowOf(dialog).getTitle();
		return title == null || title.length() == 0 ? dialog.getClass().getSimpleName() : title.toString();
	}

	private static <T extends View> T find(View view, Class<T> type) {
		if (type.isInstance(view)) return type.cast(view);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) return found;
			}
		}
		return null;
	}
}
