/*
 * Checks that the device's default display reaches a minimum size and, when asked, that EGL offers
 * an OpenGL ES 2.0 config. If either test fails, it shows a dialog whose Close button finishes the
 * activity. Check runs both tests and combines them into one flag before showing anything, so each
 * call shows the dialog at most once.
 */
package com.mivavan.games;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;

public class Compatiblity {
	
	/**
	 * The GL test runs only when gl2 is true, and any exception from it counts as unsupported.
	 */
	public static boolean Check(final Activity activity, final String appname, final int width, final int height, boolean gl2) {
		boolean rtn = true;
		if (!displaySupport(activity, width, height))
			rtn = false;
		
		if (gl2) {
			try {
				if (!checkGL20Support())
					rtn = false;
				
			} catch (Exception ex) {
				rtn = false;
			}
		}
		
		if (!rtn)
			showCompatibilityDialog(activity, appname, width, height);
		
		return rtn;
	}
	
	private static boolean displaySupport(final Activity activity, final int width, final int height) {

		boolean rtn = true;
		final Display display = activity.getWindowManager().getDefaultDisplay();
		// Width and height are compared as given, with no swap for orientation. For example,
		// 800x480 meets a 480x320 minimum, but 320x480 does not.
		if (!(display.getWidth() >= width && display.getHeight() >= height))
			rtn = false;
		
		return rtn;
	}
	
	private static boolean checkGL20Support() {
		final EGL10 egl = (EGL10) EGLContext.getEGL();
		final EGLDisplay display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
		
		final int[] version = new int[2];
		final int[] num_config = new int[1];
		try {
			egl.eglInitialize(display, version);
			// This is the ES 2.0 renderable-type bit, which EGL10 has no constant for. The list
			// asks for at least 4 bits in each colour channel.
			final int EGL_OPENGL_ES2_BIT = 4;
			final int[] configAttribs = {
				EGL10.EGL_RED_SIZE, 4,
				EGL10.EGL_GREEN_SIZE, 4,
				EGL10.EGL_BLUE_SIZE, 4,
				EGL10.EGL_RENDERABLE_TYPE, EGL_OPENGL_ES2_BIT,
				EGL10.EGL_NONE
			};
			
			final EGLConfig[] configs = new EGLConfig[10];
			// Fills num_config with the number of matching configs, up to the array size of 10.
			egl.eglChooseConfig(display, configAttribs, configs, 10, num_config);
		
			egl.eglTerminate(display);
		} catch (Exception ex) {
			// an EGL failure leaves num_config at zero, i.e. unsupported
		}
		// The GPU counts as supported only if at least one matching config was reported.
		return num_config[0] > 0;
	}
	
	private static void showCompatibilityDialog(final Activity activity, final String app_title, final int width, final int height) {
		new Dialog(activity).setTitle("Device Compatibility Problems");

		final AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
		alertDialog.setTitle("Device Compatibility Problems");
		alertDialog.setMessage("We are sorry but this device does not meet the minimum specifications. " + app_title + " requires OpenGL ES 2.0 and a screen size of at least " + width + "x" + height);
		// Close both dismisses the dialog and finishes the activity that called Check.
		alertDialog.setButton("Close", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				alertDialog.dismiss();
				activity.finish();
			}});
		alertDialog.show();
	}
}
