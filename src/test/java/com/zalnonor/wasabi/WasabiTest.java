package com.zalnonor.wasabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.ViewGroup;

import app.device.DeviceIdProvider;
import app.net.call.Call;
import app.net.call.Callback;
import app.net.call.NetCallback;
import app.net.call.RequestExecutor;
import app.net.call.ResultListener;
import app.net.request.HttpMethod;
import app.net.request.NetRequest;

import com.mivavan.hackers.free.device.Device;
import com.mivavan.hackers.free.droid.DroidGame;
import com.mivavan.hackers.free.droid.NewProcess;
import com.zalnonor.wasabi.service.ContextProvider;
import com.zalnonor.wasabi.service.WasabiAppService;

import java.io.IOException;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.http.client.HttpResponseException;
import org.apache.http.entity.StringEntity;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import server.WasabiServer;

/** Wasabi's jobs (W1-W4) and the REST pipeline under them (L1), against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class WasabiTest {

	private static final String PKG = "com.mivavan.hackers.free";

	private static final String DETAILS = "https://www.publisher.example/mobile/wasabi/Default.aspx?pkg=" + PKG;

	@Rule
	public final NewProcess process = new NewProcess();

	private WasabiServer server;

	private Activity activity;

	private String deviceId;

	@Before
	public void setUp() {
		server = process.server;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The provider is constructed only for its side effect: getDeviceId is read statically
		// right after, and NewProcess nulls that static for each test.
		new DeviceIdProvider(activity);
		deviceId = DeviceIdProvider.getDeviceId().toString();
	}

	/**
	 * Polls up to 500 times, each time sleeping 10 ms and then running the main looper's queued
	 * tasks, so work posted to the main thread can make the condition true. That is about 5 s of
	 * sleep before the final assertion fails the test.
	 */
	static void await(BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(done.getAsBoolean());
	}

	private void init() throws InterruptedException {
		WasabiApi.init(activity);
		await(WasabiApi::isInitialized);
	}

	/**
	 * Makes pkg resolve as a launcher activity in the shadow package manager, so that a query for
	 * this intent finds it as an installed app would be found.
	 */
	private void install(String pkg) {
		final ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = pkg;
		info.activityInfo.name = pkg + ".Main";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg), info);
	}

	private String loadedUrl(Dialog dialog) {
		return shadowOf(((WebViewDialog) dialog).dialogWebView).getLastLoadedUrl();
	}

	@Test
	public void initAppliesTheServerAnswerAndTellsTheViews() throws Exception {
		// The server lists two other packages and only one of them is installed; the rating of 1
		// for this device makes hasRated true after init.
		server.addApp(PKG, true, "com.other.installed", "com.other.missing");
		server.rate(PKG, deviceId, 1);
		install("com.other.installed");
		// A view made before init is empty and gains its logo once init finishes, as does a view
		// made afterwards.
		final LogoView early = new LogoView(activity);
		assertEquals(0, early.getChildCount());

		init();
		assertTrue(WasabiApi.isEnabled());
		assertTrue(WasabiApi.hasRated());
		assertEquals(1, early.getChildCount());
		assertEquals(1, new LogoView(activity).getChildCount());
		// Request 0 is init and request 1 is the install report; the pause then shows that no
		// third request follows, so the missing package is not reported.
		await(() -> server.getRequests().size() == 2);
		Thread.sleep(100);
		assertEquals(2, server.getRequests().size());
		assertTrue(server.getRequests().get(1).contains("installedPkg=com.other.installed"));
	}

	@Test
	public void disabledAppTellsNoView() throws Exception {
		server.addApp(PKG, false);
		final LogoView logo = new LogoView(activity);
		WasabiApi.init(activity);
		// Only the init request is sent; the pause and idle give any late main-thread work its
		// turn before the test checks that nothing changed.
		await(() -> server.getRequests().size() == 1);
		Thread.sleep(100);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(WasabiApi.isInitialized());
		assertEquals(0, logo.getChildCount());
		assertEquals(null, WasabiApi.handleLogoViewClick(activity));
	}

	@Test
	public void aTapOnTheMenuLogoOpensTheDetailsPageAndBackClosesIt() {
		final Device device = new Device().start(DroidGame.class);
		device.waitSeconds(6);
		device.tap(306, 298); // Yes on the sound check: the main menu shows the logo
		device.waitSeconds(1);
		// This taps the logo in the corner. Without a rating, the URL carries rating=0.
		device.tap(20, 470);
		final Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(DETAILS + "&deviceId=" + deviceId + "&hookedInstalled=false&source=1&rating=0&version=1.2.0", loadedUrl(dialog));
		device.key(KeyEvent.KEYCODE_BACK);
		assertFalse(dialog.isShowing());
		// Once the dialog is gone the game takes taps again, and this one lands on Options.
		device.tap(500, 330);
		assertEquals("OptionsScreen", device.screen());
	}

	/**
	 * The popup's content holds one group whose children are the thumbs; performClick returns true
	 * only when the child has a click listener.
	 */
	private void tapThumb(int index) {
		final ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
		assertTrue(((ViewGroup) content.getChildAt(0)).getChildAt(index).performClick());
	}

	@Test
	public void ratingPopupRecordsTheRatingAndComesBackWhenLeftOver() throws Exception {
		server.addApp(PKG, true);
		init();
		final PopupRatingView view = new PopupRatingView(activity);
		view.setVisibility(PopupRatingView.GONE);
		activity.setContentView(view);
		assertFalse(view.show());
		view.setVisibility(PopupRatingView.VISIBLE);
		assertTrue(view.show());
		// The second child records rating=1 with source=2, after which show refuses because the
		// user has rated.
		tapThumb(1);
		assertTrue(loadedUrl(ShadowDialog.getLatestDialog()).endsWith("&source=2&rating=1&version=1.2.0"));
		assertTrue(WasabiApi.hasRated());
		assertFalse(view.show());

		// A popup still open when its view goes comes back with the next view.
		assertTrue(view.show(true));
		final Dialog leftover = ShadowDialog.getLatestDialog();
		activity.setContentView(new android.view.View(activity));
		assertFalse(leftover.isShowing());
		final Activity next = Robolectric.buildActivity(Activity.class).setup().get();
		next.setContentView(new PopupRatingView(next));
		await(() -> ShadowDialog.getLatestDialog() instanceof PopupRatingViewDialog
				&& ShadowDialog.getLatestDialog() != leftover && ShadowDialog.getLatestDialog().isShowing());
		tapThumb(2);
		// The third child records rating=-1.
		assertTrue(loadedUrl(ShadowDialog.getLatestDialog()).endsWith("&rating=-1&version=1.2.0"));
	}

	private boolean back(Dialog dialog) {
		// Only the ACTION_DOWN half of a key press is dispatched; the result says whether the
		// dialog handled it.
		return dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void webDialogBackGoesBackThenDismisses() throws Exception {
		server.addApp(PKG, true);
		init();
		final WebViewDialog dialog = (WebViewDialog) WasabiApi.handleUpRating(activity).get();
		final WrappedWebView webView = dialog.dialogWebView;
		// The page history, as the device's web view would keep it after the user followed a link.
		shadowOf(webView).pushEntryToHistory(loadedUrl(dialog));
		shadowOf(webView).pushEntryToHistory("http://127.0.0.1/next");
		// With history, BACK goes back in the web view; a second BACK right after neither goes
		// back again nor dismisses, as the single goBack and the still-showing dialog prove.
		assertTrue(back(dialog));
		back(dialog);
		assertEquals(1, shadowOf(webView).getGoBackInvocations());
		assertTrue(dialog.isShowing());
		// After 250 ms the next BACK dismisses the dialog and marks it invalid.
		Thread.sleep(250);
		assertTrue(back(dialog));
		assertFalse(dialog.isShowing());
		assertFalse(dialog.getIsValid());
	}

	@Test
	public void restCallReachesTheCallbackOnTheMainThread() throws Exception {
		server.addApp(PKG, true, "com.other.installed");
		init();
		final List<Object> answers = new ArrayList<>();
		WasabiApi.getAppService().reportAppInstall(PKG, "com.other.installed", new Callback<Boolean>() {
			@Override
			public void onServerResponse(Boolean result) {
				// A marker string in place of the result makes a callback run off the main thread
				// fail the equality check below.
				answers.add(Looper.myLooper() == Looper.getMainLooper() ? result : "off the main thread");
			}
		});
		await(() -> answers.size() == 1);
		assertEquals(true, answers.get(0));
		// Index 1, because init made request 0; the underscored parameters are sent alongside the
		// call's own pkg and installedPkg.
		final String request = server.getRequests().get(1);
		assertTrue(request, request.startsWith("/reportAppInstall?"));
		for (String param : new String[] { "_deviceId=" + deviceId, "_currentproductid=0", "_versionName=1.2.0",
				"pkg=" + PKG, "installedPkg=com.other.installed" }) {
			assertTrue(request, request.contains(param));
		}
	}

	@Test
	public void failuresReachTheCallback() throws Exception {
		final ContextProvider config = new ContextProvider();
		config.setContext(activity);
		// The service is built without init, so this service's first call is the server's request
		// 0.
		final WasabiAppService service = new WasabiAppService(config, server.getUrl());
		final List<Throwable> failures = new ArrayList<>();
		final Callback<Boolean> callback = new Callback<Boolean>() {
			@Override
			public void onServerCallException(ServerCallException exception) {
				failures.add(exception.getCause());
			}
		};
		// The server does not know the app: an HTTP status error.
		service.reportAppInstall("com.unknown", "com.other", callback);
		await(() -> failures.size() == 1);
		assertEquals(404, ((HttpResponseException) failures.get(0)).getStatusCode());

		// No network: the call fails at once and is never sent.
		shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		service.reportAppInstall(PKG, "com.other", callback);
		assertEquals(2, failures.size());
		assertTrue(failures.get(1).getMessage(), failures.get(1).getMessage().endsWith("Network request cannot be made."));
		assertTrue(failures.get(1).getCause().getCause() instanceof SocketException);
		assertEquals(1, server.getRequests().size());
	}

	@Test
	public void aPostCallIsSentAsPost() throws Exception {
		final ContextProvider config = new ContextProvider();
		config.setContext(activity);
		final NetRequest request = NetRequest.create(server.getUrl());
		request.setPath("reportAppInstall");
		request.setMethod(HttpMethod.POST);
		new RequestExecutor(config).execute(new Call(activity, request, new StringEntity("{}")), new ResultListener<Boolean>() {
			@Override
			protected Boolean parse(String response) {
				return true;
			}
		}, new Callback<Boolean>());
		await(() -> server.getRequests().size() == 1);
		// GET requests are recorded as a bare path with its query, as in the test above, so the
		// leading POST shows the verb.
		assertTrue(server.getRequests().get(0), server.getRequests().get(0).startsWith("POST /reportAppInstall"));
	}

	@Test
	public void onlyIoErrorsReachTheNetworkErrorHandler() {
		final List<Throwable> handled = new ArrayList<>();
		final List<Throwable> heard = new ArrayList<>();
		final NetCallback<Boolean> callback = new NetCallback<>(new ResultListener<Boolean>() {
			@Override
			public void onFailure(Throwable error) {
				heard.add(error);
			}

			@Override
			protected Boolean parse(String response) {
				return null;
			}
		}, handled::add);
		final IOException io = new SocketException("reset");
		callback.onFailure(io);
		// HttpResponseException is itself an IOException, through ClientProtocolException, yet it
		// is not handled: status errors are kept from the handler as non-IO errors are, while the
		// listener hears all three.
		callback.onFailure(new HttpResponseException(500, "server"));
		callback.onFailure(new IllegalStateException());
		assertEquals(List.of(io), handled);
		assertEquals(3, heard.size());
	}
}
