/*
 * Drives MainActivity's Menu view by calling draw and dispatching touches at points computed from
 * screen and bitmap sizes. It then checks the flags, shared preferences, HScore rows and started
 * intents that result. No frame loop runs, so each draw call is one frame, and the first is the
 * loading frame, after which touches are accepted.
 */
package minions.despicable;

import static minions.despicable.Launcher.dotyk;
import static minions.despicable.Launcher.tuk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The menu: MainActivity, its Menu view, Setting and Skore, as the launcher starts them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {

	MainActivity main;
	MainActivity.Menu menu;
	Platno platno;
	int w, h;

	@Before
	public void otvor() {
		Launcher.zvuky();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		menu = main.menu;
		w = menu.width_screen;
		h = menu.height_screen;
		platno = new Platno(w, h);
	}

	// the loading frame; touches count after it
	void nacitaj() {
		menu.draw(platno.snimka());
	}

	float stredX() {
		return w / 2f;
	}

	// the menu buttons' bands lie one below the other, 2/5 of the button apart
	float tlacidloY(int poradie) {
		// poradie 0 is the game, 1 settings, 2 scores and 3 the like button. Every band uses
		// mHra's size, so with a 200×100 button poradie 2 is at 27.5 + 160 = 187.5.
		return menu.mHra.getHeight() * 11 / 40f + menu.mHra.getWidth() * 2 * poradie / 5f;
	}

	String nastavenie(String kluc) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
		// Settings are stored as strings; a key never written gives null.
		return prefs.getString(kluc, null);
	}

	String skore(int id) {
		Cursor c = main.db.rawQuery("SELECT Score FROM HScore WHERE id = ?", new String[] { String.valueOf(id) });
		c.moveToFirst();
		String skore = c.getString(0);
		c.close();
		return skore;
	}

	void otvorNastavenia() {
		tuk(menu, stredX(), tlacidloY(1));
	}

	void reset() {
		tuk(menu, stredX(), h * 52 / 100f + menu.mResetSkore.getHeight() / 5f);
	}

	float anoNieY() {
		// Both confirmation buttons share this height: Yes lies left of 2/5 of width and No right
		// of 3/5.
		return h * 54 / 100f + menu.mOn.getWidth() * 4 / 10f;
	}

	void spat() {
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	@Test
	public void prveOtvorenieNaplniTabulkuUkazeNacitanieAPotomScenu() {
		Cursor c = main.db.rawQuery("SELECT id FROM HScore", null);
		// The first launch fills HScore with ten rows and stores databaza = 2.
		assertEquals(10, c.getCount());
		c.close();
		assertEquals("2", nastavenie("databaza"));
		assertTrue(main.hudba.isPlaying());

		// before the loading frame a touch on the sound icon counts for nothing
		dotyk(menu, MotionEvent.ACTION_DOWN, 1, 1);
		assertEquals("1", main.hudbaMenu);

		nacitaj();
		assertTrue(platno.nakreslene.contains(menu.mLoading));
		assertFalse(platno.nakreslene.contains(menu.mHra));
		menu.draw(platno.snimka());
		for (Object obraz : new Object[] { menu.mStromcek, menu.mTulipan, menu.mSlnko, menu.mOblak, menu.mMotyl,
				menu.mHra, menu.mSetting, menu.mHSkore, menu.mLike, menu.mTry }) {
			assertTrue(platno.nakreslene.contains(obraz));
		}

		// a later launch keeps the scores
		ContentValues values = new ContentValues();
		values.put("Score", 5);
		main.db.update("HScore", values, "id = ?", new String[] { "1" });
		// A new MainActivity on the same database keeps the changed score, because databaza is
		// already 2 and the fill is skipped.
		MainActivity znova = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertEquals("5", skore(1));
		assertEquals("2", znova.databaza);
	}

	@Test
	public void ikonaZvukuVypinaAZapinaHudbuMenu() {
		nacitaj();
		// The sound icon is at the top-left corner; each ACTION_DOWN flips the menu music and
		// saves hudbaMenu.
		dotyk(menu, MotionEvent.ACTION_DOWN, 1, 1);
		assertFalse(main.hudba.isPlaying());
		assertEquals("0", nastavenie("hudbaMenu"));
		dotyk(menu, MotionEvent.ACTION_DOWN, 1, 1);
		assertTrue(main.hudba.isPlaying());
		assertEquals("1", nastavenie("hudbaMenu"));
	}

	@Test
	public void nastaveniaPrepinajuZvukHry() {
		nacitaj();
		otvorNastavenia();
		assertTrue(menu.BSet);
		menu.draw(platno.snimka());
		assertTrue(platno.nakreslene.contains(menu.mBitmapSeting));
		assertTrue(platno.nakreslene.contains(menu.mHudbaOn));

		int s = menu.mHudbaOff.getWidth();
		// The game-music toggle in settings has its top-left corner at 60% of width and 31% of
		// height. A tap changes hudbaHry in the preferences, in the activity field and in the icon
		// drawn.
		tuk(menu, w * 60 / 100f + s / 2f, h * 31 / 100f + s / 2f);
		assertEquals("0", nastavenie("hudbaHry"));
		assertEquals("0", main.hudbaHry);
		menu.draw(platno.snimka());
		assertTrue(platno.nakreslene.contains(menu.mHudbaOff));
	}

	@Test
	public void resetSkorePotvrdenieAnoNie() {
		ContentValues values = new ContentValues();
		values.put("Score", 5);
		main.db.update("HScore", values, "id = ?", new String[] { "1" });
		nacitaj();
		otvorNastavenia();
		reset();
		assertTrue(menu.set.tabulkaReset);

		// No keeps the settings panel open and the scores as they are. Yes resets every row to the
		// defaults, so id 1 is back to 2000, and closes settings as well.
		tuk(menu, w * 3 / 5f + menu.mOff.getWidth() / 2f, anoNieY());
		assertFalse(menu.set.tabulkaReset);
		assertTrue(menu.BSet);
		assertEquals("5", skore(1));

		reset();
		tuk(menu, w * 2 / 5f - menu.mOn.getWidth() / 2f, anoNieY());
		assertFalse(menu.set.tabulkaReset);
		assertFalse(menu.BSet);
		assertEquals("2000", skore(1));
	}

	@Test
	public void najlepsieSkoreKresliRiadkyTabulky() {
		nacitaj();
		tuk(menu, stredX(), tlacidloY(2));
		assertTrue(menu.BScore);
		menu.draw(platno.snimka());
		assertTrue(platno.nakreslene.contains(menu.mBitmapSkore));
		// Each row is drawn as separate texts for rank, name and score, down to the tenth row with
		// score 1.
		for (String text : new String[] { "1.", "John", "2000", "2.", "Peter", "1090", "10.", "Palo", "1" }) {
			assertTrue(text, platno.nakreslene.contains(text));
		}
	}

	@Test
	public void spatZatvoriOtvorenyPanel() {
		nacitaj();
		otvorNastavenia();
		reset();
		// One back press closes both the reset question and the settings panel; idling the looper
		// afterwards shows that no exit was started.
		spat();
		assertFalse(menu.BSet);
		assertFalse(menu.set.tabulkaReset);
		tuk(menu, stredX(), tlacidloY(2));
		spat();
		assertFalse(menu.BScore);
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(main.isFinishing());
	}

	@Test
	public void spatBezPaneluKonciCezNeuspesnuReklamu() {
		spat();
		assertFalse(main.isFinishing());
		// With no panel open, back does not finish at once: finishing waits for work posted to the
		// main looper during the press.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(main.isFinishing());
	}

	@Test
	public void likeATryOutOtvarajuAdresy() {
		nacitaj();
		tuk(menu, stredX(), tlacidloY(3));
		Intent like = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, like.getAction());
		assertEquals("http://www.facebook.com/examplestudio", like.getDataString());

		int t = menu.mTry.getWidth();
		// The second link icon sits at the bottom-right, its middle half its width in from the
		// right edge and 7/6 of its width above the bottom.
		tuk(menu, w - t / 2f, h - t * 7 / 6f);
		Intent tryOut = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, tryOut.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.example.othergame", tryOut.getDataString());
	}

	@Test
	public void novaHraSpustiHruAVysledokUlozi() {
		nacitaj();
		tuk(menu, stredX(), tlacidloY(0));
		ShadowActivity.IntentForResult hra = shadowOf(main).getNextStartedActivityForResult();
		// Play starts Hra for a result with request code 1, passing the saved name and game-music
		// setting; the menu enters loading and recycles its bitmaps while the game runs.
		assertEquals(1, hra.requestCode);
		assertEquals(Hra.class.getName(), hra.intent.getComponent().getClassName());
		assertEquals("Player", hra.intent.getStringExtra("hrac"));
		assertEquals("1", hra.intent.getStringExtra("hudbaHry"));
		assertTrue(main.loading);
		assertTrue(menu.mHra.isRecycled());

		Intent vysledok = new Intent().putExtra("menoHraca", "Bob").putExtra("hudbaHry", "0");
		// The game's result saves the returned name and music setting to the preferences and the
		// activity, reloads the bitmaps and sets pocetCakanaLoading back to 100, so touches wait
		// again until it falls below 0.
		shadowOf(main).receiveResult(hra.intent, Activity.RESULT_OK, vysledok);
		assertEquals("Bob", nastavenie("hrac"));
		assertEquals("0", nastavenie("hudbaHry"));
		assertEquals("Bob", main.menoHraca);
		assertFalse(menu.mHra.isRecycled());
		assertFalse(menu.mLike.isRecycled());
		assertEquals(100, main.pocetCakanaLoading);
	}
}
