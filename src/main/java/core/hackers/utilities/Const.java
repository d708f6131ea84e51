package core.hackers.utilities;

public interface Const {

	boolean AI_TESTING = true;
	
	/** Game Width in canvas units */
	int GAME_WIDTH = 800;
	/** Game Height in canvas units */
	int GAME_HEIGHT = 480;
	/**
	 * Derived halves: 800 / 2 = 400 and 480 / 2 = 240.
	 */
	int GAME_WIDTH_HALF = Const.GAME_WIDTH / 2;
	int GAME_HEIGHT_HALF = Const.GAME_HEIGHT / 2;

	/** Matrix Display Rows */
	int TILE_ROWS = 5;
	/** Matrix Display Columns */
	int TILE_COLS = 8;
	int TILE_IMAGE_COL = 3;
	int TILE_IMAGE_ROW = 7;

	/** Tile Diplay X OFfset */
	int TILE_STARTX = 25;
	/** Tile Diplay Y Offset */
	int TILE_STARTY = 160;
	/** Tile image width, also the spacing of the images on the tile sheet. */
	int TILE_WIDTH = 86;
	/** Tile image height, also the spacing of the images on the tile sheet. */
	int TILE_HEIGHT = 67;
	/** Spacing between board columns in canvas units; tiles overlap their neighbours. */
	int TILE_DISPLAY_WIDTH = 78;
	/** Spacing between board rows in canvas units. */
	int TILE_DISPLAY_HEIGHT = 59;

	/** Number of tile images to load. */
	int TILE_IMAGE_COUNT = 16;

	int LEVEL_SHIFT = 9;

	int PROJECTILE_LIST_COUNT = 10;

	// Target frames per second.
	int FPS = 30;

	int LEVEL_COUNT = 5;

	int BASE_SCORE = 25;
	int BONUSMUL_1 = 10;
	int BONUSMUL_2 = 20;
	int BONUSMUL_3 = 50;
	int BONUSMUL_4 = 100;

	int BONUS_1 = 500;
	int BONUS_2 = 1000;
	int BONUS_3 = 2500;
	int BONUS_4 = 5000;

	int DRAIN_1 = 100;
	int DRAIN_2 = 200;
	int DRAIN_3 = 500;
	int DRAIN_4 = 1000;

	int FIREWALL_500 = 500;
	int FIREWALL_1000 = 1000;
	int FIREWALL_1500 = 1500;
	int FIREWALL_2500 = 2500;
	int FIREWALL_4000 = 4000;
	int FIREWALL_5500 = 5500;

	float FADEDOWN = 0.1f;
	float FADEUP = 0.075f;

	/**
	 * PopupMsg and BinaryEffect switch on these ids, so each must stay distinct and keep its matching
	 * case there.
	 */
	int TWEEN_TYPE_X = 1;
	int TWEEN_TYPE_Y = 2;
	int TWEEN_TYPE_XY = 3;
	int TWEEN_TYPE_XYZ = 4;
	int TWEEN_TYPE_Z = 5;

	int SERVER_PORT = 4444;
	/**
	 * Client and server flags reuse the same numbers, so a flag value only means something
	 * together with which side sent it.
	 */
	short FLAG_MESSAGE_CLIENT_MOVE_PADDLE = 1;
	short FLAG_MESSAGE_SERVER_SET_PADDLEID = 1;
	short FLAG_MESSAGE_SERVER_UPDATE_SCORE = 2;
	short FLAG_MESSAGE_SERVER_UPDATE_BALL = 3;
	short FLAG_MESSAGE_SERVER_UPDATE_PADDLE = 4;
	
}
