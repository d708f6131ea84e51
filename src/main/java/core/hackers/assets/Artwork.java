/*
 * Static holder for every texture, texture region and animation the screens draw. load creates the
 * textures from files under gfx and cuts regions and animation frames from them at fixed pixel
 * rectangles. dispose drops the regions and animations and then frees the textures. Regions point
 * into their textures, so load must run before any screen or font reads these fields, and the
 * textures must outlive the regions.
 */
package core.hackers.assets;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import rfi2d.engine.AniSprite;
import rfi2d.engine.types.AniType;
import rfi2d.engine.types.DeployType;

public class Artwork {
	
	public static Texture MenuBGTexture;
	public static TextureRegion MenuBGRegion;
	public static Texture MenuTextTexture;
	public static TextureRegion MenuTextRegion;
	public static TextureRegion GameMenuTextRegion;
	public static Texture MenuBorderTexture;
	public static TextureRegion MenuBorderRegion;
	public static TextureRegion MenuBackRegion;
	public static Texture OptionsTexture;
	public static Texture HighScoreTexture;
	public static Texture PopupTexture;
	/**
	 * Shared atlas for the game windows, background, animation frames, the fonts built in
	 * HackerWars, and the screen border strip.
	 */
	public static Texture GameTexture;
	public static TextureRegion GameWindows;
	public static TextureRegion GameBackground;
	public static TextureRegion GameAniGrid;
	public static AniSprite MonitorsAni;
	public static AniSprite ArmAni;
	public static Texture Programs1Texture;
	public static Texture Programs2Texture;
	public static Texture Programs3Texture;
	public static Texture BinaryTexture;
	public static Texture BlastEffectTexture;
	public static Texture TilesTexture;
	public static Texture TrainingTexture;
	public static Texture TrainingTexture2;

    public static void load(DeployType dptype, int CameraWidth, int CameraHeight) {
    	
    	MenuBGTexture = new Texture("gfx/menubackground.jpg");
    	// Sized to the camera's width and height so the menu background covers the whole camera
    	// area.
    	MenuBGRegion = new TextureRegion(MenuBGTexture, 0, 0, CameraWidth, CameraHeight);
    	MenuTextTexture = new Texture("gfx/mainmenulite.png");
    	MenuBorderTexture = new Texture("gfx/menuborder.png");
    	PopupTexture = new Texture("gfx/popupmenu.png");
    	TrainingTexture = new Texture("gfx/trainingtext.png");
    	TrainingTexture2 = new Texture("gfx/trainingtext2.png");
    	// One texture holds two menus: the main menu starts at x 0 and is 618 wide, and the
    	// in-game menu starts at x 619.
    	MenuTextRegion = new TextureRegion(MenuTextTexture, 0, 0, 618, 460);
    	GameMenuTextRegion = new TextureRegion(MenuTextTexture, 619, 0, 315, 245);
    	MenuBorderRegion = new TextureRegion(MenuBorderTexture, 0, 0, 800, 480);
    	OptionsTexture = new Texture("gfx/settings.png");
    	HighScoreTexture = new Texture("gfx/highscore.png");
    	
    	
    	GameTexture = new Texture("gfx/windows.png");
    	// The 800 by 480 window frame sits at the atlas origin; the other game regions come from
    	// the column starting at x 800.
    	GameWindows = new TextureRegion(GameTexture, 0, 0, 800, 480);
    	GameBackground = new TextureRegion(GameTexture, 800, 0, 224, 134);
    	GameAniGrid = new TextureRegion(GameTexture, 800, 134, 64, 64);
    	BinaryTexture = new Texture("gfx/1010.png");
    	BlastEffectTexture = new Texture("gfx/01.png");
    	
    	TilesTexture = new Texture("gfx/tiles.png");
    	
    	// Four 104 by 36 frames stacked vertically, taken from y 405 up to 297 in steps of 36 and
    	// played in that order on a loop.
    	MonitorsAni = new AniSprite(0.6f, AniType.LOOP,
        		new TextureRegion(GameTexture, 908, 405, 104, 36),
                new TextureRegion(GameTexture, 908, 369, 104, 36),
                new TextureRegion(GameTexture, 908, 333, 104, 36),
                new TextureRegion(GameTexture, 908, 297, 104, 36));
    	
    	// Three 18 by 20 frames side by side at x 800, 818 and 836 (827+9), played back and forth.
    	ArmAni = new AniSprite(1.2f, AniType.PINGPONG,
        		new TextureRegion(GameTexture, 800, 398, 18, 20),
                new TextureRegion(GameTexture, 818, 398, 18, 20),
                new TextureRegion(GameTexture, 827+9, 398, 18, 20));
    	
    	Programs1Texture = new Texture("gfx/programs1.png");
    	Programs2Texture = new Texture("gfx/programs2.png");
    	Programs3Texture = new Texture("gfx/programs3.png");
    }
    
    public static void dispose() {

    	// Regions and animations are only dereferenced here; the memory they draw from belongs to
    	// the textures freed below.
    	MenuBGRegion = null;
    	MenuTextRegion = null;
    	GameMenuTextRegion = null;
    	MenuBorderRegion = null;
    	MenuBackRegion = null;
    	GameWindows = null;
    	GameBackground = null;
    	GameAniGrid = null;
    	MonitorsAni = null;
    	ArmAni = null;
    	
        // Textures are freed in turn. An exception ends the sequence and is swallowed so shutdown
        // continues.
        try {

	    	if(MenuBGTexture != null) MenuBGTexture.dispose();
	    	if(MenuTextTexture != null) MenuTextTexture.dispose();
	    	if(PopupTexture != null) PopupTexture.dispose();
	    	if(MenuBorderTexture != null) MenuBorderTexture.dispose();
	    	if(OptionsTexture != null) OptionsTexture.dispose();
	    	if(HighScoreTexture != null) HighScoreTexture.dispose();
	    	if(TrainingTexture != null) TrainingTexture.dispose();
	    	if(TrainingTexture2 != null) TrainingTexture2.dispose();
	    	if(GameTexture != null) GameTexture.dispose();
	    	if(TilesTexture != null) TilesTexture.dispose();
	    	if(BinaryTexture != null) BinaryTexture.dispose();
	    	if(Programs1Texture != null) Programs1Texture.dispose();
	    	if(Programs2Texture != null) Programs2Texture.dispose();
	    	if(Programs3Texture != null) Programs3Texture.dispose();
	    	if(BlastEffectTexture != null) BlastEffectTexture.dispose();

        } catch (Exception e) { }
    }
}
