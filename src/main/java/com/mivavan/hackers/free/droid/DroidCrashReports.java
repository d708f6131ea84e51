package com.mivavan.hackers.free.droid;

import android.app.Application;

import org.acra.ACRA;
import org.acra.annotation.ReportsCrashes;

/**
 * ACRA.init runs before super.onCreate so that crashes during the rest of application startup are
 * also reported.
 */
@ReportsCrashes(formKey = "YOUR_ACRA_FORM_KEY")
public class DroidCrashReports extends Application {
	@Override
	public void onCreate() 
	{
		// The following line triggers the initialization of ACRA
		ACRA.init(this);
		super.onCreate();	
	}
}
