/*
 * Plays the game through Hra's MainGamePanel with no frame loop running. Each snimka call draws
 * one frame into a recording Platno, which both advances the game and shows what was drawn.
 * Touches go to positions worked out from screen and bitmap sizes. Setup goes through the menu's
 * startHra so that Hra gets the menu's intent extras. Tests often set panel fields such as level
 * or pocetMinionov directly to reach a state quickly.
 */
package minions.despicable;

import static minions.despicable.Launcher.dotyk;
import static minions.despicable.Launcher.tuk;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/** The game: Hra started by the menu, its MainGamePanel drawn frame by frame and touched. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HraTest {

	MainActivity main;
	ActivityController<Hra> controller;
	Hra hra;
	MainGamePanel panel;
	Platno platno;
	int w, h;

	@Before
	public void spusti() {
		Launcher.zvuky();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		main.startHra();
		// Building Hra from the intent MainActivity really started gives it the extras a device
		// would pass, such as the player name and the music setting.
		controller = Robolectric.buildActivity(Hra.class, shadowOf(main).getNextStartedActivity()).setup();
		hra = controller.get();
		panel = hra.gamePanel;
		w = panel.width_screen;
		h = panel.height_screen;
		platno = new Platno(w, h);
	}

	/**
	 * One call is one game frame, because the panel's state moves forward inside draw; the
	 * 51-frame counts below rely on this.
	 */
	Platno snimka() {
		panel.draw(platno.snimka());
		return platno;
	}

	void snimky(int pocet) {
		for (int i = 0; i < pocet; i++) {
			snimka();
		}
	}

	// OK on the intro cards of the level and of the bonus round
	void ok() {
		// The button's top-left corner sits at 70% of width and 59% of height, and half its width
		// is added on both axes. On a 480-wide screen with a 100-pixel button, x is 336 + 50.
		int o = panel.mButtonOk.getWidth();
		tuk(panel, w * 70 / 100f + o / 2f, h * 59 / 100f + o / 2f);
	}

	// waits for the lower left minion to jump while its neighbour rests, and taps it
	void trafMiniona() {
		for (int i = 0; i < 5000 && !(panel.skokOkuliarnaty && !panel.skokBrileKlasika); i++) {
			snimka();
		}
		assertTrue(panel.skokOkuliarnaty && !panel.skokBrileKlasika);
		int m = panel.mMinionOkuliarnaty.getWidth();
		// Taps the middle of the jumping minion's bitmap where it is in this frame; a lone
		// ACTION_DOWN counts as the hit.
		dotyk(panel, MotionEvent.ACTION_DOWN, panel.suradnicaXOkuliarnaty + m / 2f, panel.suradnicaYOkuliarnaty + m / 2f);
	}

	// game over buttons: 0 menu, 1 new game
	void koniecTlacidlo(int ktore) {
		int n = panel.mButtonNextLevel.getWidth();
		tuk(panel, w * (15 + 35 * ktore) / 100f + n * 3 / 10f, h * 63 / 100f + n / 5f);
	}

	void tukNaMeno() {
		tuk(panel, w * 50 / 100f, h * 56 / 100f + panel.mButtonNextLevel.getHeight() / 10f);
	}

	List<String> tabulka() {
		List<String> riadky = new ArrayList<>();
		// Ordering by id gives rank order, since zapisSkore keeps the ids sorted from the highest
		// score down.
		Cursor c = main.db.rawQuery("SELECT id, Meno, Score FROM HScore ORDER BY id", null);
		while (c.moveToNext()) {
			riadky.add(c.getString(1) + " " + c.getString(2));
		}
		c.close();
		return riadky;
	}

	void doBonusu() {
		ok();
		// Level 5 is a bonus level, so hitting its last minion opens the bonus round rather than
		// the tally.
		panel.level = 5;
		panel.pocetMinionov = 1;
		trafMiniona();
		assertTrue(panel.kreslimBonus);
		assertTrue(snimka().nakreslene.contains(panel.mBonusUvodna));
		ok();
		assertTrue(panel.bonusUvodna);
	}

	// a tap under the middle of the plane, once that middle reaches x
	void pustiBanan(float x) {
		int lietadlo = panel.mLietadlo.getWidth();
		while (panel.suradnicaXlietadlo + lietadlo / 2 < x) {
			snimka();
		}
		dotyk(panel, MotionEvent.ACTION_DOWN, panel.suradnicaXlietadlo + lietadlo / 2, 1);
		assertTrue(panel.banan);
	}

	@Test
	public void uvodnaKartaUkazeUrovenSekundyAMinionovOkJuSpusti() {
		List<Object> nakreslene = snimka().nakreslene;
		assertTrue(nakreslene.contains(panel.mTabulkaUvod));
		assertTrue(nakreslene.contains(panel.mButtonOk));
		assertTrue(nakreslene.contains(panel.mJednaMala)); // level 1
		assertTrue(nakreslene.contains(panel.mTriMala2)); // 30 s
		assertTrue(nakreslene.contains(panel.mJednaMala2)); // 10 minions
		ok();
		assertFalse(panel.uvodna);
		nakreslene = snimka().nakreslene;
		assertFalse(nakreslene.contains(panel.mTabulkaUvod));
		assertTrue(nakreslene.contains(panel.mMinionOkuliarnaty));
	}

	@Test
	public void zasahPridaBodyASekunduCasUbieha51SnimkovZaSekundu() {
		ok();
		panel.level = 3;
		trafMiniona();
		int sekundy = panel.pocetSekund;
		assertEquals(3, panel.skore);
		assertEquals(9, panel.pocetMinionov);

		// a second is taken on every 51st frame
		while (panel.pocetSekund == sekundy) {
			snimka();
		}
		snimky(50);
		assertEquals(sekundy - 1, panel.pocetSekund);
		snimka();
		assertEquals(sekundy - 2, panel.pocetSekund);

		// At 0 the same 51 frames pass before ukoncenie is set, and the frame after that draws the
		// game-over table.
		panel.pocetSekund = 0;
		snimky(50);
		assertFalse(panel.ukoncenie);
		snimka();
		assertTrue(panel.ukoncenie);
		assertTrue(snimka().nakreslene.contains(panel.mExitTable));
	}

	@Test
	public void poslednyMinionSpustiZuctovanieANextDalsiuUroven() {
		ok();
		panel.level = 3;
		panel.pocetMinionov = 1;
		trafMiniona();
		assertTrue(panel.levelUp);
		int sekundy = panel.pocetSekund;
		int skore = panel.skore;

		// The tally empties pocetSekund into the score, here 3 points a second, with Next hidden
		// until it is done; 12 seconds left would add 36.
		while (panel.pocetSekund > 0) {
			assertFalse(snimka().nakreslene.contains(panel.mButtonNextLevel));
		}
		assertEquals(skore + 3 * sekundy, panel.skore);
		assertTrue(snimka().nakreslene.contains(panel.mButtonNextLevel));

		int n = panel.mButtonNextLevel.getWidth();
		tuk(panel, w * 42 / 100f + n * 6 / 10f, h * 62 / 100f + n / 5f);
		snimka();
		assertEquals(4, panel.level);
		// The level was 3 yet the result is 28 s: the first ztazDalsiuUroven gives 28 s whatever
		// the level, as in tazsieUrovne.
		assertEquals(28, panel.pocetSekund);
		assertEquals(10, panel.pocetMinionov);
		assertTrue(panel.uvodna);
		assertFalse(panel.levelUp);
	}

	@Test
	public void bonusBananVKosikuPridaStoPoTrochPreletochLevelUp() {
		doBonusu();
		int skore = panel.skore;
		// A drop from just past 79% of width lands in the basket and adds 100.
		pustiBanan(w * 79 / 100f + 1);
		while (panel.banan) {
			snimka();
		}
		assertEquals(skore + 100, panel.skore);

		for (int i = 0; i < 5000 && panel.kreslimBonus; i++) {
			snimka();
		}
		assertFalse(panel.kreslimBonus);
		assertTrue(panel.levelUp);
	}

	@Test
	public void bananMimoKosikaNepridaNic() {
		doBonusu();
		int skore = panel.skore;
		pustiBanan(0);
		while (panel.banan) {
			snimka();
		}
		assertEquals(skore, panel.skore);
	}

	@Test
	public void pauzaTlacidlomSpatOdchodomContinueAExit() {
		ok();
		int p = panel.mPause.getWidth();
		tuk(panel, p / 2f, p / 2f);
		assertTrue(panel.thread.pause);
		panel.drawPause(platno.snimka());
		assertTrue(platno.nakreslene.containsAll(Arrays.asList(panel.mTabulkaPause, panel.mContinue, panel.mExit)));

		int c = panel.mContinue.getWidth();
		float y = h * 28 / 50f + c / 4f;
		// Continue and Exit share the row at 28/50 of height, Continue just left of the middle and
		// Exit just right.
		tuk(panel, w / 2f - c / 2f, y);
		assertFalse(panel.thread.pause);

		hra.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(panel.thread.pause);
		assertFalse(hra.isFinishing());
		panel.thread.go();

		// Passing through onPause and onResume sets pause again, so the game comes back paused.
		controller.pause().resume();
		assertTrue(panel.thread.pause);

		tuk(panel, w / 2f + c / 2f, y);
		assertTrue(hra.isFinishing());
		ShadowActivity shadow = shadowOf(hra);
		assertEquals(Activity.RESULT_OK, shadow.getResultCode());
		assertEquals("Player", shadow.getResultIntent().getStringExtra("menoHraca"));
		assertEquals("1", shadow.getResultIntent().getStringExtra("hudbaHry"));
	}

	@Test
	public void ikonaZvukuPrepinaHudbuHry() {
		ok();
		int s = panel.mHudbaOff.getWidth();
		// The sound icon sits below the pause button at the left edge; each ACTION_DOWN flips
		// hudbaHry and the music.
		float y = panel.mPause.getWidth() + s / 2f;
		assertTrue(hra.hudba.isPlaying());
		dotyk(panel, MotionEvent.ACTION_DOWN, s / 2f, y);
		assertEquals("0", hra.hudbaHry);
		assertFalse(hra.hudba.isPlaying());
		dotyk(panel, MotionEvent.ACTION_DOWN, s / 2f, y);
		assertEquals("1", hra.hudbaHry);
		assertTrue(hra.hudba.isPlaying());
	}

	@Test
	public void koniecHryNovaHraAMenuZapisuSkore() {
		panel.ukoncenie = true;
		panel.skore = 900;
		List<Object> nakreslene = snimka().nakreslene;
		assertTrue(nakreslene.containsAll(Arrays.asList(panel.mExitTable, panel.mButtonMenu, panel.mButtonNovaHra, "Player")));

		koniecTlacidlo(1);
		// 900 goes third in the default table, below 2000 and 1090.
		assertEquals("Player 900", tabulka().get(2));
		assertEquals(1, panel.level);
		assertEquals(0, panel.skore);
		assertTrue(panel.uvodna);
		assertFalse(panel.ukoncenie);
		assertFalse(hra.isFinishing());

		panel.ukoncenie = true;
		panel.skore = 100;
		koniecTlacidlo(0);
		// With 900 in, the last default row has dropped out, so 100 lands ninth, after 172 and
		// before 87.
		assertEquals("Player 100", tabulka().get(8));
		assertTrue(hra.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(hra).getResultCode());
	}

	@Test
	public void menoSaUpraviVoFormulariAHraHoPouzije() {
		panel.ukoncenie = true;
		panel.skore = 900;
		tukNaMeno();
		ShadowActivity.IntentForResult forma = shadowOf(hra).getNextStartedActivityForResult();
		assertEquals(2, forma.requestCode);
		UpravaHraca uprava = Robolectric.buildActivity(UpravaHraca.class, forma.intent).setup().get();
		EditText edit = uprava.findViewById(R.id.edittext);
		assertEquals("Player", edit.getText().toString());
		// The field refuses a seventh character and drops digits: the six-letter default takes no
		// more, and a seven-character text loses its two digits.
		edit.getText().append("X");
		assertEquals("Player", edit.getText().toString());
		edit.setText("Kevin12");
		assertEquals("Kevin", edit.getText().toString());

		// The confirm button acts on ACTION_UP.
		dotyk(uprava.findViewById(R.id.button1), MotionEvent.ACTION_UP, 1, 1);
		assertTrue(uprava.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(uprava).getResultCode());
		// Robolectric does not pass the result between activities, so it is handed to Hra here.
		shadowOf(hra).receiveResult(forma.intent, Activity.RESULT_OK, shadowOf(uprava).getResultIntent());
		assertEquals("Kevin", hra.menoHraca);
		assertTrue(snimka().nakreslene.contains("Kevin"));
		koniecTlacidlo(0);
		assertEquals("Kevin 900", tabulka().get(2));
	}

	@Test
	public void zapisSkoreDoPrvejDesiatky() {
		List<String> povodna = tabulka();
		panel.skore = 0;
		hra.zapisSkore();
		assertEquals(povodna, tabulka());

		// 600 goes fifth, between 789 and 554; the lower rows move down and the tenth, score 1,
		// drops out.
		panel.skore = 600;
		hra.zapisSkore();
		assertEquals(Arrays.asList("John 2000", "Peter 1090", "Jan 800", "Eva 789", "Player 600", "Igor 554",
				"Veve 258", "Miso 172", "Lucia 87", "Adam 59"), tabulka());

		main.nastavDatabazu();
		panel.skore = 3000;
		hra.zapisSkore();
		assertEquals(Arrays.asList("Player 3000", "John 2000", "Peter 1090"), tabulka().subList(0, 3));
		assertEquals("Adam 59", tabulka().get(9));

		main.nastavDatabazu();
		// A tie with the top 2000 goes below the entry already there, so only a higher score moves
		// ahead.
		panel.skore = 2000;
		hra.zapisSkore();
		assertEquals(Arrays.asList("John 2000", "Player 2000", "Peter 1090"), tabulka().subList(0, 3));
	}

	@Test
	public void tazsieUrovne() {
		// The first step gives level 2 and 28 s. Nine more reach level 11 with 10 s, 2 s fewer per
		// step (28 - 9 × 2 = 10).
		panel.ztazDalsiuUroven();
		assertEquals(2, panel.level);
		assertEquals(28, panel.pocetSekund);
		assertEquals(10, panel.pocetMinionov);
		for (int i = 0; i < 9; i++) {
			panel.ztazDalsiuUroven();
		}
		assertEquals(11, panel.level);
		assertEquals(10, panel.pocetSekund);
		assertEquals(11, panel.pocetMinionov);

		// then every level waits less at the top of a jump, down to -1, with one minion more
		for (int koeficient = 9; koeficient >= -1; koeficient--) {
			panel.ztazDalsiuUroven();
			assertEquals(koeficient, panel.koeficientCakania);
			assertEquals(10, panel.pocetSekund);
		}
		assertEquals(22, panel.level);
		assertEquals(22, panel.pocetMinionov);
		while (panel.level <= 41) {
			panel.ztazDalsiuUroven();
		}
		assertEquals(42, panel.level);
		assertEquals(42, panel.pocetMinionov);
		assertEquals(4, panel.odpocitavanieMinoin, 0);
	}

	@Test
	public void zasahMinionaBonusKazdaPiataUrovenInakLevelUp() {
		panel.level = 10;
		panel.pocetMinionov = 1;
		// Level 10 is a multiple of 5, so the last hit opens the bonus round instead of levelUp;
		// another hit leaves the count at 0.
		panel.zasahMiniona();
		assertTrue(panel.kreslimBonus);
		assertFalse(panel.levelUp);
		panel.zasahMiniona();
		assertEquals(0, panel.pocetMinionov);

		panel.kreslimBonus = false;
		panel.level = 7;
		panel.pocetMinionov = 1;
		panel.zasahMiniona();
		assertTrue(panel.levelUp);
		assertFalse(panel.kreslimBonus);
	}
}
