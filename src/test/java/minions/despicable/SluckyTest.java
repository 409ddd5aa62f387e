/*
 * Runs the real frame-loop threads against Launcher's Displej. vytvor fires surfaceCreated so the
 * views start their loops, and the test thread polls the shared bitmap or view fields until the
 * expected frame shows; znic then stops the loops. The timing is real, so the bounds are loose.
 */
package minions.despicable;

import static minions.despicable.Launcher.tuk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The frame loops on the start's display: MenuLoop and MainGameThread draw the real views. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Launcher.Obrazovka.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SluckyTest {

	// the loop runs on its own thread: waits up to 5 s for what it should have drawn
	static void cakajNa(BooleanSupplier podmienka) throws InterruptedException {
		for (int i = 0; i < 250 && !podmienka.getAsBoolean(); i++) {
			Thread.sleep(20);
		}
		// Checking once more after the loop makes a timeout fail the test instead of passing
		// silently.
		assertTrue(podmienka.getAsBoolean());
	}

	@Test
	public void menuLoopKresliAsi50SnimkovZaSekundu() throws Exception {
		Launcher.zvuky();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Launcher.Displej displej = Launcher.displej(main.menu);
		displej.vytvor();
		long zaciatok = System.nanoTime();
		Thread.sleep(1000);
		float rotacia = main.menu.slnkoRotacia; // the sun turns half a degree a frame
		double sekundy = (System.nanoTime() - zaciatok) / 1e9;
		displej.znic();
		assertTrue(main.pocetCakanaLoading < 0);
		assertTrue(rotacia > 0);
		// Doubling the rotation counts the frames drawn. The bound of 52 a second leaves room over
		// the paced 50, for example 50 frames against 52.5 after 1.01 s.
		assertTrue("snimok: " + rotacia * 2, rotacia * 2 <= 52 * sekundy);
	}

	@Test
	public void gameLoopKresliHruAPauzu() throws Exception {
		Launcher.zvuky();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.startHra();
		Hra hra = Robolectric.buildActivity(Hra.class, shadowOf(main).getNextStartedActivity()).setup().get();
		MainGamePanel panel = hra.gamePanel;
		Launcher.Displej displej = Launcher.displej(panel);
		displej.vytvor();
		try {
			cakajNa(() -> stred(displej) == Color.parseColor("#1A5276")); // the intro card
			int o = panel.mButtonOk.getWidth();
			tuk(panel, panel.width_screen * 70 / 100f + o / 2f, panel.height_screen * 59 / 100f + o / 2f);
			cakajNa(() -> panel.slnkoRotacia > 0);

			// While pause is set the loop draws only drawPause, so the rotation stays fixed over
			// the 200 ms and grows again after go.
			hra.on_pausee();
			cakajNa(() -> stred(displej) == Color.parseColor("#283747")); // the pause overlay
			float rotacia = panel.slnkoRotacia;
			Thread.sleep(200);
			assertEquals(rotacia, panel.slnkoRotacia, 0);

			panel.thread.go();
			cakajNa(() -> panel.slnkoRotacia > rotacia);
		} finally {
			displej.znic();
		}
	}

	static int stred(Launcher.Displej displej) {
		synchronized (displej) {
			// OR-ing 0xFF000000 forces full alpha to match parseColor's opaque result. Before the
			// first lock, obraz is null and 0 is returned, which never matches. Locking displej
			// keeps the read out of a frame being drawn.
			return displej.obraz == null ? 0 : displej.obraz.getPixel(displej.obraz.getWidth() / 2, displej.obraz.getHeight() / 2) | 0xFF000000;
		}
	}
}
