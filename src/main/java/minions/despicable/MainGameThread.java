/*
 * Reuses MenuLoop's run loop and overrides only kresli, so the null menu passed to super is never
 * drawn. pause is volatile because the UI thread sets it, and go clears it, while the loop thread
 * reads it every frame.
 */
package minions.despicable;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Frame loop of the game: the same pacing as the menu's, drawing the pause overlay while pause
 * is set and the game otherwise.
 */
public class MainGameThread extends MenuLoop {

	MainGamePanel gamePanel;
	volatile boolean pause;

	public MainGameThread(SurfaceHolder surfaceHolder, MainGamePanel gamePanel) {
		super(surfaceHolder, null);
		this.gamePanel = gamePanel;
	}

	// pokracuj v hre (Continue v pauze)
	public void go() {
		pause = false;
	}

	@Override
	void kresli(Canvas canvas) {
		if (pause) {
			gamePanel.drawPause(canvas);
		} else {
			gamePanel.draw(canvas);
		}
	}
}
