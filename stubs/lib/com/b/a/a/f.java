/*
 * Stand-in for the obfuscated HTTP response handler that app.net.call.Callback extends (not served
 * anywhere): a small working replacement, name kept. The client a_2 calls onSuccess with the body
 * of a good answer and onFailure with the error and whatever body came back.
 */
package com.b.a.a;

public class f {

	/**
	 * Called with the body of a successful answer.
	 */
	public void onSuccess(String content) {
	}

	/**
	 * Called when the request failed.
	 */
	public void onFailure(Throwable error) {
	}

	/**
	 * Called when the request failed, with the body that came back, if any. Hands on to
	 * onFailure(Throwable).
	 */
	public void onFailure(Throwable error, String content) {
		onFailure(error);
	}
}
