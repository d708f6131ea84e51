/*
 * Drives the whole game activity under Robolectric through a Device helper. The helper starts the
 * activity, taps play-area points, sends keys, advances time, and returns as text the hooks the
 * game called since the last read. The tests cover the layout right after create, the dialog for
 * too-small screens, the menu's share, leaderboard and exit hooks, score and achievement reports,
 * the timing of the rating prompt, and crash-report setup.
 */
package com.mivavan.hackers.free.droid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.flurry.android.FlurryAgent;
import com.mivavan.hackers.free.device.Device;
import com.zalnonor.wasabi.LogoView;
import com.zalnonor.wasabi.PopupRatingView;

import java.util.Arrays;

import org.acra.ACRA;
import org.acra.ErrorReporter;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DroidGameTest {
	@Rule
	public final NewProcess process = new NewProcess();
	private final Device device = new Device();

	/** Start, the sound check's Yes, then the main menu: the platform is ready. */
	private DroidGame toMainMenu() {
		// Reuses a running activity so a test can start it first with other qualifiers; six
		// seconds carries it past the logo screen.
		if (device.activity() == null) device.start(DroidGame.class).waitSeconds(6);
		device.tap(306, 298);
		device.waitSeconds(2);
		assertEquals("MainMenuLiteScreen", device.screen());
		return (DroidGame) device.activity();
	}

	@Test
	public void startShowsTheLayoutAtOnceAndTheAdOnceReady() {
		// The qualifiers are set before create, since this test runs create only and never
		// advances time.
		RuntimeEnvironment.setQualifiers(Device.PHONE);
		ActivityController<DroidGame> controller = Robolectric.buildActivity(DroidGame.class).create();
		DroidGame game = controller.get();
		ViewGroup content = game.findViewById(android.R.id.content);
		RelativeLayout layout = (RelativeLayout) content.getChildAt(0);
		assertSame(((AndroidGraphics) Gdx.graphics).getView(), layout.getChildAt(0));
		assertTrue(layout.getChildAt(1) instanceof LogoView);
		assertTrue(layout.getChildAt(2) instanceof PopupRatingView);
		// Right after create the layout holds only the game view, the logo view and the rating
		// view.
		assertEquals(3, layout.getChildCount());
		// Running the posted main-thread work is what adds the ad view as the fourth child,
		// aligned to the bottom.
		shadowOf(Looper.getMainLooper()).idle();
		assertSame(layout, content.getChildAt(0));
		assertSame(game.adView, layout.getChildAt(3));
		assertEquals(RelativeLayout.TRUE, ((RelativeLayout.LayoutParams) game.adView.getLayoutParams()).getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, game.getRequestedOrientation());
		assertTrue((game.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void aScreenUnder800x480GetsTheDialogThatEndsTheActivity() {
		// A 640x400 dp landscape screen is smaller than the 800x480 play area, which brings up the
		// compatibility dialog.
		device.start(DroidGame.class, "w640dp-h400dp-normal-land");
		// A rating dialog left over from an earlier test may come back first.
		AlertDialog compat = (AlertDialog) ShadowDialog.getShownDialogs().stream()
				.filter(dialog -> dialog instanceof AlertDialog).findFirst().get();
		assertEquals("Device Compatibility Problems", shadowOf(compat).getTitle());
		compat.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// One frame lets the click take effect before the check that the activity is finishing.
		device.frame();
		assertTrue(device.activity().isFinishing());
	}

	@Test
	public void theMenuDrivesThePlatformHooks() {
		device.start(DroidGame.class);
		assertEquals("LogoScreen", device.screen());
		device.waitSeconds(6);
		assertEquals("SoundCheck", device.screen());
		// While the sound check is up, showing ads is the only hook called so far.
		assertEquals(Arrays.asList("ads shown"), device.recorded());
		DroidGame game = toMainMenu();
		assertEquals(Arrays.asList("event SoundYes", "openfeint started for Hacker Wars", "ads hidden", "wasabi logo shown"), device.recorded());
		// The share intent comes wrapped in a chooser, so its text is read from the chooser's
		// EXTRA_INTENT.
		device.tap(280, 124);
		Intent chooser = shadowOf(game).getNextStartedActivity();
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("Playing Hacker Wars on my robolectric, https://market.android.com/details?id=com.mivavan.hackers.free",
				share.getStringExtra(Intent.EXTRA_TEXT));
		// These two taps and BACK give the leaderboard, dashboard, exit and finish hooks, in that
		// order.
		device.tap(560, 240);
		device.tap(234, 176);
		device.key(android.view.KeyEvent.KEYCODE_BACK);
		assertEquals(Arrays.asList("event ShareIt", "leaderboards opened", "dashboard opened", "openfeint exit", "activity finished"),
				device.recorded());
		// After the exit the analytics session key is null.
		assertEquals(null, FlurryAgent.getSessionKey());
	}

	@Test
	public void scoresGoToTheirBoardsWithTheTimeAsText() {
		DroidGame game = toMainMenu();
		// Reads away the hooks from reaching the menu, so the assert below sees only these calls.
		device.recorded();
		game.recordScore(1, 5000, 3725);
		game.recordScore(7, 10, 59);
		game.recordAchievement("1234");
		game.recordAchievement("1234");
		// The first score logs in first. Board 1 also sends 3725 as time text 01:02:05 (3725 s = 1
		// h 2 min 5 s) to a second board. Board 7 sends both forms to the same board, 59 giving
		// 00:00:59. The repeated achievement is sent only once.
		assertEquals(Arrays.asList("openfeint login", "score 5000 on 950846", "score 3725 (01:02:05) on 950866",
				"score 10 on 950846", "score 59 (00:00:59) on 950846", "achievement 1234"), device.recorded());
	}

	@Test
	public void rateCheckWaitsTwoDaysAndStopsOnceRated() {
		DroidGame game = toMainMenu();
		assertFalse(game.rateCheck());
		// Backdating the first launch by exactly two days makes rateCheck true once; the very next
		// call is false.
		game.getSharedPreferences("hackerwars", 0).edit().putLong("date_firstlaunch", System.currentTimeMillis() - 2L * 24 * 60 * 60 * 1000).commit();
		assertTrue(game.rateCheck());
		assertFalse(game.rateCheck());
		game.onRateIt();
		assertEquals("https://market.android.com/details?id=com.mivavan.hackers.free", shadowOf(game).getNextStartedActivity().getDataString());
		// Even a first launch long ago gives false after onRateIt, so rating stops the prompt.
		game.getSharedPreferences("hackerwars", 0).edit().putLong("date_firstlaunch", 1).commit();
		assertFalse(game.rateCheck());
	}

	@Test
	public void tabletsKeepTheirAds() {
		// On an 800x480 dp large screen the ad view stays visible past the main menu, unlike the
		// phone run, where ads are hidden there.
		device.start(DroidGame.class, "w800dp-h480dp-large-land");
		device.waitSeconds(6);
		device.tap(306, 298);
		device.waitSeconds(2);
		assertEquals(View.VISIBLE, ((DroidGame) device.activity()).adView.getVisibility());
	}

	@Test
	public void crashReportsStartWithTheApplication() {
		// No activity is started here, yet the crash reporter is already the default
		// uncaught-exception handler, so it is installed along with the application.
		assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof ErrorReporter);
		assertSame(ACRA.getErrorReporter(), Thread.getDefaultUncaughtExceptionHandler());
	}
}
