/*
 * Holds one tile's state: its index in the board's tile list, its image, its level, row and column
 * in the grid, and its selection, hint, removal and reveal flags. Whether it can be played is
 * asked of the board that owns it. Restore readies a tile hidden for a new deal, Load reveals it,
 * and Remove takes it out of play.
 */
package core.hackers.mahjong;

public class Tile {
	/**
	 * Must equal the tile's index in the board's list, because the board compares it with grid
	 * cell values.
	 */
	private int m_Position;
	private int m_ImageIndx;
	private final MahJongBoard m_MjongBoard;
	private boolean m_Selected;
	private boolean m_Hint;
	private boolean m_Removed;
	private boolean m_Loaded;

	private int m_Level;
	private int m_Row;
	private int m_Column;

	public static final class Builder {
		private int position;
		private int imageIndx;
		private MahJongBoard board;

		public Builder() {
		}

		public Builder SetPosition(int value) {
			position = value;
			return this;
		}

		public Builder SetImageIndex(int value) {
			imageIndx = value;
			return this;
		}

		public Builder SetBoard(MahJongBoard value) {
			board = value;
			return this;
		}

		public Tile build() {
			return new Tile(this);
		}
	}

	public Tile(int position, int imageIndx, MahJongBoard mjongBoard) {
		super();

		m_Position = position;
		m_ImageIndx = imageIndx;
		m_MjongBoard = mjongBoard;
		m_Selected = false;
		m_Hint = false;
		m_Removed = false;
		m_Loaded = false;
	}

	public Tile(Builder builder) {
		m_Position = builder.position;
		m_ImageIndx = builder.imageIndx;
		m_MjongBoard = builder.board;
		m_Selected = false;
		m_Hint = false;
		m_Removed = false;
		m_Loaded = false;
	}

	/**
	 * Free means no tile directly above in the same cell and an empty cell on at least one side in
	 * the same row; an edge column counts as open. Only the grid is checked, so a removed tile can
	 * still report free.
	 */
	public boolean isFree() {
		Tile cellAbove = m_MjongBoard.getTileAbove(m_Level, m_Row, m_Column);
		Tile cellOnRight = m_MjongBoard.getTileOnRight(m_Level, m_Row, m_Column);
		Tile cellOnLeft = m_MjongBoard.getTileOnLeft(m_Level, m_Row, m_Column);

		return (cellAbove == null && (cellOnRight == null || cellOnLeft == null));
	}

	public int getLevel() {
		return m_Level;
	}

	public int getRow() {
		return m_Row;
	}

	public int getColumn() {
		return m_Column;
	}

	public int getImageIndx() {
		return m_ImageIndx;
	}

	public Tile setImageIndx(int value) {
		m_ImageIndx = value;
		return this;
	}

	public boolean getActive() {
		return !m_Removed;
	}

	/**
	 * Clears all display flags as well as marking the tile removed.
	 */
	public Tile Remove() {
		m_Removed = true;
		m_Selected = false;
		m_Loaded = false;
		m_Hint = false;

		return this;
	}

	public Tile Load() {
		m_Loaded = true;

		return this;
	}

	/**
	 * Puts the tile back in play but hidden; the board's loading pass reveals it with Load.
	 */
	public Tile Restore() {
		m_Removed = false;
		m_Loaded = false;
		m_Hint = false;
		
		return this;
	}

	public Tile setLevel(int value) {
		m_Level = value;
		return this;
	}

	public Tile setColumn(int colIndex) {
		m_Column = colIndex;
		return this;
	}

	public Tile setRow(int rowIndex) {
		m_Row = rowIndex;
		return this;
	}

	public int getPosition() {
		return m_Position;
	}

	public Tile setPosition(int value) {
		m_Position = value;

		return this;
	}

	public Tile setSelected(boolean selected) {
		m_Selected = selected;

		return this;
	}

	public boolean isSelected() {
		return m_Selected;
	}
	
	public boolean isLoaded() {
		return m_Loaded;
	}
	
	public Tile setHint(boolean hint) {
		m_Hint = hint;

		return this;
	}
	
	public boolean isHint() {
		return m_Hint;
	}
	
	public boolean isRemoved() {
		return m_Removed;
	}
}
