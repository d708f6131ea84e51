package com.zalnonor.wasabi.service;

import app.net.call.AppConfig;
import app.net.call.BaseService;
import app.net.call.Call;
import app.net.call.Callback;
import app.net.call.ResultListener;
import app.net.request.NetRequest;

import com.zalnonor.wasabi.WasabiAppInstallDetails;
import com.zalnonor.wasabi.entities.AppRating;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Wasabi's app setup on the server.
 */
public final class WasabiApiService extends BaseService {

	public WasabiApiService(AppConfig config, String baseUrl) {
		super(config);
		this.baseUrl = baseUrl;
	}

	/**
	 * Asks the server whether Wasabi is enabled for the app, the rating this device gave it, and
	 * the packages whose install is still to be reported. The answer is a JSON object:
	 * {"enabled":true,"rating":1,"pendingAppInstalls":["a.b.c"]}.
	 */
	public void initApp(String pkg, String deviceId, boolean hookedInstalled, String version,
			Callback<WasabiAppInstallDetails> callback) {
		final NetRequest request = newRequest("initApp");
		request.addParam("pkg", pkg);
		request.addParam("deviceId", deviceId);
		request.addParam("hookedInstalled", hookedInstalled);
		request.addParam("version", version);

		execute(new Call(config.getContext(), request, null), new ResultListener<WasabiAppInstallDetails>() {
			@Override
			protected WasabiAppInstallDetails parse(String response) throws Exception {
				final JSONObject json = new JSONObject(response);
				final JSONArray pending = json.optJSONArray("pendingAppInstalls");
				final List<String> packages = new ArrayList<String>();
				for (int i = 0; pending != null && i < pending.length(); i++) {
					packages.add(pending.getString(i));
				}
				return new WasabiAppInstallDetails(json.getBoolean("enabled"),
						new AppRating((short) json.optInt("rating")), packages);
			}
		}, callback);
	}
}
