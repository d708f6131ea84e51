package rfi2d.engine;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.IntMap;

/**
 * Text drawn from a strip of equal glyph cells cut from a texture. The strip's top-left corner is
 * at (x, y) of the texture and it is width x height pixels; each cell is charWidth x charHeight.
 * The characters name the cells row by row, one string a row, a character per cell; lower case
 * draws with the upper case glyph, and a character with no cell leaves a blank cell.
 */
public class RenderText {

	/**
	 * The cell layout of a strip unless setCharacters gives another.
	 */
	private static final String[] DEFAULT_CHARACTERS = {
			"ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789",
			".!?'\"+-=/\\<[]>%    "
	};

	private final GameBase m_Game;
	private final Texture m_Texture;
	private final int m_X, m_Y, m_CharWidth, m_CharHeight, m_Width, m_Height;
	private final IntMap<TextureRegion> m_Glyphs = new IntMap<TextureRegion>();

	public RenderText(GameBase game, Texture texture, int x, int y, int charWidth, int charHeight, int width, int height) {
		m_Game = game;
		m_Texture = texture;
		m_X = x;
		m_Y = y;
		m_CharWidth = charWidth;
		m_CharHeight = charHeight;
		m_Width = width;
		m_Height = height;
		setCharacters(DEFAULT_CHARACTERS);
	}

	/**
	 * Cuts the glyphs again for this layout; cells outside the strip are left out.
	 */
	public void setCharacters(String[] rows) {
		m_Glyphs.clear();
		for (int row = 0; row < rows.length && (row + 1) * m_CharHeight <= m_Height; row++)
			for (int col = 0; col < rows[row].length() && (col + 1) * m_CharWidth <= m_Width; col++)
				m_Glyphs.put(rows[row].charAt(col), new TextureRegion(m_Texture, m_X + col * m_CharWidth, m_Y + row * m_CharHeight, m_CharWidth, m_CharHeight));
	}

	/**
	 * Draws the text with its top-left corner at (x, y) of the play area, as GameBase.draw does.
	 */
	public void draw(String text, float x, float y) {
		for (int i = 0; i < text.length(); i++) {
			final TextureRegion glyph = getGlyph(text.charAt(i));
			if (glyph != null)
				m_Game.draw(glyph, x + i * m_CharWidth, y);
		}
	}

	/**
	 * Draws the text straight onto the batch, in the batch's own units: (x, y) is the bottom-left
	 * corner of the first glyph.
	 */
	public void draw(SpriteBatch batch, String text, float x, float y) {
		for (int i = 0; i < text.length(); i++) {
			final TextureRegion glyph = getGlyph(text.charAt(i));
			if (glyph != null)
				batch.draw(glyph, x + i * m_CharWidth, y);
		}
	}

	private TextureRegion getGlyph(char c) {
		final TextureRegion glyph = m_Glyphs.get(c);
		return glyph != null ? glyph : m_Glyphs.get(Character.toUpperCase(c));
	}
}
