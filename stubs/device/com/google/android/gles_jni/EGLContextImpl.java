// Stand-in for Android's native EGL context (Robolectric has no GPU): a context with no GL
// behind it; the GLES20 calls go to ShadowGLES20 instead.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.opengles.GL;

public class EGLContextImpl extends EGLContext {
	final long m_Handle;

	/** EGL10.EGL_NO_CONTEXT is built with handle 0. */
	public EGLContextImpl(long handle) {
		m_Handle = handle;
	}

	@Override
	public GL getGL() {
		return null;
	}
}
