package com.zalnonor.wasabi.service;

import app.net.call.AppConfig;
import app.net.call.BaseService;
import app.net.call.Call;
import app.net.call.Callback;
import app.net.call.ResultListener;
import app.net.request.NetRequest;

import org.json.JSONObject;

/**
 * Wasabi's reports of app installs to the server.
 */
public final class WasabiAppService extends BaseService {

	public WasabiAppService(AppConfig config, String baseUrl) {
		super(config);
		this.baseUrl = baseUrl;
	}

	/**
	 * Reports that the app installedPkg, pending for pkg, is installed on this device. The answer
	 * is a JSON object, {"success":true} when the server took the report.
	 */
	public void reportAppInstall(String pkg, String installedPkg, Callback<Boolean> callback) {
		final NetRequest request = newRequest("reportAppInstall");
		request.addParam("pkg", pkg);
		request.addParam("installedPkg", installedPkg);

		execute(new Call(config.getContext(), request, null), new ResultListener<Boolean>() {
			@Override
			protected Boolean parse(String response) throws Exception {
				return new JSONObject(response).getBoolean("success");
			}
		}, callback);
	}
}
