/*
 * Paces drawing to one frame per TRVANIE_SNIMKU. Each pass locks the canvas, draws through kresli
 * while holding the holder's monitor, posts the canvas, then sleeps whatever is left of the 20 ms.
 * Subclasses change only kresli, and setRunning(false) ends the loop after the current frame.
 */
package minions.despicable;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

/**
 * Frame loop of the menu: while running, draws the Menu about 50 times a second. All timing in
 * the views is counted in drawn frames.
 */
public class MenuLoop extends Thread {

	static final long TRVANIE_SNIMKU = 20; // ms, 50 snimkov za sekundu

	SurfaceHolder surfaceHolder;
	MainActivity.Menu menu;
	volatile boolean running;

	public MenuLoop(SurfaceHolder surfaceHolder, MainActivity.Menu menu) {
		this.surfaceHolder = surfaceHolder;
		this.menu = menu;
	}

	public void setRunning(boolean running) {
		this.running = running;
	}

	@Override
	public void run() {
		while (running) {
			long zaciatok = System.currentTimeMillis();
			Canvas canvas = null;
			try {
				// lockCanvas gives null while the surface cannot be drawn; draw skips a null canvas
				canvas = surfaceHolder.lockCanvas();
				synchronized (surfaceHolder) {
					kresli(canvas);
				}
			} finally {
				if (canvas != null) {
					surfaceHolder.unlockCanvasAndPost(canvas);
				}
			}
			// A frame that took 7 ms sleeps 13. One that took 25 ms gets no sleep, so slow frames
			// lower the rate rather than piling up.
			long zostava = TRVANIE_SNIMKU - (System.currentTimeMillis() - zaciatok);
			if (zostava > 0) {
				try {
					sleep(zostava);
				} catch (InterruptedException e) {
					// onPause only wakes the loop early; setRunning(false) ends it
				}
			}
		}
	}

	void kresli(Canvas canvas) {
		menu.draw(canvas);
	}
}
