/*
 * Hosts the game as a full-screen landscape Android activity and implements PlatformListener, the
 * callbacks through which the game reaches analytics, ads, rating prompts, OpenFeint scores and
 * the Wasabi views. onCreate checks the network, starts Flurry and the compatibility check, then
 * launchProd stacks the game view, the Wasabi logo and rating views, and later the ad flipper, in
 * one RelativeLayout. Calls that change views are posted as Messages to Handlers, with arg1 1
 * meaning show and 0 meaning hide. OpenFeint is set up only after onReady, and m_initOpenFeint
 * gates every later OpenFeint call.
 */
package com.mivavan.hackers.free.droid;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.flurry.android.FlurryAgent;
import com.zalnonor.wasabi.LogoView;
import com.zalnonor.wasabi.PopupRatingView;
import com.zalnonor.wasabi.WasabiApi;
import com.openfeint.api.OpenFeint;
import com.openfeint.api.OpenFeintDelegate;
import com.openfeint.api.OpenFeintSettings;
import com.openfeint.api.resource.Achievement;
import com.openfeint.api.resource.Leaderboard;
import com.openfeint.api.resource.Score;
import com.openfeint.api.ui.Dashboard;
import com.mivavan.adcascade.AdServerCascade;
import com.mivavan.adcascade.Util;
import com.mivavan.games.BuildType;
import com.mivavan.games.Compatiblity;
import com.mivavan.games.MyApps;
import com.mivavan.games.RateGames;
import com.mivavan.games.urls.HackersUrlsFree;

import core.hackers.HackerWars;
import core.hackers.utilities.Const;

import java.lang.reflect.Method;

import rfi2d.engine.PlatformListener;
import rfi2d.engine.types.DeployType;

public class DroidGame extends AndroidApplication implements PlatformListener
{
	/**
	 * Number of days between rating prompts; rateCheck turns it into milliseconds.
	 */
	private static final int DAYS_UNTIL_PROMPT = 2;
	private static final String MOBFOX_ID = "YOUR_MOBFOX_ID";
	private static final String ADIQUITY_ID = "YOUR_ADIQUITY_ID";
	private static final String ADMOB_ID = "YOUR_ADMOB_ID";
	private static final String FLURRY_ID = "YOUR_FLURRY_API_KEY";
	private static final String FEINT_GAME = "Hacker Wars";
	private static final String FEINT_ID = "YOUR_OPENFEINT_APP_ID";
	private static final String FEINT_KEY = "YOUR_OPENFEINT_KEY";
	private static final String FEINT_SECRET = "YOUR_OPENFEINT_SECRET";
	private static final String APP_NAME = "Hacker Wars";
	private static final String APP_SHORT = "hackerwars";
	
	/**
	 * Wasabi views are created hidden in launchProd and only toggled later through their Handlers.
	 */
	private LogoView wasabiLogo;
	private PopupRatingView wasabiLike;
	protected ViewFlipper adView;
	private AdServerCascade adCascade;
	
	/**
	 * True while the ad flipper is faded in, so repeated show or hide messages do not restart the
	 * fade animation.
	 */
	private boolean m_ShowInAds = false;
	/**
	 * Set only by OpenFeintHandler when initialization succeeds with a network connection; each
	 * OpenFeint call below returns early or is skipped while it is false.
	 */
	private boolean m_initOpenFeint = false;
	/**
	 * Read once in onCreate and never refreshed; while false the Wasabi handlers drop every
	 * message and WasabiApi is never initialized.
	 */
	private boolean m_NetworkConnected;	
	/**
	 * Guards onAdReady so adView is added to the layout at most once.
	 */
	private boolean m_AdReady = false;
	
	private final MyApps m_AppType = MyApps.HACKERS_FREE;
	private final BuildType m_BuildType = BuildType.MARKET;

	/**
	 * A Handler built with no Looper argument binds to the thread creating the activity, so these
	 * handlers run view changes on the UI thread even when the game calls from its own thread.
	 */
	private Handler WasabiHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (m_NetworkConnected)
			{		
				if (msg.arg1==1)
				{
					wasabiLogo.setVisibility(LogoView.VISIBLE);
				}else{
					wasabiLogo.setVisibility(LogoView.GONE);
				}
			}
		}
	};

	private Handler WasabiLikeHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (m_NetworkConnected)
			{		
				if (msg.arg1==1)
				{
					wasabiLike.setVisibility(PopupRatingView.VISIBLE);		
					wasabiLike.show();
				}else{
					wasabiLike.setVisibility(PopupRatingView.GONE);
				}
			}
		}
	};

	private Handler AdsHandler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			// arg1 is 1 for show; any other value hides. A hide on an already hidden view, or a
			// show on a visible one, does nothing.
			if (msg.arg1==1)
			{
				if (!m_ShowInAds)
				{
					m_ShowInAds = true;

					adView.setVisibility(ViewFlipper.VISIBLE);
					AlphaAnimation fadeIn = new AlphaAnimation(0.0f , 1.0f ) ;
					fadeIn.setDuration(2000);
					adView.startAnimation(fadeIn);
				}
			}else{
				if (m_ShowInAds)
				{
					m_ShowInAds = false;

					// Set animation
					AlphaAnimation fadeOut = new AlphaAnimation(1.0f , 0.0f ) ;
					fadeOut.setDuration(1000);
					// The view is set GONE only when the fade ends, so it stays visible for the
					// one-second fade-out.
					fadeOut.setAnimationListener(new Animation.AnimationListener(){
						@Override
						public void onAnimationEnd(Animation arg0) {
							adView.setVisibility(ViewFlipper.GONE);

						}
						@Override
						public void onAnimationRepeat(Animation arg0) {
						}
						@Override
						public void onAnimationStart(Animation arg0) {							
						}
					});
					adView.startAnimation(fadeOut);
				}
			}
		}
	};
	
    private Handler OpenFeintHandler = new Handler()
    {
    	@Override
    	public void handleMessage(Message msg)
    	{
    	   	// Any exception during initialization leaves the flag false, so the game keeps running
    	   	// without leaderboards or achievements.
    	   	try{        	    
    	   		OpenFeintSettings settings = new OpenFeintSettings(FEINT_GAME, FEINT_KEY, FEINT_SECRET, FEINT_ID);        		
        		OpenFeint.initializeWithoutLoggingIn(DroidGame.this, settings, new OpenFeintDelegate() {});
        		
        		// Initialization alone is not enough; the flag is set only if OpenFeint also
        		// reports a network connection at this moment.
        		if (OpenFeint.isNetworkConnected()){
        		    m_initOpenFeint = true;
        		}
        	}catch(Exception e){
        		m_initOpenFeint = false;
        	}    	
        }};
		
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Setup landscape orientation
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        // Setup config
        AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();
        config.useWakelock = false;
        config.useCompass = false;
        config.useAccelerometer = true;

     	//Check network
     	m_NetworkConnected = Util.isNetworkConnected(this);
		// WasabiApi gets the window context, and only when the network check above passed.
		if (m_NetworkConnected) WasabiApi.init(getWindow().getContext());
		
        //Setup flurry        
        FlurryAgent.setCaptureUncaughtExceptions(false);
        FlurryAgent.onStartSession( this, FLURRY_ID );

		// Compatibility check
        Compatiblity.Check(DroidGame.this, APP_NAME, Const.GAME_WIDTH, Const.GAME_HEIGHT, true);
        
		// launchProd runs after the network check so the Wasabi and ad setup sees
		// m_NetworkConnected.
		launchProd(config);        
  }

  private void launchProd(AndroidApplicationConfiguration config)
  {		  
	  //Setup view
	  final RelativeLayout layout = new RelativeLayout(this);
	  // requestWindowFeature must run before any content view is set. Here that happens once the
	  // views below are in the layout.
	  this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	  // Full screen is requested here and the forced not-fullscreen flag cleared, so the title and
	  // status bars stay hidden.
	  this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);	
	  this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
	
	//Setup Engine
	 try {
		 // Start PLAY
		 View gameView = initializeForView(new HackerWars(this, DeployType.FREE), config);
		 // If the engine view cannot be created, the exception is printed and the layout is still
		 // built without it.
		 layout.addView(gameView);  
	 } catch (Exception e1) {
		e1.printStackTrace();
	 }
	 
	 //Setup Wasabi Logo
	 RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
				   RelativeLayout.LayoutParams.WRAP_CONTENT);
	 // Logo sits at the bottom-left corner; the rating view below sits at the top-left.
	 params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
	 params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);	  
	 params.topMargin = 10;	 
	 wasabiLogo = new LogoView(this.getWindow().getContext());
	 layout.addView(wasabiLogo, params);
 	 wasabiLogo.setVisibility(LogoView.GONE);	
 	 
	 //Setup Wasabi Like
	 RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
			   RelativeLayout.LayoutParams.WRAP_CONTENT);
	 params2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
	 params2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);	  
	 params2.topMargin = 10;
	 wasabiLike = new PopupRatingView(this);
	 wasabiLike.setVisibility(PopupRatingView.GONE);
	 layout.addView(wasabiLike , params2);
	 // The layout becomes the content view only after the game and Wasabi views are in it; the ad
	 // view is added later, from onAdReady.
	 this.setContentView(layout);
	 
	 //Setup Ads
	try {
		// The cascade is built with the app and build type plus the three network ids, and calls
		// onAdReady once an ad is available.
		adCascade = new AdServerCascade(m_AppType, m_BuildType, this, MOBFOX_ID, ADIQUITY_ID, ADMOB_ID) {
			@Override
            public void onAdReady()
			{
				// m_AdReady makes the add step run once. Adding adView to the layout a second time
				// would fail because it already has a parent.
				if(!m_AdReady)
				{
					m_AdReady = true;
					// The ad flipper goes on top of the other layout children with the cascade's
					// own layout params.
					layout.addView(DroidGame.this.adView , getAdParams());
				}
			}
		};
		
		// The flipper starts GONE; AdsHandler fades it in when the game asks for ads.
		adView = adCascade.getAdCascade();
		adView.setVisibility(ViewFlipper.GONE);
	} catch (Exception e) {
		e.printStackTrace();
	}
  }
  
    /**
     * This method detects whether the application is running on a tablet or a phone. 
     * It does it by checking, on Android 3.0 (API Level 11) and above, whether the 
     * screen layout size is at least "large". 
     * 
     * @return false if the device does not have a large screen, or if the API Level is 
     * lower than 11. Returns true if the screen layout size is at least "large".
     */
    private boolean isTabletDevice() {

    	boolean device_large = false;

    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB){
    		Configuration con = getResources().getConfiguration();
    		try 
    		{
    			// The method is looked up by name at runtime; a missing method or any invoke error
    			// falls through to false.
    			Method mIsLayoutSizeAtLeast = con.getClass().getMethod("isLayoutSizeAtLeast", int.class);
    			device_large = (Boolean) mIsLayoutSizeAtLeast.invoke(con, Configuration.SCREENLAYOUT_SIZE_LARGE);
    		} 
    		catch (Exception x) 
    		{
    			device_large = false;
    		}
    	}

    	return device_large;
    }
    
	//---------------------------------
	// Life Cycle
	//---------------------------------
	@Override
	public void onExit()
	{
		// Stop FlurryAgent
		FlurryAgent.onEndSession( this );

		// Exit
		if (m_initOpenFeint){OpenFeint.onExit();}
		// Cleared so lifecycle callbacks after exit no longer call into OpenFeint; finish then
		// leads to onDestroy.
		m_initOpenFeint = false;
		finish();
	}

	@Override
    protected void onDestroy()
	{
        super.onDestroy();
        
        if (adCascade!=null) adCascade.onDestroy();
		// After the ad cascade is torn down, the process is ended outright.
		System.exit(0);
    }

	@Override
	protected void onResume()
	{
        super.onResume();
        
        // OpenFeint and the ad cascade are resumed and paused only if they were set up, so early
        // lifecycle calls before onReady or a failed ad setup skip them.
        if (m_initOpenFeint){OpenFeint.onResume();}
		if (adCascade!=null) adCascade.onResume();
	}

	@Override
    protected void onPause()
	{
        super.onPause();
    	
        if (m_initOpenFeint){OpenFeint.onPause();}
		if (adCascade!=null) adCascade.onPause();
	}

	//---------------------------------
	// PlatformListener implementation
	//---------------------------------
	@Override
	public void onEvent(String eventID)
	{
		// Game event ids go straight to Flurry; onRateIt and onShareIt also log through here.
		FlurryAgent.onEvent(eventID);
	}

	@Override
	public void showAds(boolean show)
	{
	   	  Message msg = new Message();
		  msg.arg1 = 1;
	      // Ads are hidden only on non-tablet devices; on a tablet, showAds(false) still sends
	      // arg1 1 and keeps or fades in the ads.
	      if (!show&&!isTabletDevice()) msg.arg1 = 0;
	      AdsHandler.sendMessage(msg);
	}

	@Override
	public boolean rateCheck()
	{
		boolean rtn = false;
		
	    final SharedPreferences prefs = getSharedPreferences(APP_SHORT, 0);
    
	    // Once the user has rated, this flag makes the check return false on every later call.
	    if (prefs.getBoolean("dontshowagain", false)) 
	    { 
	    	 rtn = false; 
	    }else{
	    	 SharedPreferences.Editor editor = prefs.edit();

	         // Get date of first launch
	         Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
	         // A stored 0 means no first launch was recorded, so the current time is saved and the
	         // prompt waits the full period from now.
	         if (date_firstLaunch == 0) {
	             date_firstLaunch = System.currentTimeMillis();
	             editor.putLong("date_firstlaunch", date_firstLaunch);
	         }

	         // Wait at least n days before opening	        
	         if (System.currentTimeMillis() >= date_firstLaunch + (DAYS_UNTIL_PROMPT * 24 * 60 * 60 * 1000)) {
	        	 rtn = true;
	        	 editor.putLong("date_firstlaunch", System.currentTimeMillis());
	         }

	         // Committed in both cases, so a first-launch date set above persists even when no
	         // prompt is due.
	         editor.commit();
	    }

	    return rtn;		
	}

	@Override
	public void onRateIt() 
	{
		final SharedPreferences prefs = getSharedPreferences(APP_SHORT, 0);
    	
		SharedPreferences.Editor editor = prefs.edit();
		// Marks the prompt as done before opening the rating page, so rateCheck stops offering it.
		editor.putBoolean("dontshowagain", true);  
        editor.commit();
        
		RateGames.RateIt(DroidGame.this, new HackersUrlsFree(DroidGame.this, m_BuildType));
		onEvent("RateIt");
	}

	@Override
	public void onShareIt() 
	{
		RateGames.ShareIt(DroidGame.this, APP_NAME, new HackersUrlsFree(DroidGame.this, m_BuildType));
		onEvent("ShareIt");
	}
	
	//---------------------------------
	// OpenFeint
	//---------------------------------		
	@Override
	public boolean onShowHighScore ()
	{
		if (!m_initOpenFeint) return false;

		Dashboard.openLeaderboards();
		return true;
	}
	
	@Override
	public void onShowOpenFeint ()
	{
		if (!m_initOpenFeint) return;
		Dashboard.open();
	}
	
	@Override
	public void recordScore (int board, long score, long time)
	{
	  	  if (!m_initOpenFeint) return;
		  // A login is started if needed, but the submissions below do not wait for it.
		  if (!OpenFeint.isUserLoggedIn()) OpenFeint.login();

		  Score MyScore = new Score (score, null);
		  
		  // time is split as seconds: 3725 gives 1 hour, 2 minutes, 5 seconds, each padded below
		  // 10, shown as "01:02:05". Hours of 100 or more are shown unpadded with three digits.
		  long theHour = time / 3600;
		  long theMin = (time % 3600) / 60;
		  long theSec = time % 60;
		  String Hrz = theHour<10?"0":"";
		  String Min = theMin<10?"0":"";
		  String Sec = theSec<10?"0":"";
		  String disHour = Hrz + theHour;
		  String disMinu = Min + theMin;
		  String disSec = Sec + theSec;
		  
		  Score MyTime = new Score (time, disHour + ":" + disMinu + ":" + disSec);
		
          Leaderboard lboard;
          // The plain score always goes to this fixed leaderboard, whatever board is.
          lboard = new Leaderboard ("950846");

          MyScore.submitTo(lboard, new Score.SubmitToCB ()
          {
              @Override
              public void onSuccess (boolean newHighScore)
              {
              }

              @Override
              public void onFailure (String exceptionMessage)
              {
              }
          });
            
          // board 0, 1 or 2 picks the leaderboard for the time score; any other value leaves
          // lboard unchanged, so the time goes to the same board as the score.
          switch (board)
          {
          	case 0:
          	{
          		lboard = new Leaderboard ("950856");
          		break;
          	}
          	case 1:
          	{
          		lboard = new Leaderboard ("950866");
          		break;
          	}
          	case 2:
          	{
          		lboard = new Leaderboard ("950876");
          		break;
          	}
          }

          // Success and failure callbacks are empty, so submission results are not observed.
          MyTime.submitTo(lboard, new Score.SubmitToCB ()
          {
              @Override
              public void onSuccess (boolean newHighScore)
              {
              }

              @Override
              public void onFailure (String exceptionMessage)
              {
              }
          });
	}
	
	@Override
	public void recordAchievement (String id)
	{
  	  if (!m_initOpenFeint) return;
		  if (!OpenFeint.isUserLoggedIn()) 
		  {
		  	OpenFeint.login();
		  }
		  
	      Achievement ac = new Achievement (id);
	      // The unlock result is ignored; both callbacks are empty.
	      ac.unlock(new Achievement.UnlockCB()
	      {                      
	          @Override
	          public void onSuccess(boolean newUnlock)
	          {
	          }
	                      
	          @Override
	          public void onFailure(String exceptionMessage)
	          {	  
	          }
	      });
	}

	@Override
	public void onReady() 
	{
		// Deferring OpenFeint setup to a Handler message runs it on the UI thread once the game
		// signals it is ready.
		OpenFeintHandler.sendEmptyMessage(0);
	}

	@Override
	public void showWasabi(boolean show) {
		Message msg = new Message();
	    msg.arg1 = 1;
	    // true sends arg1 1 to show the logo, false sends 0 to hide it; nothing happens without a
	    // network connection.
	    if (!show) msg.arg1 = 0;
	    WasabiHandler.sendMessage(msg);
	}

	@Override
	public void showWasabiLike(boolean show) {
		Message msg = new Message();
	    msg.arg1 = 1;
	    // Same show and hide encoding; showing also calls show() on the rating popup.
	    if (!show) msg.arg1 = 0;
	    WasabiLikeHandler.sendMessage(msg);
	}
}
