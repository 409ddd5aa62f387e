/*
 * Runs MainActivity under Robolectric and holds the helpers the other tests share. Obrazovka gives
 * every SurfaceView a Displej as its holder. Displej's lockCanvas paints into one display-sized
 * bitmap, and its vytvor and znic fire the surface callbacks the views answer, which start and
 * stop their frame loops. zvuky lets the app's MediaPlayers play, and dotyk and tuk deliver
 * touches. spusti runs the menu loop in real time for 4 s and saves the last frame as a PNG.
 */
package minions.despicable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;

/**
 * The start: runs MainActivity the way a device does, with Robolectric as the Android host. The
 * host's parts are here: sounds that play, and a display for the SurfaceViews whose holder hands
 * out a canvas and calls the surface callbacks. The README gives the command that runs it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.Obrazovka.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	/** SurfaceView on a display: its holder draws into a bitmap of the display size. */
	@Implements(SurfaceView.class)
	public static class Obrazovka extends ShadowSurfaceView {
		/**
		 * Made once per shadowed view, so every getHolder call returns the same holder the view
		 * registered its callbacks on, and displej(view) can cast it back.
		 */
		final Displej displej = new Displej();

		@Implementation
		@Override
		protected SurfaceHolder getHolder() {
			return displej;
		}
	}

	public static class Displej extends ShadowSurfaceView.FakeSurfaceHolder {
		Bitmap obraz;

		@Override
		public Canvas lockCanvas() {
			// The bitmap is created on the first lock and kept, so each frame draws over the
			// previous one and readers always see the latest. Its size comes from the display
			// metrics, not the view.
			if (obraz == null) {
				DisplayMetrics metrics = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
				obraz = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888);
			}
			return new Canvas(obraz);
		}

		/**
		 * Nothing needs posting: the frame already lives in obraz.
		 */
		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
		}

		// the surface appears, as on a device when the view is shown
		public void vytvor() {
			// Copying the callbacks first keeps the loop intact if a callback adds or removes one
			// while it runs.
			for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
				callback.surfaceCreated(this);
			}
		}

		// the surface goes away, as on a device when the view is hidden
		public void znic() {
			for (SurfaceHolder.Callback callback : new ArrayList<>(getCallbacks())) {
				callback.surfaceDestroyed(this);
			}
		}
	}

	static Displej displej(SurfaceView view) {
		return (Displej) view.getHolder();
	}

	/** Robolectric plays no sound it was not told about: every sound of the app lasts 0.2 s. */
	static void zvuky() {
		// MediaInfo(200, 0) means a 200 ms duration and no preparation delay. It must be set
		// before an activity creates its players.
		ShadowMediaPlayer.setMediaInfoProvider(zdroj -> new ShadowMediaPlayer.MediaInfo(200, 0));
	}

	/** A finger on the screen: the event goes to the view as the device sends it. */
	static void dotyk(View view, int akcia, float x, float y) {
		// Down time and event time are both 0. The event can be recycled right away because
		// dispatchTouchEvent handles it before returning.
		MotionEvent event = MotionEvent.obtain(0, 0, akcia, x, y, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	static void tuk(View view, float x, float y) {
		dotyk(view, MotionEvent.ACTION_DOWN, x, y);
		dotyk(view, MotionEvent.ACTION_UP, x, y);
	}

	@Test
	public void spusti() throws Exception {
		zvuky();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		Displej displej = displej(main.menu);
		displej.vytvor();
		Thread.sleep(4000);
		// displej is the monitor MenuLoop holds while drawing, so the PNG is never taken halfway
		// through a frame.
		synchronized (displej) {
			try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
				displej.obraz.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}
		System.out.println("MainActivity ran under Robolectric: MenuLoop drew the menu for 4 s on a "
				+ displej.obraz.getWidth() + "x" + displej.obraz.getHeight() + " display, touches "
				+ (main.pocetCakanaLoading < 0 ? "taken" : "not yet taken") + ", music "
				+ (main.hudba.isPlaying() ? "playing" : "off") + ". Screen: target/screen.png");
		displej.znic();
		controller.pause().stop().destroy();
	}
}
