/*
 * Base for screens that fill the margins outside the GAME_WIDTH by GAME_HEIGHT play area with one
 * border strip stretched from the game texture. A subclass calls RenderBorders while the sprite
 * batch is drawing.
 */
package core.hackers;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

import core.hackers.assets.Artwork;
import core.hackers.utilities.Const;

import rfi2d.engine.GameBase;
import rfi2d.engine.ScreenBase;

public abstract class ScreenBorders extends ScreenBase {

	public ScreenBorders(GameBase game) {
		super(game);
		
        // A screen built before Artwork.load has run skips creating the border region.
        if (Artwork.GameTexture != null)
            m_Borders = new TextureRegion(Artwork.GameTexture, 695, 419, 64, 38);
		
	}
    
    public void RenderBorders() {
        // Render the side screen borders
        if(m_Game.getCameraWidth() > Const.GAME_WIDTH) {
            // The right strip runs from the play area's right edge to the camera edge. For
            // example, with camera width 854, GAME_WIDTH 800 and ScreenX 27, it starts at x 827
            // and is 27 wide, and the left strip is also 27 wide.
            m_Game.getSpriteBatch().draw(m_Borders, m_Game.ScreenX + Const.GAME_WIDTH, 0, (m_Game.getCameraWidth() - (m_Game.ScreenX + Const.GAME_WIDTH)), m_Game.getCameraHeight());
            m_Game.getSpriteBatch().draw(m_Borders, 0, 0, m_Game.ScreenX, m_Game.getCameraHeight());
        }
        
        // Render the top & bottom screen borders if there is any space even if 1 pixel
        if(m_Game.getCameraHeight() > Const.GAME_HEIGHT) {
            // The bottom strip is ScreenTopY high, and the top strip fills what lies above
            // ScreenTopY plus GAME_HEIGHT.
            m_Game.getSpriteBatch().draw(m_Borders, 0, 0, m_Game.getCameraWidth(), m_Game.ScreenTopY);
            m_Game.getSpriteBatch().draw(m_Borders, 0, (m_Game.ScreenTopY + Const.GAME_HEIGHT), m_Game.getCameraWidth(), (m_Game.getCameraHeight() - (m_Game.ScreenTopY + Const.GAME_HEIGHT)));
        }
    }

}
