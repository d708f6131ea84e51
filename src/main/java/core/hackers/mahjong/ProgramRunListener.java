/*
 * Callbacks the board fires on readiness, matched pairs, clears and stalls.
 */
package core.hackers.mahjong;

public interface ProgramRunListener {
	void onBoardReady();
	void onBoardClear();
	void onProgramRun(int tile, int x, int y);
	void onNoMoreMoves();
}
