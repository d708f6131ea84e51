/*
 * Hosts a rating popup that WasabiApi drives: the constructors register the view, WasabiApi later
 * calls onInit with the server's enabled flag, and show, hide and onDetachedFromWindow manage a
 * weakly held PopupRatingViewDialog. The view's own visibility doubles as its auto-show switch,
 * and a static flag carries an undismissed dialog over to a later instance.
 */
package com.zalnonor.wasabi;

import app.log.AppLog;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.ref.WeakReference;

public class PopupRatingView extends LinearLayout implements WasabiView {

	private boolean onlyShowIfUnrated = true;

	private WeakReference<PopupRatingViewDialog> popupRatingViewDialog = null;

	private boolean wasabiEnabled = false;

    /**
     * Shared by all instances: set when a view is detached while its dialog is still up and not
     * dismissed by the user, so the next enabled view reshows it regardless of rating or
     * visibility.
     */
    static boolean LEFTOVER_DIALOG = false;

	public PopupRatingView(Context context) {
		super(context);
		setup();
	}

	public PopupRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup();
	}

	/**
	 * A visible view auto-shows; onInit makes a disabled view INVISIBLE, which also turns this
	 * off.
	 */
	private boolean getAutoShow(){
		return (this.getVisibility() == View.VISIBLE);
	}

	private boolean shouldShowDialog(boolean overrideAutoShow) {
		if (!wasabiEnabled) {
		    return false;
		}
        if (LEFTOVER_DIALOG) {
            return true;
        }
		return (!(this.onlyShowIfUnrated && WasabiApi.hasRated()) && (this.getAutoShow() || overrideAutoShow));
	}

	public boolean show(boolean overrideAutoShow) {
		// Passing true shows the dialog even when shouldShowDialog refuses, for example before
		// onInit or after the user has rated.
		if (shouldShowDialog(overrideAutoShow) || overrideAutoShow) {
			// Only a weak reference is kept, so hide and onDetachedFromWindow can reach the dialog
			// only while something else still holds it.
			this.popupRatingViewDialog = new WeakReference<PopupRatingViewDialog>(new PopupRatingViewDialog(this.getContext()));
			this.popupRatingViewDialog.get().show();
			return true;
		}
		return false;
	}

	public boolean show() {
		return show(false);
	}

	public void hide() {
		if (this.popupRatingViewDialog != null && this.popupRatingViewDialog.get() != null) {
			this.popupRatingViewDialog.get().hide();
		}
	}

	@Override
    protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();

		try {
                        if (this.popupRatingViewDialog != null && this.popupRatingViewDialog.get() != null && !this.popupRatingViewDialog.get().getDismissedByUser()) {
                            LEFTOVER_DIALOG = true;
			    this.popupRatingViewDialog.get().hide();
		        } else {
                            LEFTOVER_DIALOG = false;
                        }
		} catch (Exception e) {
			AppLog.e(e, "Exception while closing web view");
		}
	}

	private void setup(){
		WasabiApi.registerView(this, getContext());
	}

	@Override
	public void onInit(boolean enabled) {
                this.wasabiEnabled = enabled;
		if (!this.wasabiEnabled) {
			this.setVisibility(View.INVISIBLE);
			return;
		}

        // WaitTask is started with 1 only when the checks pass with no override.
        if (shouldShowDialog(false)) {
		    new WaitTask(this).execute(1);
        }
	}
}
