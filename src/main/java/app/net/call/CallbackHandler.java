package app.net.call;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Hands each message sent through it to dispatch, with its what and obj, on the main thread. It
 * holds its Handler rather than being one, so that in subclasses the name Callback stays this
 * package's class and not Handler.Callback.
 */
public abstract class CallbackHandler {

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message message) {
			dispatch(message.what, message.obj);
		}
	};

	public final Message obtainMessage(int what, Object obj) {
		return handler.obtainMessage(what, obj);
	}

	public final boolean sendMessage(Message message) {
		return handler.sendMessage(message);
	}

	public abstract void dispatch(int what, Object obj);
}
