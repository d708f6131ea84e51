/*
 * Runs a tile-matching solitaire board. It reads a layout file of up to five stacked 5×8 grids,
 * deals image-paired tiles onto the occupied cells, draws them, and turns touches into selections
 * and removals of matched pairs. The cell grid holds tile indices and the tile list uses the same
 * numbering, because each tile's position is set to its index in the list. Construction and
 * resetBoard set a loading flag; update then reveals one tile per 0.05 s tick and reports when the
 * board is ready, and touches are ignored until then. Results go to a ProgramRunListener.
 */
package core.hackers.mahjong;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.GdxRuntimeException;

import core.hackers.Settings;
import core.hackers.assets.Artwork;
import core.hackers.assets.Sounds;
import core.hackers.battle.ai.AIType;
import core.hackers.utilities.Const;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;

public class MahJongBoard extends RenderBase {	
    
    /**
     * Each tile's position equals its index in this list, and getTiles hands the list out
     * directly.
     */
    private final ArrayList<Tile> tiles = new ArrayList();
    private final ArrayList<String> boardRows = new ArrayList();
    private final ArrayList<TextureRegion> tileRegions = new ArrayList();
    /**
     * Indexed [level][row][column] as 5×5×8; each cell holds an index into tiles, or -1 when
     * empty.
     */
    private int[][][] m_MjongBoard;
    
    /**
     * The tile waiting for a matching partner, or null.
     */
    private Tile m_Selected = null;
 	/**
 	 * The tile currently pressed, which render draws enlarged; selectTile clears it.
 	 */
 	private Tile m_Touched = null;
 	private TextureRegion m_Highlight;
    private TextureRegion m_Hint;
    
    /**
     * Seconds since the last shuffle; starting at 120 lets the first shuffle pass the 5-second
     * cooldown at once.
     */
    private float m_ElapsedTime = 120.0f;
    private float m_LoadTime = 0.0f;
    private int m_TilesRemaining = 0;
    /**
     * Whether clearing this board counts toward the clear achievements; any shuffleTiles call
     * clears it and a board clear sets it again.
     */
    private boolean m_ClearEligible = true;
    private int m_ClearCount = 0;
    private int m_TileCount = 0;

    private final AIType m_Difficulty;
    private final Random m_RandGenerator;
    private final ProgramRunListener m_OnRunListener;
    /**
     * True while tiles are being revealed; selectTile, touchTile and resetBoard do nothing while
     * it is set.
     */
    private boolean m_Loading;
 	
  	public MahJongBoard(GameBase game, ProgramRunListener progrun, AIType diff) {
  		super(game); 
  		
  	    m_Difficulty = diff;
  	    m_RandGenerator = new Random();
  	    m_OnRunListener = progrun;
  	  
  	  	m_Loading = true;
  	  	generate();
  	}  	
	 
  	@Override
  	public void dispose() {  
    	m_Highlight = null;
    	tiles.clear(); 
    	tileRegions.clear();       
    	m_MjongBoard = null;
    } 
  
  	public boolean shuffleTiles() {
  		boolean rtn = false;
  		int count = 0;
  		ArrayList<Integer> tmp = new ArrayList();
  		
  		// This is set before the cooldown check, so even a rejected shuffle gives up achievement
  		// eligibility for this board.
  		m_ClearEligible = false;
  		
  		if (m_ElapsedTime >= 5.0f) {
  			m_ElapsedTime = 0.0f;
  			 	  		  			
  			// Only the images of tiles still in play are pooled and dealt back in the same order.
  			// The multiset of images, and so every pair, is kept, while tile positions stay where
  			// they are.
  			for (Tile tile : tiles) {  				
  				if (tile.getActive()) {
	  				tmp.add(tile.getImageIndx());
  				}
  			}
  			
  			Collections.shuffle(tmp, m_RandGenerator);  			
  			for (Tile tile : tiles) {
  				if (tile.getActive()) {
  					tile.setImageIndx(tmp.get(count++));  			
  				}
  			}  	
  			
  			return true;
  		}
  		
  		return rtn;  		
  	}
  	
    /**
     * Regions must exist before anything is drawn, and the grid must be emptied before loadboard
     * places tiles into it.
     */
    private void generate() {    	 
    	createRegions();  
    	clearBoard();
    	
    	switch (m_Difficulty) {
            case TRAINING:
			case CASUAL:
            case NORMAL:
            	loadboard(Gdx.files.internal("boards/pyramid.brd"));
                break;
            case HARD:
            	loadboard(Gdx.files.internal("boards/mce.brd"));
            	break;
            case IMPOSSIBLE:
            	loadboard(Gdx.files.internal("boards/castle.brd"));
                break; 
    	}    	
    }
    
    /**
     * Expected format: the first line is the tile count, then 25 lines of 8 digits, five rows per
     * level from level 0 up, where 1 marks an occupied cell. Tiles are placed in file order, so
     * the nth 1 gets tile n; for example a row "01100000" puts the next two tiles at columns 1 and
     * 2. A non-digit character makes parseInt throw.
     */
    private void loadboard(FileHandle boardFile) {
  		int tileCount;
  		int tileIndx = 0;
    	InputStream input = boardFile.read();
    	BufferedReader reader = null;
 	 	try {
			boardRows.clear();
			reader = new BufferedReader(new InputStreamReader(input), 512);
			
			tileCount = Integer.parseInt(reader.readLine());
			createTiles(tileCount);
			
			for (int ilevel = 0; ilevel < 5; ilevel++) {
				for (int iRow = 0; iRow < 5; iRow++) {
					String tmpRow = reader.readLine();
					// Rows are kept so that a TRAINING or CASUAL reset can replay this layout
					// without reading the file again.
					boardRows.add(tmpRow);
					
					for (int iCol = 0; iCol < 8; iCol++) {						
						int off = Integer.parseInt(tmpRow.substring(iCol, iCol + 1));
						if (off == 1) {						
							placeTile(tileIndx, ilevel, iRow, iCol);
							tileIndx += 1;
						}									
					}
				}
			}
			
			m_TilesRemaining = tileIndx;
			
		} catch (IOException e) {
			throw new GdxRuntimeException("Error loading effect: " + boardFile, e);
		} finally {
			if (reader != null) { 
				try { reader.close(); } catch (IOException ignored) { }				
			}
		} 
    }

    /**
     * Starts a new board and re-enters loading, so update reveals the tiles again; a call made
     * while loading is ignored. TRAINING and CASUAL reuse the stored layout with fresh images. The
     * other levels load one of three layout files at random, which also rebuilds the tile list.
     */
    public void resetBoard() {
    	if (!m_Loading) {
    		m_Loading = true;
    		int tileIndx = 0;
    		// A selection on the old board does not carry over to the new one.
    		if (m_Selected != null) m_Selected.setSelected(false);
    		m_Selected = null;
    		clearBoard();
	    	switch (m_Difficulty) {
	    		case TRAINING:	    			
				case CASUAL:
					reImageTiles();	
					for (int ilevel = 0; ilevel < 5; ilevel++) {
						for (int iRow = 0; iRow < 5; iRow++) {						
							for (int iCol = 0; iCol < 8; iCol++) {						
								// boardRows holds five rows per level, so level 2 row 3 is entry
								// 2*5+3 = 13.
								int off = Integer.parseInt(boardRows.get((ilevel * 5) + iRow).substring(iCol, iCol + 1));
								if (off == 1) {						
									placeTile(tileIndx, ilevel, iRow, iCol);
									tileIndx += 1;
								}									
							}
						}
					}
					
					m_TilesRemaining = tileIndx;
					break;
	            case NORMAL:	           	
	            case HARD:
	            	// nextInt(3) yields 0, 1 or 2, so each layout has a one-in-three chance.
	            	switch (m_RandGenerator.nextInt(3)) {
		    	    	case 0:
		    	        	loadboard(Gdx.files.internal("boards/steps.brd"));
		    	    		break;
		    	    	case 1:
		    	    		loadboard(Gdx.files.internal("boards/hill.brd"));
		    	    		break;
		    	    	case 2:
		    	    		loadboard(Gdx.files.internal("boards/pyramid.brd"));
		    	    		break;
		    	    }
	            	break;
	            case IMPOSSIBLE:
	            	switch (m_RandGenerator.nextInt(3)) {
		    	    	case 0:
		    	        	loadboard(Gdx.files.internal("boards/steps.brd"));
		    	    		break;
		    	    	case 1:
		    	    		loadboard(Gdx.files.internal("boards/hill.brd"));
		    	    		break;
		    	    	case 2:
		    	    		loadboard(Gdx.files.internal("boards/mce.brd"));
		    	    		break;
		    	    } 
	                break; 
	    	}
    	}
    }
    
    /**
     * Every cell is set to -1 so indices left from the previous board can never resolve to tiles.
     */
    private void clearBoard() {
    	m_MjongBoard = null;
    	m_MjongBoard = new int[5][5][8];
 		
    	for (int row = 0; row < 5; row++) {
    		for (int col = 0; col < 8; col++) {
    			m_MjongBoard[0][row][col]= -1;
    			m_MjongBoard[1][row][col]= -1;
    			m_MjongBoard[2][row][col]= -1;
    			m_MjongBoard[3][row][col]= -1;
    			m_MjongBoard[4][row][col]= -1;
    		}
    	}
    }
    
	/**
	 * Tiles are created two at a time with the same random image, so every image occurs in pairs.
	 * The list is then shuffled to scatter the pairs, and each tile's position is reset to its
	 * list index; selectTile relies on this when it compares a position with a grid cell value.
	 * Restore leaves each tile unloaded so that it is revealed during loading.
	 */
	private void createTiles(int tileCount) {
		int tileImage;
		int tileIndx = 0;
		m_TileCount = tileCount;
		
		tiles.clear();
		while (tileIndx < tileCount) {
			tileImage = m_RandGenerator.nextInt(Settings.UnlockLevel + Const.TILE_IMAGE_COUNT);						
			tiles.add(new Tile.Builder()
							   .SetPosition(tileImage)
							   .SetImageIndex(tileImage)		
							   .SetBoard(this) 
							   .build());
			tileIndx += 1;
			tiles.add(new Tile.Builder()
			   .SetPosition(tileImage)
			   .SetImageIndex(tileImage)		
			   .SetBoard(this)
			   .build());			   			
			tileIndx += 1;			
		}
		
		Collections.shuffle(tiles, m_RandGenerator);
		 
		tileIndx = 0;		
		for (Tile tile : tiles) {
			tile.setPosition(tileIndx++);
			tile.Restore();
		}		
	}	
	
	/**
	 * Reuses the existing tile objects. Each consecutive pair gets a new shared image, then the
	 * list is shuffled and renumbered as in createTiles. The size check skips all of this when the
	 * list does not match the count from the last file.
	 */
	private void reImageTiles() {
		int tileImage;
		int tileIndx;
		
		// only re-image when the tile list matches the loaded board's tile count
		if (m_TileCount == tiles.size()) {
			tileIndx = 0;
			while (tileIndx < m_TileCount) {
				tileImage = m_RandGenerator.nextInt(Settings.UnlockLevel + Const.TILE_IMAGE_COUNT);						
				tiles.get(tileIndx).setImageIndx(tileImage);
						
				tileIndx += 1;
				tiles.get(tileIndx).setImageIndx(tileImage);
						   			
				tileIndx += 1;			
			}
			
			Collections.shuffle(tiles, m_RandGenerator);
			 
			tileIndx = 0;		
			for (Tile tile : tiles) {
				tile.setPosition(tileIndx++);
				tile.Restore();
			}	
		}
	}	
	 
	/**
	 * The grid cell and the tile's own coordinates are set together: isFree reads the coordinates,
	 * and the board lookups read the grid.
	 */
	private void placeTile(int tileIndx, int level, int row, int column) {
		m_MjongBoard[level][row][column] = tileIndx;		
		
		tiles.get(tileIndx).setColumn(column);
		tiles.get(tileIndx).setRow(row);
		tiles.get(tileIndx).setLevel(level);
	}  
  	
 	/**
 	 * The tile sheet is cut row by row, so image index n maps to sheet row n / TILE_IMAGE_COL and
 	 * column n % TILE_IMAGE_COL. The highlight and hint overlays are two 86×67 regions stacked at
 	 * x 342 of the same texture.
 	 */
 	private void createRegions() {
 	  	int row, col;
  		
  		for (row = 0; row < Const.TILE_IMAGE_ROW; row++) {
  			for (col = 0; col < Const.TILE_IMAGE_COL; col++) {
  				tileRegions.add(new TextureRegion(Artwork.TilesTexture, col * Const.TILE_WIDTH, 
  														   row * Const.TILE_HEIGHT, 
  														   Const.TILE_WIDTH, 
  														   Const.TILE_HEIGHT));
  			}
  		}
  		
  		m_Highlight = new TextureRegion(Artwork.TilesTexture, 342, 
  				   0, 
  				   86, 
  				   67);
  		m_Hint = new TextureRegion(Artwork.TilesTexture, 342, 
  				   67, 
  				   86, 
  				   67);
  	}
 	
 	public ArrayList<Tile> getTiles() {
 		return tiles;
 	}
 	
 	/**
 	 * Returns null for an empty cell; callers must keep the coordinates inside the 5×5×8 grid.
 	 */
 	private Tile getTileAt(int level, int row, int column) {
 		Tile tmpTile = null;		
 		int tileIndx = m_MjongBoard[level][row][column];
 		
 		if (tileIndx > -1) {
 			tmpTile = tiles.get(tileIndx);
 		}
 		
 		return tmpTile;
 	}
 	
 	public Tile getTileAbove(int level, int row, int column) {		
 		// Level 4 is the top, so nothing can lie above it.
 		return (level >= 4 ? null : getTileAt(level + 1, row, column));
 	}
 	
 	public Tile getTileOnRight(int level, int row, int column) {		
 		return (column == 7 ? null : getTileAt(level, row, column + 1));
 	}
 	
 	public Tile getTileOnLeft(int level, int row, int column) {		
 		return (column == 0 ? null : getTileAt(level, row, column - 1));
 	}
 	
 	/**
 	 * Does nothing for an empty cell or for a tile that is blocked.
 	 */
 	public void remove(int level, int row, int column) {		
 		int tileIndx = m_MjongBoard[level][row][column];
 		 		
		if (tileIndx != -1 && getTileAt(level,row,column).isFree()) {
			m_MjongBoard[level][row][column]= -1;
			tiles.get(tileIndx).Remove();
		}
 	} 	
 	
 	public void remove(Tile tile) {
 		if (tile.isFree()) {
 			m_MjongBoard[tile.getLevel()][tile.getRow()][tile.getColumn()] = -1;
 			tile.Remove();
 		}
 	} 	
 	 
 	/**
 	 * Levels are drawn bottom-up so upper tiles cover lower ones, and columns right to left so
 	 * each tile overlaps its right neighbour. Each level is offset by LEVEL_SHIFT in x and by 10
 	 * less in y. Only loaded tiles whose image lies inside the unlocked range are drawn. The
 	 * touched tile is drawn at 96×77 and without its hint or selection overlay.
 	 */
 	@Override
    public void render(float deltaTime) {   	  
    	int col, row, level;
		int x, y;
		int startx = Const.TILE_STARTX;
		int starty = Const.TILE_STARTY;
		int cellIndex;
		
		for (level = 0; level < 5; level++) {
			for (row = 0; row < 5; row++) {
				for (col = 7; col >= 0; col--) {
					cellIndex = m_MjongBoard[level][row][col];
					
					if (cellIndex > -1) { 
						x = startx + (col * Const.TILE_DISPLAY_WIDTH);  
						y = starty + (row * Const.TILE_DISPLAY_HEIGHT);
						
						Tile tile = tiles.get(cellIndex);
			 	        int imageIndx = tile.getImageIndx();
			 	       
				 	    if (imageIndx > -1 && imageIndx < Settings.UnlockLevel + Const.TILE_IMAGE_COUNT) {
				 	    	if (tile.isLoaded()) {				 	    		
				 	    		if (m_Touched != null && tile.getPosition() == m_Touched.getPosition()) {
				 	    			m_Game.draw(tileRegions.get(imageIndx), x, y, 96.0f, 77.0f);
				 	    		} else {	 
				 	    			m_Game.draw(tileRegions.get(imageIndx), x, y);					 	    			
				 	    			
				 	    			if (tile.isHint()) {									 	    		
				 	    	    		m_Game.draw(m_Hint, x, y);
				 	    	    	}
				 					 	    	    	
				 					if (tile.isSelected()) {
				 	    	    		m_Game.draw(m_Highlight, x, y);	
				 	    	    	}
				 	    		}
				 	    	}				 	       	        
				 	    }
					}
				}
			}
			
			startx += Const.LEVEL_SHIFT;
 			starty -= 10;
		}
    }    
 	 
    /**
     * Hit-tests from the top level down, starting from a 69,120 origin for level 4 and undoing one
     * level's offset at each step. It acts on the first occupied cell and returns true even if
     * that tile is blocked. With nothing selected, a free tile becomes selected; tapping the
     * selected tile deselects it. A free tile with the same image removes both tiles and notifies
     * the listener, and a free tile with a different image takes over the selection.
     */
    public boolean selectTile(int x, int y) {  
    	if (!m_Loading) {
	    	int col, row;
			int startx = 69;
			int starty = 120;
			int cellIndex;
			Tile tmpTile = null;		
			
			// Any pressed state left by touchTile ends once the touch is handled as a selection.
			m_Touched = null;
			
			for (int level = 4; level > -1; level--) {
				// Integer division truncates toward zero, so a point up to one cell left of or
				// above the origin also maps to 0, and the clamps below pull any other off-grid
				// point to the nearest edge cell.
				row = (y - starty) / Const.TILE_DISPLAY_HEIGHT;
				col = (x - startx) / Const.TILE_DISPLAY_WIDTH;
				
				if (row >= 5) row = 4;
				if (col >= 8) col = 7;
				if (row < 0) row = 0;
				if (col < 0) col = 0;
				
				cellIndex = m_MjongBoard[level][row][col];
				
				if (cellIndex > -1) {
					if (m_Selected == null) {
						tmpTile = tiles.get(cellIndex);
						if (tmpTile.isFree()) {	   
							Sounds.playSound(Sounds.selectTile);
							m_Selected = tmpTile;		
							m_Selected.setSelected(true).setHint(false);							
						} 		
					} else if (m_Selected.getPosition() == cellIndex) { 
						m_Selected.setSelected(false).setHint(false);	
						m_Selected = null;
					} else { 
						tmpTile = tiles.get(cellIndex);						
						if (tmpTile.isFree()) {	 			
							if (tmpTile.getImageIndx() == m_Selected.getImageIndx()) {
								Sounds.playSound(Sounds.matchTile);
								clearHints();
								// The tapped tile is removed first. Both tiles were free, so
								// removing one cannot block the other, and m_Selected's image can
								// still be read afterwards for the listener call.
								remove(tmpTile);
								remove(m_Selected);
								m_OnRunListener.onProgramRun(m_Selected.getImageIndx(), x, y);
								m_TilesRemaining -= 2;
								m_Selected.setSelected(false).setHint(false);	
								m_Selected = null;
								if (m_TilesRemaining <= 0) {	
									Sounds.playSound(Sounds.clearboard);
									
									// Only the first two eligible, non-training clears record
									// achievements; a board on which a shuffle was tried does not
									// count.
									if (m_Difficulty != AIType.TRAINING && m_ClearEligible) {
										if (m_ClearCount == 0) {
											m_Game.recordAchievement("1302162");
										}
										if (m_ClearCount == 1) {
											m_Game.recordAchievement("1302172");
										}
										
										m_ClearCount++;
									}
									
									// Reset so that the next board starts out eligible.
									m_ClearEligible = true;
									m_OnRunListener.onBoardClear();
								} else {
										// Checked after each match so the listener learns at once
										// when no pair is left.
										testPlayable();
								}
							} else {
								m_Selected.setSelected(false).setHint(false);
								m_Selected = tmpTile;
								m_Selected.setSelected(true).setHint(false);
								Sounds.playSound(Sounds.selectTile);
							}
						} 		
					} 
					
					return true;
				}			
				
				startx -= Const.LEVEL_SHIFT;
				starty += 10;
			}
		} 		
    	
    	return false;
    }    
    
    /**
     * Uses the same hit test as selectTile but only records a free tile as pressed, so that render
     * can enlarge it. Tapping a blocked tile keeps the previous pressed tile. Returns true
     * whenever an occupied cell was hit.
     */
    public boolean touchTile(int x, int y) {
    	if (!m_Loading) {
	    	int col, row;
			int startx = 69;
			int starty = 120;
			int cellIndex;
			Tile tmpTile = null;
			
			for (int level = 4; level > -1; level--) {
				row = (y - starty) / Const.TILE_DISPLAY_HEIGHT;
				col = (x - startx) / Const.TILE_DISPLAY_WIDTH;
				
				if (row >= 5) row = 4;
				if (col >= 8) col = 7;
				if (row < 0) row = 0;
				if (col < 0) col = 0;
				
				cellIndex = m_MjongBoard[level][row][col];
				
				if (cellIndex > -1) {			
					if (m_Touched == null) {
						tmpTile = tiles.get(cellIndex);
						if (tmpTile.isFree()) {	
							m_Touched = tmpTile;		
						} 		
					} else if (m_Touched.getPosition() != cellIndex) {
						tmpTile = tiles.get(cellIndex);
						if (tmpTile.isFree()) {	 	
							m_Touched = tmpTile;		
						} 		
					} 	
					
					return true;
				}		
				
				startx -= Const.LEVEL_SHIFT;
				starty += 10;
			}
		} 
    	
    	return false;
    }
    
    @Override
    public void update(float deltaTime) {
    	// Runs every frame, including while loading, so the shuffle cooldown keeps counting.
    	m_ElapsedTime += deltaTime;
    	m_LoadTime += deltaTime;
    	if (m_Loading && m_LoadTime > .05f) {
    		m_LoadTime = 0.0f;
    		loadTiles();
    	}
    }
    
    private void clearHints() {
    	for (Tile tile : tiles) {
    		tile.setHint(false);
    	}
    }
    
    /**
     * Searches every pair of list entries for two free, active tiles with the same image, and
     * calls onNoMoreMoves only if none exist; the cost grows with the square of the tile count.
     * The active check is needed because a removed tile keeps its coordinates and can still test
     * as free.
     */
    private void testPlayable() {
    	int indx;
    	
    	for (indx = m_TileCount - 1; indx > 0; indx--) {
    		Tile firstTile = tiles.get(indx);
    		
    		if (firstTile.isFree() && firstTile.getActive()) {
	    		
	    		for (int match = indx - 1; match > -1; match--) {
	    			Tile matchTile = tiles.get(match);
	    			
	    			if (matchTile.isFree() && matchTile.getActive()) {
	    				if (matchTile.getImageIndx() == firstTile.getImageIndx()) {    						
	    					return;
	    				}	    				
	    			}
	    		}
    		}
    	}
    	
    	m_OnRunListener.onNoMoreMoves();
    }
    
    /**
     * Runs the same pair search, but flags the first pair found as hints and stops. If no pair
     * exists it changes nothing, and hints set earlier are not cleared here.
     */
    public void selectFirstPlayable() {
    	int indx;
    	
    	for (indx = m_TileCount - 1; indx > 0; indx--) {
    		Tile firstTile = tiles.get(indx);
    		
    		if (firstTile.isFree() && firstTile.getActive()) {
	    		
	    		for (int match = indx - 1; match > -1; match--) {
	    			Tile matchTile = tiles.get(match);
	    			
	    			if (matchTile.isFree() && matchTile.getActive()) {
	    				if (matchTile.getImageIndx() == firstTile.getImageIndx()) {
	    					firstTile.setHint(true);
	    					matchTile.setHint(true);
	    					return;
	    				}	    				
	    			}
	    		}
    		}
    	}
    }
    
    /**
     * Reveals at most one tile per call, in list order. With the 0.05 s gate in update, a 100-tile
     * board takes at least 100 × 0.05 = 5 seconds. Once no tile is left unloaded, the flag drops
     * and onBoardReady fires.
     */
    private void loadTiles() {  
    	for (Tile tile : tiles) {
    		if (!tile.isLoaded()) {
    			tile.Load();
    			return;
    		}
    	}    	
    	
    	m_Loading = false;    	
    	m_OnRunListener.onBoardReady();
    }
}
