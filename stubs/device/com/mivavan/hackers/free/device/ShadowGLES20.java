// Stand-in for the device's OpenGL ES 2.0 driver (Robolectric has no GPU), as a Robolectric
// shadow of android.opengl.GLES20 listed in robolectric.properties: it names a version, hands out
// fresh object ids and reports shaders, programs and framebuffers as complete. It draws nothing;
// every other GLES20 call stays a no-op under Robolectric.
package com.mivavan.hackers.free.device;

import android.opengl.GLES20;

import java.nio.IntBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Answers GLES20 queries with fixed values, hands out ids from one shared counter, and reports
 * every shader, program and framebuffer as complete.
 */
@Implements(GLES20.class)
public class ShadowGLES20 {
	private static int s_LastId;

	static String string(int name) {
		switch (name) {
			case GLES20.GL_VERSION: return "OpenGL ES 2.0";
			case GLES20.GL_VENDOR: return "Robolectric";
			case GLES20.GL_RENDERER: return "stand-in";
			case GLES20.GL_SHADING_LANGUAGE_VERSION: return "OpenGL ES GLSL ES 1.00";
			default: return "";
		}
	}

	@Implementation
	protected static String glGetString(int name) {
		return string(name);
	}

	@Implementation
	protected static synchronized int glCreateShader(int type) {
		return ++s_LastId;
	}

	@Implementation
	protected static synchronized int glCreateProgram() {
		return ++s_LastId;
	}

	private static synchronized void gen(int n, int[] ids, int offset) {
		for (int i = 0; i < n; i++) ids[offset + i] = ++s_LastId;
	}

	private static synchronized void gen(int n, IntBuffer ids) {
		for (int i = 0; i < n; i++) ids.put(ids.position() + i, ++s_LastId);
	}

	@Implementation
	protected static void glGenTextures(int n, int[] ids, int offset) {
		gen(n, ids, offset);
	}

	@Implementation
	protected static void glGenTextures(int n, IntBuffer ids) {
		gen(n, ids);
	}

	@Implementation
	protected static void glGenBuffers(int n, int[] ids, int offset) {
		gen(n, ids, offset);
	}

	@Implementation
	protected static void glGenBuffers(int n, IntBuffer ids) {
		gen(n, ids);
	}

	@Implementation
	protected static void glGenFramebuffers(int n, int[] ids, int offset) {
		gen(n, ids, offset);
	}

	@Implementation
	protected static void glGenFramebuffers(int n, IntBuffer ids) {
		gen(n, ids);
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, int[] ids, int offset) {
		gen(n, ids, offset);
	}

	@Implementation
	protected static void glGenRenderbuffers(int n, IntBuffer ids) {
		gen(n, ids);
	}

	@Implementation
	protected static void glGetShaderiv(int shader, int pname, IntBuffer params) {
		// Any shader counts as compiled here, while a real driver reports false when compiling
		// fails.
		if (pname == GLES20.GL_COMPILE_STATUS) params.put(params.position(), GLES20.GL_TRUE);
	}

	@Implementation
	protected static void glGetProgramiv(int program, int pname, IntBuffer params) {
		if (pname == GLES20.GL_LINK_STATUS) params.put(params.position(), GLES20.GL_TRUE);
	}

	@Implementation
	protected static int glCheckFramebufferStatus(int target) {
		return GLES20.GL_FRAMEBUFFER_COMPLETE;
	}
}
