package app.net.call;

import android.text.TextUtils;

import app.device.DeviceIdProvider;
import app.log.AppLog;
import app.net.request.NetRequest;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class for all REST services.
 * 
 */
public abstract class BaseService {
	/** Base url for each derived service. */
	protected String baseUrl;

	/** Application config for this service. */
	protected AppConfig config;

	/** Request executor for this service. */
	private final RequestExecutor requestExecutor;

	/** Cancellation flag. */
	protected AtomicBoolean cancelled = new AtomicBoolean(false);

	/** Parameters added to every request. */
	private static HashMap<String, String> stockParams;

	/**
	 * Constructor.
	 * 
	 * @param config
	 *            The application config.
	 */
	public BaseService(AppConfig config) {
		this.config = config;
		this.requestExecutor = new RequestExecutor(this.config);
	}

	/**
	 * Creates a new network request for the specified method path.
	 * 
	 * @param methodPath
	 *            Path/method name.
	 * 
	 * @return the new request
	 */
	public final NetRequest newRequest(String methodPath) {
		// create already marks the request signed. sign() keeps it that way.
		NetRequest request = NetRequest.create(this.baseUrl);
		request.sign();

		// stockParams stays null until initStockParams runs. The resulting NullPointerException is
		// caught and logged, and the request goes out without stock parameters.
		try {
			for (final String key : stockParams.keySet()) {
				final String value = stockParams.get(key);
				request.addParam(key, value);
			}
		} catch (Exception e) {
			AppLog.w(e, "Exception while adding stock parameters to net request");
		}

		// If methodPath is empty, the path stays empty and the URL is the base url
		// alone.
		if (!TextUtils.isEmpty(methodPath)) {
			request.setPath(methodPath);
		}

		return request;
	}

	/**
	 * Uses the request executor to execute the specified call
	 * 
	 * @param <T>
	 *            The call's response type.
	 * @param call
	 *            The network call object.
	 * @param listener
	 *            The listener for the result of executing the call.
	 * @param callback
	 *            The callback for the parsed result.
	 */
	protected final <T> void execute(final Call call, final ResultListener<T> listener,
			final Callback<T> callback) {
		this.requestExecutor.execute(call, listener, callback);
	}

	public static void initStockParams(HashMap<String, String> extraStockParams, AppConfig config) {

		try {
			// Product id and device id are added only on the first call. Later calls only merge
			// extras, and an extra with the same key replaces a stock value.
			if (stockParams == null) {
				stockParams = new HashMap<>();
				stockParams.put("_currentproductid", Integer.toString(config.getProductId()));
				new DeviceIdProvider(config.getContext());
				UUID uuid = DeviceIdProvider.getDeviceId();
				stockParams.put("_deviceId", uuid.toString());
			}
			// A null extras map throws here after the defaults were stored, so the defaults
			// survive.
			stockParams.putAll(extraStockParams);
		} catch (Exception e) {
			AppLog.e(e, "Exception while adding stock params to ServiceBase");
		}
	}
}
