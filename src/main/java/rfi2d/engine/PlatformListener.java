/*
 * Lets engine code reach platform services such as score and achievement recording, ad and panel
 * visibility, rating, sharing, exit and event logging, without depending on a specific platform.
 */
package rfi2d.engine;

public interface PlatformListener {
	
	public boolean onShowHighScore ();
	public void recordScore (final int board, final long score, final long time);
	public void recordAchievement (final String name);
	public void showWasabi (final boolean show);
	public void showWasabiLike (final boolean show);
	public void showAds (final boolean show);
	public void onShowOpenFeint ();
	public boolean rateCheck ();
	public void onShareIt ();
	public void onRateIt ();
	public void onExit ();
	public void onReady ();
	public void onEvent (final String name);
}
