package core.hackers.extras;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;

import rfi2d.engine.GUIManager;
import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.ui.Marquee;

/**
 * Draws all moving marquees to the background of the game.
 */
public class MarqueeEffects extends RenderBase {

	/**
	 * Each marquee keeps its own field, but all per-frame work goes through the manager.
	 */
	private final GUIManager m_guimanager;
	private final Marquee m_mrqOne;
	private final Marquee m_mrqTwo;
	private final Marquee m_mrqThree;
	private final Marquee m_mrqFour;
	private final Marquee m_mrqFive;
	private final Marquee m_mrqSix;	
	
	/**
	 * Marquees are built and added in ascending Y order (20, 80, 180, 260, 340, 400), not in the
	 * order of their numbers. Each one takes its own horizontal band of BinaryTexture and sets its
	 * own speed, direction, alpha and start X.
	 */
	public MarqueeEffects(GameBase game) {
		super(game);
		
		// This manager holds all six marquees. Update, render and dispose only forward to it.
		m_guimanager = new GUIManager(game);
		
		// Marquee 2
		// -------
		// Set the marquee 2
		m_mrqTwo = new Marquee.Builder(game).setRegion(new TextureRegion(Artwork.BinaryTexture, 0, 27, 757, 29))
				.setSpeed(0.04f)
				.setDirection(1)
				.setAlpha(0.3f)
				.setX(0)
				.setY(20)
				.build();
		
		// Set the marquee for the gui
		m_guimanager.AddControl(m_mrqTwo);
		// -------
		
		// Marquee 6
		// ---------
		// Set the marquee 6
		m_mrqSix = new Marquee.Builder(game).setRegion(new TextureRegion(Artwork.BinaryTexture, 0, 188, 1017, 45))
				.setSpeed(0.035f)
				.setDirection(0)
				.setAlpha(0.2f)
				.setX(0)
				.setY(80)
				.build();
	
		// Set the marquee for the gui		
		m_guimanager.AddControl(m_mrqSix);
		// -------
		
		// Marquee 3
		// -------
		// Set the marquee 3
		m_mrqThree = new Marquee.Builder(game).setRegion(new TextureRegion(Artwork.BinaryTexture, 0, 58, 758, 30))
				.setSpeed(0.01f)
				.setDirection(1)
				.setAlpha(0.1f)
				.setX(600)
				.setY(180)
				.build();
		// Set the marquee for the gui
		m_guimanager.AddControl(m_mrqThree);
		// -------
		
		// Marquee 4
		// ---------
		// Set the marquee 4
		m_mrqFour = new Marquee.Builder(game).setRegion(new TextureRegion(Artwork.BinaryTexture, 0, 88, 1013, 47))
				.setSpeed(0.025f)
				.setDirection(0)
				.setAlpha(0.25f)
				.setX(-800)
				.setY(260)
				.build();
		// Set the marquee for the gui	
		m_guimanager.AddControl(m_mrqFour);
		// -------
		
		// Marquee 1
		// ---------
		// Set the marquee 1
		m_mrqOne = new Marquee.Builder(game).setRegion(new TextureRegion(Artwork.BinaryTexture, 0, 0, 639, 26))
				.setSpeed(0.05f)
				.setDirection(0)
				.setAlpha(0.4f)
				.setX(-300)
				.setY(340)
				.build();
		// Set the marquee for the gui
		m_guimanager.AddControl(m_mrqOne);
		// ---------
		
		// Marquee 5
		// ---------
		// Set the marquee 5
		m_mrqFive = new Marquee.Builder(game).setRegion(new TextureRegion(Artwork.BinaryTexture, 0, 136, 1005, 51))
				.setSpeed(0.045f)
				.setDirection(1)
				.setAlpha(0.35f)
				.setX(800)
				.setY(400)
				.build();
		// Set the marquee for the gui
		m_guimanager.AddControl(m_mrqFive);
		// ---------
	}

	@Override
	public void dispose() {
		// Marquees are released here only through the manager, so one not passed to AddControl
		// would not be disposed by this method.
		m_guimanager.dispose();
		
	}

	@Override
	public void render(float delta) {
		m_guimanager.render(delta);
	}

	@Override
	public void update(float delta) {
		m_guimanager.update(delta);
	}
	
}
