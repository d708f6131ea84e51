// Stand-in for Android's native EGL (Robolectric has no GPU, and it never loads javax.* into its
// sandbox, so EGLContext.getEGL() builds this class from the test class path): one display, one
// ES 2.0 config, one context and surface; every call succeeds.
package com.google.android.gles_jni;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public class EGLImpl implements EGL10 {
	private final EGLDisplay m_Display = new EGLDisplay() {};
	private final EGLConfig m_Config = new EGLConfig() {};
	private final EGLContext m_Context = new EGLContextImpl(1);
	private final EGLSurface m_Surface = new EGLSurface() {};

	/**
	 * Ignores the attributes and always yields the one config; real EGL returns only the configs
	 * that match them.
	 */
	public boolean eglChooseConfig(EGLDisplay display, int[] attribs, EGLConfig[] configs, int size, int[] num) {
		return eglGetConfigs(display, configs, size, num);
	}

	public boolean eglGetConfigs(EGLDisplay display, EGLConfig[] configs, int size, int[] num) {
		if (configs != null && size > 0) configs[0] = m_Config;
		if (num != null) num[0] = 1;
		return true;
	}

	/**
	 * Always fails and leaves value untouched, whereas real EGL fills in the attribute.
	 */
	public boolean eglGetConfigAttrib(EGLDisplay display, EGLConfig config, int attribute, int[] value) {
		return false;
	}

	public boolean eglCopyBuffers(EGLDisplay display, EGLSurface surface, Object pixmap) {
		return true;
	}

	public EGLContext eglCreateContext(EGLDisplay display, EGLConfig config, EGLContext share, int[] attribs) {
		return m_Context;
	}

	public EGLSurface eglCreatePbufferSurface(EGLDisplay display, EGLConfig config, int[] attribs) {
		return m_Surface;
	}

	public EGLSurface eglCreatePixmapSurface(EGLDisplay display, EGLConfig config, Object pixmap, int[] attribs) {
		return m_Surface;
	}

	public EGLSurface eglCreateWindowSurface(EGLDisplay display, EGLConfig config, Object window, int[] attribs) {
		return m_Surface;
	}

	public boolean eglDestroyContext(EGLDisplay display, EGLContext context) {
		return true;
	}

	public boolean eglDestroySurface(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public EGLContext eglGetCurrentContext() {
		return m_Context;
	}

	public EGLDisplay eglGetCurrentDisplay() {
		return m_Display;
	}

	public EGLSurface eglGetCurrentSurface(int readdraw) {
		return m_Surface;
	}

	public EGLDisplay eglGetDisplay(Object nativeDisplay) {
		return m_Display;
	}

	public int eglGetError() {
		return EGL_SUCCESS;
	}

	public boolean eglInitialize(EGLDisplay display, int[] version) {
		if (version != null) {
			version[0] = 1;
			version[1] = 4;
		}
		return true;
	}

	public boolean eglMakeCurrent(EGLDisplay display, EGLSurface draw, EGLSurface read, EGLContext context) {
		return true;
	}

	public boolean eglQueryContext(EGLDisplay display, EGLContext context, int attribute, int[] value) {
		return true;
	}

	public String eglQueryString(EGLDisplay display, int name) {
		return "";
	}

	/**
	 * Returns true but writes nothing into value, unlike real EGL.
	 */
	public boolean eglQuerySurface(EGLDisplay display, EGLSurface surface, int attribute, int[] value) {
		return true;
	}

	public boolean eglReleaseThread() {
		return true;
	}

	public boolean eglSwapBuffers(EGLDisplay display, EGLSurface surface) {
		return true;
	}

	public boolean eglTerminate(EGLDisplay display) {
		return true;
	}

	public boolean eglWaitGL() {
		return true;
	}

	public boolean eglWaitNative(int engine, Object bindTarget) {
		return true;
	}
}
