/*
 * Process-wide singleton that starts the Wasabi feature: init checks the OS level, stores the
 * context, builds the API and app services and asks the server whether the app is enabled. The
 * server callback records enabled, initialized and the user's rating, then calls onInit on every
 * view registered so far and reports pending app installs that are present on the device. Views
 * register through registerView and are held weakly, moving from registeredViews to
 * initializedViews once told. The static handlers and URL builders read the stored context, so
 * they depend on init having run; the handlers guard this with initCheck.
 */
package com.zalnonor.wasabi;

import app.device.DeviceIdProvider;
import app.log.AppLog;
import app.net.call.BaseService;
import app.net.call.Callback;
import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;

import com.zalnonor.wasabi.entities.AppRating;
import com.zalnonor.wasabi.entities.DetailsVisitSourceType;
import com.zalnonor.wasabi.service.ContextProvider;
import com.zalnonor.wasabi.service.WasabiApiService;
import com.zalnonor.wasabi.service.WasabiAppService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class WasabiApi {

	private static final String BASE_URL = "https://www.publisher.example/mobile/wasabi/Default.aspx";
	private static final String BASE_POPUP_URL = "https://www.publisher.example/mobile/wasabi/Popup.aspx";
	private static final String HOOKED_PACKAGE = "gamook.apps.toro";

	/**
	 * initialized is set only after an enabled server response, while enabled is overwritten by
	 * every non-null response.
	 */
	boolean initialized = false;
	boolean enabled = false;
	boolean popupEnabled = false;

	Context context;

	WasabiApiService wasabiService;

	private ContextProvider contextProvider;

	private static final WasabiApi instance = new WasabiApi();

	private WasabiAppService appService;
	static WasabiAppService getAppService() {
		return instance.appService;
	}

	static boolean getPopupEnabled() {
		return instance.popupEnabled;
	}

	/**
	 * Views awaiting onInit; entries are weak so registering does not keep a view alive.
	 */
	private List<WeakReference<WasabiView>> registeredViews = new ArrayList<WeakReference<WasabiView>>();
	private List<WeakReference<WasabiView>> initializedViews = new ArrayList<WeakReference<WasabiView>>();

	public static boolean isEnabled() {
		return instance.enabled;
	}

	public static boolean isInitialized() {
		return instance.initialized;
	}

	AppRating rating = null;

	public static boolean hasRated(){
		// Null means no rating is known yet; only a thumbs-up or thumbs-down counts, so any other
		// AppRating state reads as unrated.
		return instance.rating == null ? false : (instance.rating.isThumbsDown() || instance.rating.isThumbsUp());
	}

	public static String getBuildInfo() {
		return "Live - 1.2.0";
	}

	public static void init(Context context) {
		instance.myInit(context);
	}
	
	private WasabiApi() {}
	
	private void myInit(Context cntxt) {

		// On older systems nothing is set up, so registered views never receive onInit and
		// initCheck keeps failing.
		if (!canRun()) { return; }

		AppLog.setTag("wasabi");
		AppLog.v("Initializing Wasabi for version: %s", getBuildInfo());
		final int screenWidth = cntxt.getResources().getDisplayMetrics().widthPixels;
		final int screenHeight = cntxt.getResources().getDisplayMetrics().heightPixels;
		final float density = cntxt.getResources().getDisplayMetrics().density;
		AppLog.v("Dimensions: %d x %d - Scale: %f", screenWidth, screenHeight, density);
		
		this.context = cntxt;
		
		this.contextProvider = new ContextProvider();
		this.contextProvider.setContext(this.context);

		HashMap<String, String> stockParams = new HashMap<String, String>();
		stockParams.put("_versionName", "1.2.0");
		BaseService.initStockParams(stockParams, this.contextProvider);

		// The server defaults to the built-in address but can be overridden with the wasabi.server
		// system property.
		final String server = System.getProperty("wasabi.server", "https://confluence.studio.example");
		wasabiService = new WasabiApiService(this.contextProvider, server);
		appService = new WasabiAppService(this.contextProvider, server);
		
		Callback<WasabiAppInstallDetails> callback = new Callback<WasabiAppInstallDetails>() {			
			
			@Override
			public void onServerResponse(WasabiAppInstallDetails result) {
				
				// A null result leaves initialized false, so later registrations stay pending.
				if (result == null) {
					AppLog.e("Wasabi Init failed. Ensure dev id is not 'REPLACE_ME' and pkg name is recognized by the server.");
					return;
				}
				
				enabled = result.getEnabled();
				
				if (!enabled) {
					AppLog.e("Wasabi App Popup is not enabled for this application");
					return;
				}
				
				// Set before updateViews so that views registering afterwards are updated at once
				// by registerView.
				initialized = true;
				
				rating = result.getRating();
				
				updateViews();
				
				// Pending installs are handled only on the enabled path.
				handlePendingAppInstalls(result.getPendingAppInstalls());
			}

			@Override
			public void onServerCallException(ServerCallException exception) {
				AppLog.e(exception, "Error contacting server on Init");
			}			
		};

		wasabiService.initApp(getPackageName(), getDeviceId(), AppUtils.isAppInstalled(HOOKED_PACKAGE, this.context), "1.2.0", callback);
	}

	private boolean canRun() {
		boolean canRun = false;
		try {
			// Build.VERSION.SDK is a string; a parse failure is treated like a too-old OS.
			final int sdkVersion = Integer.parseInt(Build.VERSION.SDK);
			canRun = sdkVersion >= Build.VERSION_CODES.ECLAIR_MR1;
		} catch (Exception e) {
			AppLog.e(e, "Exception determining if Wasabi can run");
			canRun = false;
		}

		if (!canRun) {
			AppLog.v("Not showing Wasabi views, OS is too old");
		}
		return canRun;
	}

	static void registerView(WasabiView view, Context context) {	
		// no way to unregister an event
		instance.registeredViews.add(new WeakReference<WasabiView>(view));
		// if init is already finished, update these views now
		if (instance.initialized) {
			instance.updateViews();
		}
	}
	
	final void updateViews() {
		if (registeredViews == null || registeredViews.size() == 0) {
			return;
		}
		
		try {
			// use reverse looping so we can remove elements as we go
			for (int i = registeredViews.size() - 1; i >= 0; i--) {
				// Null or cleared entries are skipped and left in place; live ones are removed,
				// told the current enabled flag and moved to initializedViews.
				if (registeredViews.get(i) == null || registeredViews.get(i).get() == null) {
					continue;
				}
				WeakReference<WasabiView> view = registeredViews.remove(i);
				view.get().onInit(enabled);
				initializedViews.add(view);
			}
		} catch (Exception e) {
			AppLog.e(e, "Exception while updating views");
		}
	}
	
	final String getDeviceId() {
		// The provider is constructed for the stored context and discarded; the id is then read
		// from its static accessor.
		new DeviceIdProvider(instance.context);
		return DeviceIdProvider.getDeviceId().toString();
	}
	
	final String getPackageName() {
		return context.getPackageName();
	}
	
	final void handlePendingAppInstalls(List<String> packages) {
		final Context cntxt = this.context;
		List<String> packagesToReport = new ArrayList<String>();
		if (packages == null || packages.size() == 0) {
			return;
		}
		
		// Example: if the server lists three packages and only the second is installed here,
		// exactly one reportAppInstall call is made, for that package, with a plain Callback whose
		// result is not used here.
		for (String pkg : packages) {
			if (AppUtils.isAppInstalled(pkg, cntxt)) {
				packagesToReport.add(pkg);
			}
		}
		
		if (packagesToReport.size() == 0) {
			return;
		}
		
		for (String installedPackage : packagesToReport) {
			appService.reportAppInstall(getPackageName(), installedPackage, new Callback<Boolean>());
		}
	}

	static String getWebViewUrl(DetailsVisitSourceType source) {
		// The source-only variant sends rating 0; handleUpRating and handleDownRating pass 1 and
		// -1 to FullScreenWebViewFactory.
		return getWebViewUrl((short) 0, source);
	}

	/**
	 * Replaces the server-reported rating so hasRated reflects a rating made in this session
	 * without another init round trip.
	 */
	static void trackRatingLocally(short rating){
		instance.rating = new AppRating(rating);
	}

	static String getWebViewUrl(short rating, DetailsVisitSourceType source) {
		final String pkgId = instance.getPackageName();
		final String devId = instance.getDeviceId();
		final boolean hookedInstalled = AppUtils.isAppInstalled(HOOKED_PACKAGE, instance.context);
		
		// Parameters are appended in a fixed order; for a down vote the query ends in &source=
		// followed by the source value, then &rating=-1&version=1.2.0.
		String url = BASE_URL;
				// pkg
		url += "?pkg=" + pkgId;
		
		// dev id
		url += "&deviceId=" + devId;
		
		// hooked installed
		url += "&hookedInstalled=" + hookedInstalled;
		
		// source
		url += "&source=" + source.getValue();
		
		// rating
		url += "&rating=" + rating;
		
		// version
		url += "&version=1.2.0";
		
		return url;
	}

	static String getPopupViewUrl(DetailsVisitSourceType source) {
		final String pkgId = instance.getPackageName();
		final String devId = instance.getDeviceId();
		final boolean hookedInstalled = AppUtils.isAppInstalled(HOOKED_PACKAGE, instance.context);
		
		// Same query as getWebViewUrl except that there is no rating parameter and the base
		// address differs.
		String url = BASE_POPUP_URL;
				// pkg
		url += "?pkg=" + pkgId;
		
		// dev id
		url += "&deviceId=" + devId;
		
		// hooked installed
		url += "&hookedInstalled=" + hookedInstalled;
		
		// source
		url += "&source=" + source.getValue();

		// version
		url += "&version=1.2.0";
		
		return url;
	}
	
	/**
	 * initialized is checked first; because it is set only after an enabled response, the enabled
	 * check can fail only if a later init response turned enabled off.
	 */
	static boolean initCheck() {
		
		if (!isInitialized()) {
			AppLog.e("Unable to perform operation, Wasabi initialization not complete");
			return false;
		}
		if (!isEnabled()) {
			AppLog.e("Unable to perform operation, Wasabi has not been enabled for this app");
			return false;
		}
		return true;
	}

	public static WeakReference<Dialog> handleLogoViewClick(final Context context) {
		AppLog.v("Wasabi handling logo click");
		
		if (!initCheck()) { return null; }
		
		WeakReference<Dialog> ref = FullScreenWebViewFactory.showWebDialog(context, DetailsVisitSourceType.HOOKED_LOGO);
		
		// Each handler rewraps the factory's referent in a new WeakReference and returns null if
		// the factory returned nothing or the dialog was already collected.
		return ref != null && ref.get() != null ? new WeakReference<Dialog>(ref.get()) : null;
	}
	
	public static WeakReference<Dialog> handleUpRating(final Context context) {
		AppLog.v("Wasabi handling up rating");
		
		if (!initCheck()) { return null; }

		// A thumbs-up opens the web dialog with the rating-popup source and rating 1;
		// handleDownRating uses -1.
		WeakReference<Dialog> ref = FullScreenWebViewFactory.showWebDialog(context, (short) 1, DetailsVisitSourceType.RATING_POPUP);
		
		return ref != null && ref.get() != null ? new WeakReference<Dialog>(ref.get()) : null;
	}
	
	public static WeakReference<Dialog> handleDownRating(final Context context) {
		AppLog.v("Wasabi handling down rating");
		
		if (!initCheck()) { return null; }
		
		WeakReference<Dialog> ref = FullScreenWebViewFactory.showWebDialog(context, (short) -1, DetailsVisitSourceType.RATING_POPUP);
		
		return ref != null && ref.get() != null ? new WeakReference<Dialog>(ref.get()) : null;
	}	
}
