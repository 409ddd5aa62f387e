/*
 * Shows the game's animated main menu and starts the game from it. On creation it loads stored
 * settings, seeds a ten-row high-score table on first run, starts three ad controllers and
 * installs a Menu surface view that a MenuLoop thread repaints. Menu draws a background, a
 * rotating sun, drifting clouds and a rising butterfly, and hit-tests raw touch coordinates
 * against image-sized zones to toggle music, open the settings or score panels, reset scores,
 * start the game or open web pages. Starting the game frees most menu bitmaps, and the game's
 * result reloads them. The back key closes an open panel, or else shows an exit ad whose end
 * finishes the activity.
 */
package minions.despicable;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;
import android.view.WindowManager;

import com.adsdk.AdController;
import com.adsdk.AdListener;

import java.util.Random;

/**
 * Owns the menu music player, the score database, the ad controllers and the drawing thread, and
 * the inner Menu view reads and changes these fields directly.
 */
public class MainActivity extends Activity {

	/**
	 * A Java thread can be started only once, so onResume replaces a finished loop with a fresh
	 * one, which surfaceCreated then starts.
	 */
	private MenuLoop thread;
	MediaPlayer hudba;
	/**
	 * Settings are held as strings, with "1" meaning on and "0" meaning off for both music flags;
	 * the defaults here match the defaults used by loadSavedPreferences.
	 */
	String menoHraca = "Player";
	String hudbaHry = "1";
	String hudbaMenu = "1";
	/**
	 * Stays "1" until the first launch has seeded the score table, after which it is stored as
	 * "2".
	 */
	String databaza = "1";
	SQLiteDatabase db;
	AdController myController2;
	AdController  myController3;
	/**
	 * Cached at startup and shown each time the settings or high-score panel is opened.
	 */
	AdController  entryAd;
	private AdController ad;
	Menu menu;
	/**
	 * Frames of loading screen still to show; draw counts it down and touches are ignored while it
	 * is zero or more, so the default 0 gives one loading frame and the 100 set after a game gives
	 * 101.
	 */
	int pocetCakanaLoading;
	/**
	 * Set just before the game activity is started so the menu keeps showing the loading image,
	 * and cleared again in onResume.
	 */
	boolean loading = false;
	boolean pokus = false;
	boolean nacitajDatabazu = true;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The no-title feature must be requested before setContentView, and with no title bar the
		// raw touch coordinates line up with the canvas the menu draws on.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);




		hudba = MediaPlayer.create(this, R.raw.minion_menu_fade);

		myController2 = new AdController(this, "AD_ZONE_ID_1");
		myController2.loadAd(); //load an ad

		entryAd = new AdController(this, "AD_ZONE_ID_2");
		entryAd.loadAdToCache();

		myController3 = new AdController(getApplicationContext(), "AD_ZONE_ID_3");
		myController3.loadReEngagement();

		// Loaded before the database check below, which reads the stored databaza flag.
		loadSavedPreferences();



		// The Menu constructor also creates the MenuLoop, so the thread field is set before
		// onResume reads it.
		menu = new Menu(this, this);
		setContentView(menu);

		db = openOrCreateDatabase("MyDB", MODE_PRIVATE, null);



		// nastavenie databazy, iba prvy krat !!!
		if (databaza.equals("1")) {
			// After seeding, the flag is stored as "2" and reloaded so that later launches keep
			// the existing scores.
			nastavDatabazu();
			savePreferences("databaza", "2");
			loadSavedPreferences();
		}




	}






	/**
	 * Drops and rebuilds the score table with ten seeded rows whose scores run from highest to
	 * lowest; used on first launch and when a reset is confirmed, so every earlier score is lost.
	 * The quoted numbers become integers through SQLite column affinity.
	 */
	public void nastavDatabazu(){
		db.execSQL("DROP TABLE IF EXISTS HScore");
		db.execSQL("CREATE TABLE IF NOT EXISTS HScore (id integer, Meno VARCHAR, Score integer);");
		db.execSQL("INSERT INTO HScore VALUES('1','John','2000');");
		db.execSQL("INSERT INTO HScore VALUES('2','Peter','1090');");
		db.execSQL("INSERT INTO HScore VALUES('3','Jan','800');");
		db.execSQL("INSERT INTO HScore VALUES('4','Eva','789');");
		db.execSQL("INSERT INTO HScore VALUES('5','Igor','554');");
		db.execSQL("INSERT INTO HScore VALUES('6','Veve','258');");
		db.execSQL("INSERT INTO HScore VALUES('7','Miso','172');");
		db.execSQL("INSERT INTO HScore VALUES('8','Lucia','87');");
		db.execSQL("INSERT INTO HScore VALUES('9','Adam','59');");
		db.execSQL("INSERT INTO HScore VALUES('10','Palo','1');");
	}



	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		// Music and the database are released here, while menu.destroy frees the bitmaps and ad
		// controllers.
		hudba.release();
		menu.destroy();
		db.close();

	}


	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState) {
		super.onSaveInstanceState(savedInstanceState);

	}


	private void loadSavedPreferences() {
		// Copies all four stored settings into the fields, so callers run it right after
		// savePreferences to keep the fields current.
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		menoHraca = sharedPreferences.getString("hrac", "Player");
		hudbaHry = sharedPreferences.getString("hudbaHry", "1");
		hudbaMenu = sharedPreferences.getString("hudbaMenu", "1");
		databaza = sharedPreferences.getString("databaza", "1");


	}
	private void savePreferences(String key, String value) {
		SharedPreferences sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putString(key, value);
		// commit writes synchronously, so a loadSavedPreferences call straight after it reads the
		// new value.
		editor.commit();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 1 is the one startHra uses. On success the player name and game-music
		// setting returned by the game are stored, the bitmaps freed by uvolni are decoded again,
		// and the loading screen is held for 101 frames.
		if (requestCode == 1) {

			if (resultCode == RESULT_OK) {
				savePreferences("hrac", data.getStringExtra("menoHraca"));
				savePreferences("hudbaHry", data.getStringExtra("hudbaHry"));
				loadSavedPreferences();
				menu.nastavObrazky();
				pocetCakanaLoading=100;
			}


		}
	}


	public void startHra() {
		// The game receives the current player name and game-music flag, and its result comes back
		// through onActivityResult with request code 1.
		Intent intent = new Intent(this, Hra.class);
		Bundle b = new Bundle();
		b.putString("hrac", menoHraca);
		b.putString("hudbaHry", hudbaHry);
		intent.putExtras(b);
		startActivityForResult(intent, 1);
		// Frees the menu images while the game runs; nastavObrazky rebuilds them when the result
		// returns.
		menu.uvolni();
	}


	@Override
	protected void onResume() {
		super.onResume();
		// Menu music resumes only when it is switched on in the settings.
		if (hudbaMenu.equals("1")) { hudba.start();	hudba.setLooping(true);}
		loading = false;
		// A finished loop cannot be restarted, so a new one is made here and started later by
		// surfaceCreated.
		if (!thread.isAlive())
			thread = new MenuLoop(menu.getHolder(), menu);
	}


	@Override
	protected void onPause() {
		super.onPause();
		hudba.pause();
		thread.interrupt();

	}









	/**
	 * Drawing surface and touch handler for the menu. Each image is decoded once from resources,
	 * and an m-prefixed copy scaled to a fraction of the screen width is what gets drawn and
	 * hit-tested. The BSet and BScore flags choose between the main buttons and the settings or
	 * score panel.
	 */
	class Menu extends SurfaceView implements SurfaceHolder.Callback {





		DisplayMetrics displaymetrics;
		int width_screen;
		int height_screen;
		Bitmap Pozadie;
		Bitmap mPozadie;
		Bitmap Loading;
		Bitmap mLoading;
		Bitmap Like;
		Bitmap mLike;
		Bitmap Stromcek;
		Bitmap mStromcek;
		Bitmap Tulipan;
		Bitmap mTulipan;
		Bitmap BitmapSeting;
		Bitmap mBitmapSeting;
		Bitmap BitmapSkore;
		Bitmap mBitmapSkore;

		Bitmap Hra;
		Bitmap mHra;
		Bitmap Setting;
		Bitmap mSetting;
		Bitmap HSkore;
		Bitmap mHSkore;
		Bitmap Slnko;
		Bitmap mSlnko;
		Bitmap SlnkoKruh;
		Bitmap mSlnkoKruh;
		Bitmap Oblak;
		Bitmap mOblak;
		Bitmap Motyl;
		Bitmap mMotyl;
		Bitmap MotylLave;
		Bitmap mMotylLave;
		Bitmap MotylPrave;
		Bitmap mMotylPrave;
		Bitmap HudbaTtitulok;
		Bitmap mHudbaTtitulok;
		Bitmap HudbaOn;
		Bitmap mHudbaOn;
		Bitmap HudbaOff;
		Bitmap mHudbaOff;

		Bitmap ResetSkore;
		Bitmap mResetSkore;
		Bitmap ResetSkoreTable;
		Bitmap mResetSkoreTable;
		Bitmap On;
		Bitmap mOn;
		Bitmap Off;
		Bitmap mOff;
		Bitmap Try;
		Bitmap mTry;
		Setting set;
		Skore skore;
		/**
		 * At most one panel is open at a time: each opening tap checks that the other flag is
		 * false, and the back key clears both.
		 */
		boolean BSet =  false;
		boolean BScore =  false;
		MainActivity main;
		/**
		 * Reused each frame; setRotate resets it, so the rotation angle does not build up inside
		 * the matrix.
		 */
		Matrix slnkoMatrix = new Matrix(); // obrazek otoceni
		float slnkoRotacia = 0;		// obrazek otoceni


		// oblak1
		float suradnicaXOblak1;
		/**
		 * Each cloud has its own position and a speed of 0.8 to 1.7 pixels per frame, redrawn from
		 * random values whenever it leaves the screen on the right.
		 */
		float suradnicaYOblak1;
		float rychlostOblak1;
		// oblak2
		float suradnicaXOblak2;
		float suradnicaYOblak2;
		float rychlostOblak2;
		// oblak3
		float suradnicaXOblak3;
		float suradnicaYOblak3;
		float rychlostOblak3;


		// motyl

		float suradnicaXMotyl;
		/**
		 * The butterfly rises from below the screen; motylBoolean alternates each frame to make
		 * the wings flap.
		 */
		float suradnicaYMotyl;
		boolean motylBoolean = false;
		Random motylRandom = new Random();
		/**
		 * Sideways pattern 0 to 5 used by motylPohyb, picked again for every new flight.
		 */
		int motylModPohybu = 0;
		/**
		 * Frames since the current flight began, which motylPohyb uses to time its sideways
		 * phases.
		 */
		int pocitadloMotyl;

		// paint pre color
		Paint paintGame = new Paint();
		/**
		 * Each main button has its own Paint so a press can dim just that button through its
		 * alpha.
		 */
		Paint paintSetting = new Paint();
		Paint paintHScore = new Paint();
		Paint paint = new Paint();
		Paint paintLike = new Paint();
		Paint paintShare = new Paint();
		Paint paintTry = new Paint();

		Random random = new Random();


		public Menu(Context context, MainActivity main) {
			super(context);
			getHolder().addCallback(this);
			// The loop thread is created before the view is shown, because surfaceCreated starts
			// it.
			thread = new MenuLoop(getHolder(), this);
			this.main = main;

			// Every size and touch zone below is a fraction of these pixel dimensions. For
			// example, on a 1080 by 1920 screen the main buttons are 360 pixels square.
			displaymetrics = getResources().getDisplayMetrics();
			height_screen = displaymetrics.heightPixels;
			width_screen = displaymetrics.widthPixels;
			paint.setTextSize(30);
			paint.setColor(Color.WHITE);


			set = new Setting(this);
			skore = new Skore(this);

			Pozadie = BitmapFactory.decodeResource(getResources(),
					R.drawable.pozadie);

			mPozadie = Bitmap.createScaledBitmap(Pozadie,
					width_screen, height_screen, true);


			Loading = BitmapFactory.decodeResource(getResources(),
					R.drawable.loading);

			// A square half the screen width, drawn centred at the top while loading.
			mLoading = Bitmap.createScaledBitmap(Loading,
					width_screen/ 2, width_screen / 2, true);

			// nastavenie obrazkov
			nastavObrazky();



			// suradnice motyla
			suradnicaXMotyl = motylRandom.nextInt(width_screen * 8/10);
			// Starts anywhere in the left 80% of the screen and one butterfly width below the
			// bottom edge, so it comes into view gradually.
			suradnicaYMotyl = height_screen + mMotyl.getWidth();

			// suradnice oblak1
			suradnicaXOblak1 = 0;
			// With a 1080 by 1920 screen the cloud is 216 pixels, so Y is -72 plus nextInt(888),
			// giving -72 to 815: the top half of the screen, allowing part of the cloud above the
			// edge.
			suradnicaYOblak1 = - mOblak.getHeight()/3 + random.nextInt(height_screen/2 - mOblak.getHeight() * 1/3);
			// nextInt(10) gives 0 to 9, so the speed falls between 0.8 and 1.7 pixels per frame.
			rychlostOblak1 = 0.8f + ((float)random.nextInt(10) / 10);

			// suradnice oblak2
			suradnicaXOblak2 = width_screen / 2;
			suradnicaYOblak2 = - mOblak.getHeight()/3 + random.nextInt(height_screen/2 - mOblak.getHeight() * 1/3);
			rychlostOblak2 = 0.8f + ((float)random.nextInt(10) / 10);

			// suradnice oblak3
			suradnicaXOblak3 = width_screen - mOblak.getHeight();
			suradnicaYOblak3 = - mOblak.getHeight()/3 + random.nextInt(height_screen/2 - mOblak.getHeight() * 1/3);
			rychlostOblak3 = 0.8f + ((float)random.nextInt(10) / 10);


		}

		// Uvolnovanie Bitmap
		public void uvolni(){
			// Frees every image that nastavObrazky decodes, but not the background and loading
			// images, which only the constructor decodes and which draw still needs while the game
			// is starting.
			System.out.println("uvolnujem");
			Like.recycle();
			mLike.recycle();
			mStromcek.recycle();
			Stromcek.recycle();
			mTulipan.recycle();
			Tulipan.recycle();
			Hra.recycle();
			mHra.recycle();
			Setting.recycle();
			mSetting.recycle();
			HSkore.recycle();
			mHSkore.recycle();
			SlnkoKruh.recycle();
			mSlnkoKruh.recycle();
			Slnko.recycle();
			mSlnko.recycle();
			Motyl.recycle();
			mMotyl.recycle();
			MotylLave.recycle();
			mMotylLave.recycle();
			MotylPrave.recycle();
			mMotylPrave.recycle();
			mOblak.recycle();
			Oblak.recycle();
			mBitmapSeting.recycle();
			BitmapSeting.recycle();
			mBitmapSkore.recycle();
			BitmapSkore.recycle();
			mHudbaOff.recycle();
			HudbaOff.recycle();
			mHudbaOn.recycle();
			HudbaOn.recycle();
			mHudbaTtitulok.recycle();
			HudbaTtitulok.recycle();
			mResetSkore.recycle();
			ResetSkore.recycle();
			mResetSkoreTable.recycle();
			ResetSkoreTable.recycle();
			mOff.recycle();
			Off.recycle();
			mOn.recycle();
			On.recycle();
			mTry.recycle();
			Try.recycle();
		}


		public void nastavObrazky(){
			// Each decoded image is kept next to its scaled copy, and uvolni and destroy recycle
			// both.
			System.out.println("nastavujem oraykz");
			BitmapSeting = BitmapFactory.decodeResource(getResources(),
					R.drawable.seting_table);

			mBitmapSeting= Bitmap.createScaledBitmap(BitmapSeting,
					width_screen*2/3, width_screen*2/3, true);

			BitmapSkore = BitmapFactory.decodeResource(getResources(),
					R.drawable.skore_table);

			mBitmapSkore = Bitmap.createScaledBitmap(BitmapSkore,
					width_screen*2/3, width_screen*2/3, true);

			HudbaTtitulok = BitmapFactory.decodeResource(getResources(),
					R.drawable.sound);

			mHudbaTtitulok = Bitmap.createScaledBitmap(HudbaTtitulok,
					width_screen/4, width_screen/4, true);

			ResetSkore = BitmapFactory.decodeResource(getResources(),
					R.drawable.reset_score);

			mResetSkore = Bitmap.createScaledBitmap(ResetSkore,
					width_screen/4, width_screen/4, true);

			ResetSkoreTable = BitmapFactory.decodeResource(getResources(),
					R.drawable.reset_scre_tabulka);

			mResetSkoreTable = Bitmap.createScaledBitmap(ResetSkoreTable,
					width_screen*3/4, width_screen*3/4, true);

			Off = BitmapFactory.decodeResource(getResources(),
					R.drawable.off);

			mOff = Bitmap.createScaledBitmap(Off,
					width_screen/5, width_screen/5, true);

			On = BitmapFactory.decodeResource(getResources(),
					R.drawable.on);

			mOn = Bitmap.createScaledBitmap(On,
					width_screen/5, width_screen/5, true);

			Try = BitmapFactory.decodeResource(getResources(),
					R.drawable.try_out);

			mTry = Bitmap.createScaledBitmap(Try,
					width_screen/4, width_screen/4, true);

			Tulipan = BitmapFactory.decodeResource(getResources(),
					R.drawable.tulipany);

			mTulipan = Bitmap.createScaledBitmap(Tulipan,
					width_screen, height_screen, true);

			Stromcek = BitmapFactory.decodeResource(getResources(),
					R.drawable.stromceky_domceky);

			mStromcek = Bitmap.createScaledBitmap(Stromcek,
					width_screen, height_screen, true);

			Hra = BitmapFactory.decodeResource(getResources(),
					R.drawable.new_game);

			mHra = Bitmap.createScaledBitmap(Hra,
					width_screen/3, width_screen/3, true);

			Setting = BitmapFactory.decodeResource(getResources(),
					R.drawable.settings);

			mSetting = Bitmap.createScaledBitmap(Setting,
					width_screen/3, width_screen/3, true);

			HSkore = BitmapFactory.decodeResource(getResources(),
					R.drawable.high_score);

			mHSkore = Bitmap.createScaledBitmap(HSkore,
					width_screen/3, width_screen/3, true);

			Slnko = BitmapFactory.decodeResource(getResources(),
					R.drawable.slnko);

			mSlnko = Bitmap.createScaledBitmap(Slnko,
					width_screen/5, width_screen/5, true);

			SlnkoKruh = BitmapFactory.decodeResource(getResources(),
					R.drawable.polkruh);

			mSlnkoKruh = Bitmap.createScaledBitmap(SlnkoKruh,
					width_screen/5, width_screen/5, true);

			Motyl = BitmapFactory.decodeResource(getResources(),
					R.drawable.motyl);

			mMotyl = Bitmap.createScaledBitmap(Motyl,
					width_screen/5, width_screen/5, true);

			MotylLave = BitmapFactory.decodeResource(getResources(),
					R.drawable.motyl_lave);

			mMotylLave = Bitmap.createScaledBitmap(MotylLave,
					width_screen/5, width_screen/5, true);

			MotylPrave = BitmapFactory.decodeResource(getResources(),
					R.drawable.motyl_prave);

			mMotylPrave = Bitmap.createScaledBitmap(MotylPrave,
					width_screen/5, width_screen/5, true);

			Oblak = BitmapFactory.decodeResource(getResources(),
					R.drawable.oblaky);

			mOblak = Bitmap.createScaledBitmap(Oblak,
					width_screen/5, width_screen/5, true);

			HudbaOff = BitmapFactory.decodeResource(getResources(),
					R.drawable.sound_off);

			mHudbaOff = Bitmap.createScaledBitmap(HudbaOff,
					width_screen/10, width_screen/10, true);

			HudbaOn= BitmapFactory.decodeResource(getResources(),
					R.drawable.sound_on);

			mHudbaOn = Bitmap.createScaledBitmap(HudbaOn,
					width_screen/10, width_screen/10, true);

			Like = BitmapFactory.decodeResource(getResources(),
					R.drawable.facebook);

			mLike = Bitmap.createScaledBitmap(Like,
					width_screen/3, width_screen/3, true);

		}

		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
								   int height) {
		}

		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			// The loop that was created in the constructor or in onResume is started here, once
			// the surface exists.
			thread.setRunning(true);
			thread.start();
		}

		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			// The flag ends the loop, and join is retried until it returns without interruption so
			// the thread has stopped drawing before the surface goes away.
			boolean retry = true;
			thread.setRunning(false);
			while (retry) {
				try {
					thread.join();
					retry = false;
				} catch (InterruptedException e) {
					// we will try it again and again...
					e.printStackTrace();
				}
			}

			destroyDrawingCache();
		}

		@Override
		public void draw(Canvas c) {
			if (c != null) {


				c.drawBitmap(mPozadie, 0, 0, null); //pozadie

				// The loading image replaces the scene for as long as the counter or the loading
				// flag asks for it, and the counter drops by one each frame it is shown.
				if (pocetCakanaLoading >= 0){
					c.drawBitmap(mLoading, width_screen / 2 - mLoading.getWidth() / 2,0, null); //loading
					pocetCakanaLoading --;
				}
				else if (loading){
					c.drawBitmap(mLoading, width_screen / 2 - mLoading.getWidth() / 2,0, null); //loading
				}

				else {
					// Drawing errors in this block are swallowed so a single failed frame does not
					// stop the loop.
					try {


						c.drawBitmap(mStromcek, 0, 0, null); //stromceky domcky
						c.drawBitmap(mTulipan, 0, 0, null); //tulipany

						// hudba
						if (hudbaMenu.equals("1")) {
							c.drawBitmap(mHudbaOn, 0, 0, null);
						} else {
							c.drawBitmap(mHudbaOff, 0, 0, null);
						}

						// slnko s lupou okolo
						slnkoMatrix.setRotate(slnkoRotacia, mSlnko.getWidth()/2 , mSlnko.getWidth()/2);
						// The sun first turns about its own centre and is then moved to the
						// top-right corner; at 0.5 degrees per frame a full turn takes 720 frames.
						slnkoMatrix.postTranslate(width_screen - mSlnko.getWidth(), 0 );
						c.drawBitmap(mSlnko, slnkoMatrix, null); //slnko, rotacia slnka
						slnkoRotacia +=0.5;

						// This overlay is drawn without rotation on top of the turning sun.
						c.drawBitmap(mSlnkoKruh, width_screen - mSlnko.getWidth(), 0, null); //slnko
					}
					catch (Exception e){}
					vykreliOblak(c); //oblaky

					// setting skore

					if (!BSet && !BScore) {
						try {
							// The buttons are stacked at steps of one fifth, then two fifths, of
							// their width. With 360-pixel buttons, new game is drawn at y -72,
							// settings at 72, high score at 216 and the like button at 360;
							// onTouchEvent uses matching zones.
							c.drawBitmap(mHra, width_screen / 2 - mHra.getWidth() / 2,
									-mHra.getWidth() * 1 / 5, paintGame);// nova hra
							c.drawBitmap(mSetting, width_screen / 2 - mHra.getWidth() / 2,
									 mHra.getWidth() * 1 / 5, paintSetting);// nastavenia
							c.drawBitmap(mHSkore, width_screen / 2 - mHra.getWidth() / 2,
									 mHra.getWidth() * 3 / 5, paintHScore);// high score
							c.drawBitmap(mLike, width_screen / 2 - mLike.getWidth() / 2,
									 mLike.getWidth(), paintLike);// like
							c.drawBitmap(mTry, width_screen - mTry.getWidth(),
							 		 height_screen - mTry.getWidth() * 5 / 3, paintTry);// try out
						}
						catch (Exception e){}
					}
					else {

						// An open panel is drawn by its own object in place of the main buttons.
						if (BSet) {
							set.draw(c);
						}
						if (BScore) {
							skore.draw(c);

						}
					}

				}
				// Drawn last, so the butterfly appears above the loading screen, the buttons and
				// the panels.
				vykreliMotyla(c);// motyl maly
			}
		}


		// vykresli motyla
		public void vykreliMotyla(Canvas c) {
			// Draws the butterfly and moves it for the next frame.
			try {
			c.drawBitmap(mMotyl, suradnicaXMotyl, suradnicaYMotyl, null);// Motyl
				// The wing images are drawn on every other frame only, which makes the wings flap.
				if (motylBoolean) {
					c.drawBitmap(mMotylLave, suradnicaXMotyl, suradnicaYMotyl,
							null);// MotylLave
					c.drawBitmap(mMotylPrave, suradnicaXMotyl, suradnicaYMotyl,
							null);// MotylPrave
					motylBoolean = false;
				} else {
					motylBoolean = true;
				}




				// Rises one pixel per frame until it is a full width above the top edge. It then
				// starts a new flight at a random X below the screen, with a new pattern from
				// nextInt(6) and the counter reset.
				if (-mMotyl.getWidth() < suradnicaYMotyl) {
					suradnicaYMotyl -= 1;
					motylPohyb(motylModPohybu);
				} else {
					suradnicaXMotyl = motylRandom.nextInt(width_screen * 8 / 10);
					suradnicaYMotyl = height_screen + mMotyl.getWidth();
					motylModPohybu = motylRandom.nextInt(6);
					pocitadloMotyl = 0;
					}
			pocitadloMotyl++;
			}
			catch (Exception e){}
		}

		// nastavenie modu pohybu motyla
		public void motylPohyb(int motylModPohybu){
			// Moves the butterfly sideways using the frame counter. Patterns 0 to 3 move one way
			// and then the other, and set the counter back to 0 when the last phase ends so the
			// cycle repeats; 4 and 5 drift at a steady rate.
			switch (motylModPohybu){


				case 0:
				// Example: 100 frames at +1 and 20 at +0.1 move it 102 pixels right, then 380
				// frames at -0.4 move it 152 pixels back left.
				if (pocitadloMotyl < 100){suradnicaXMotyl += 1;}
				else if (pocitadloMotyl < 120){suradnicaXMotyl += 0.1F;}
				else if (pocitadloMotyl < 500){ suradnicaXMotyl -= 0.4F;}
					else  pocitadloMotyl = 0;
					break;


				case 1:
					if (pocitadloMotyl < 100){suradnicaXMotyl += 0.5F;}
					else if (pocitadloMotyl < 300){ suradnicaXMotyl -= 0.5F;}
					else  pocitadloMotyl = 0;
					break;


				case 2:
					if (pocitadloMotyl < 70){suradnicaXMotyl += 0.5F;}
					else if (pocitadloMotyl < 180){ suradnicaXMotyl -= 0.3F;}
					else  pocitadloMotyl = 0;
					break;


				case 3:
					if (pocitadloMotyl < 300){suradnicaXMotyl += 0.4F;}
					else if (pocitadloMotyl < 500){ suradnicaXMotyl -= 0.4F;}
					else  pocitadloMotyl = 0;
					break;


				// These two patterns ignore the counter and drift 0.4 pixels per frame, right for
				// 4 and left for 5.
				case 4:

						suradnicaXMotyl += 0.4F;

					 break;

				case 5:
						suradnicaXMotyl -= 0.4F;
					break;

				default: {break;}

			}
		}



		/**
		 * Draws the three clouds and then moves each one by its own speed.
		 */
		public void vykreliOblak(Canvas c) {
			try {
				c.drawBitmap(mOblak, suradnicaXOblak1, suradnicaYOblak1, null);// Oblak1
				c.drawBitmap(mOblak, suradnicaXOblak2, suradnicaYOblak2, null);// Oblak2
				c.drawBitmap(mOblak, suradnicaXOblak3, suradnicaYOblak3, null);// Oblak3
			} catch (Exception e) {
			}

			// A cloud wraps once it is one cloud width past the right edge (1296 on a 1080-wide
			// screen). It restarts one cloud size to the left of the screen with a new height and
			// speed.
			if (suradnicaXOblak1 < (width_screen + mOblak.getWidth())) { suradnicaXOblak1 += rychlostOblak1;}
			else {
				suradnicaXOblak1 = - mOblak.getHeight();
				suradnicaYOblak1 = - mOblak.getHeight()/3 + random.nextInt(height_screen/2 - mOblak.getHeight() * 1/3);
				rychlostOblak1 = 0.8f + ((float)random.nextInt(10) / 10);
			}
			if (suradnicaXOblak2 < (width_screen	+ mOblak.getWidth())) { suradnicaXOblak2 += rychlostOblak2; }
			else {
				suradnicaXOblak2 = - mOblak.getHeight();
				suradnicaYOblak2 = - mOblak.getHeight()/3 + random.nextInt(height_screen/2 - mOblak.getHeight() * 1/3);
				rychlostOblak2 = 0.8f + ((float)random.nextInt(10) / 10);
			}
			if (suradnicaXOblak3 < (width_screen	+ mOblak.getWidth())) { suradnicaXOblak3 += rychlostOblak3; }
			else {
				suradnicaXOblak3 = - mOblak.getHeight();
				suradnicaYOblak3 = - mOblak.getHeight()/3 + random.nextInt(height_screen/2 - mOblak.getHeight() * 1/3);
				rychlostOblak3 = 0.8f + ((float)random.nextInt(10) / 10);
			}


		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {	// zaistuje, ze sa neda stlacat pri loadingu
			// Touches count only after the loading countdown drops below zero. Press events dim
			// the touched button, and release events run its action and then restore full alpha.
			if (pocetCakanaLoading < 0) {
				switch (event.getAction()) {
					case (MotionEvent.ACTION_DOWN): {

						// zapnutie-vypnutie hudby v menu
						if (event.getRawX() < mHudbaOff.getWidth() && event.getRawY() < mHudbaOff.getWidth()) {
							// The zone is the top-left square one tenth of the screen width, 108
							// pixels on a 1080-wide screen, where the music icon is drawn. The
							// music state flips on press, not on release.
							if (hudbaMenu.equals("1")) {
								hudba.pause();
								savePreferences("hudbaMenu", "0");
								loadSavedPreferences();
							} else {
								hudba.start();
								hudba.setLooping(true);
								savePreferences("hudbaMenu", "1");
								loadSavedPreferences();
							}
						}


						if (BSet) {

							if (set.tabulkaReset) {
								// Confirm-button zone: on a 1080 by 1920 screen with a 216-pixel
								// button, x runs from 216 to 432 and y from 1036 to 1208. The
								// cancel zone beside it runs in x from 648 to 885.
								if (event.getRawX() >= width_screen * 2 / 5 - mOn.getWidth() &&
										event.getRawX() <= width_screen * 2 / 5 &&
										event.getRawY() >= height_screen * 54 / 100 &&
										event.getRawY() <= height_screen * 54 / 100 + mOn.getWidth() * 8 / 10) {
									set.paintOn.setAlpha(155);
								}
								if (event.getRawX() >= width_screen * 3 / 5 &&
										event.getRawX() <= width_screen * 3 / 5 + mOff.getWidth() * 11 / 10 &&
										event.getRawY() >= height_screen * 54 / 100 &&
										event.getRawY() <= height_screen * 54 / 100 + mOn.getWidth() * 8 / 10) {
									set.paintOff.setAlpha(155);
								}


							}

							else {

								// hudba hry
								if (event.getRawX() >= width_screen * 60 / 100 &&
										event.getRawX() <= width_screen * 60 / 100 + mHudbaOff.getWidth() &&
										event.getRawY() >= height_screen * 31 / 100 &&
										event.getRawY() <= height_screen * 31 / 100 + mHudbaOff.getWidth()) {
									set.paintHudba.setAlpha(155);
								}

								// reset
								if (event.getRawX() >= width_screen / 2 - mResetSkore.getWidth() / 2 &&
										event.getRawX() <= width_screen / 2 - mResetSkore.getWidth() / 2 + mResetSkore.getWidth() &&
										event.getRawY() >= height_screen * 52 / 100 &&
										event.getRawY() <= height_screen * 52 / 100 + mResetSkore.getHeight() * 4 / 10) {
									set.paintReset.setAlpha(155);
								}


							}
						}

						// Same zones as the release handler. New game covers x 360 to 720 and y 36
						// to 162 on a 1080-wide screen, and each lower button moves down by 144
						// pixels, which is two fifths of the button width.
						if (!BScore) {
							// color zacne game
							if (event.getRawX() > width_screen / 2 - mHra.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mHra.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20
									&& event.getRawY() < mHra.getHeight() * 9 / 20)
							{ paintGame.setAlpha(120);	}

							// color setting
							if (event.getRawX() > width_screen / 2 - mHra.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mHra.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20 + mHra.getWidth() * 2 / 5
									&& event.getRawY() < mHra.getHeight() * 9 / 20 + mHra.getWidth() * 2 / 5
									&& !BScore)
							{ paintSetting.setAlpha(120); }

							// color skore
							if (event.getRawX() > width_screen / 2 - mHra.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mHra.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20 + mHra.getWidth() * 4 / 5
									&& event.getRawY() < mHra.getHeight() * 9 / 20 + mHra.getWidth() * 4 / 5
									&& !BSet)
							{ paintHScore.setAlpha(120);} // Hra skore

			// color like
							if (event.getRawX() > width_screen / 2 - mLike.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mLike.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20 + mHra.getWidth() * 6 / 5
									&& event.getRawY() < mHra.getHeight() * 9 / 20 + mHra.getWidth() * 6 / 5
									&& !BSet)
							{ paintLike.setAlpha(120);}

							// Try out
							if (event.getRawX() > width_screen - mTry.getWidth()
									&& event.getRawY() > height_screen - mTry.getWidth() * 5 / 3
									&& event.getRawY() < height_screen - mTry.getWidth() * 2 / 3)
							{ paintTry.setAlpha(120);}

						}
						break;
					}
					case (MotionEvent.ACTION_UP): {

						// Actions run on release so that a press can be seen first as a dimmed
						// button.
						if (BSet) {

							if (set.tabulkaReset) {

								if (event.getRawX() >= width_screen * 2 / 5 - mOn.getWidth() &&
										event.getRawX() <= width_screen * 2 / 5 &&
										event.getRawY() >= height_screen * 54 / 100 &&
										event.getRawY() <= height_screen * 54 / 100 + mOn.getWidth() * 8 / 10) {
									// Confirming reseeds the score table with the default ten rows
									// and closes the settings panel.
									set.tabulkaReset = false;
									nastavDatabazu();
									BSet = false;

								}
								if (event.getRawX() >= width_screen * 3 / 5 &&
										event.getRawX() <= width_screen * 3 / 5 + mOff.getWidth() * 11 / 10 &&
										event.getRawY() >= height_screen * 54 / 100 &&
										event.getRawY() <= height_screen * 54 / 100 + mOn.getWidth() * 8 / 10) {
									// Cancel closes only the confirmation and leaves the settings
									// panel open.
									set.tabulkaReset = false;

								}




							}
							else {

								// hudba
								if (event.getRawX() >= width_screen * 60 / 100 &&
										event.getRawX() <= width_screen * 60 / 100 + mHudbaOff.getWidth() &&
										event.getRawY() >= height_screen * 31 / 100 &&
										event.getRawY() <= height_screen * 31 / 100 + mHudbaOff.getWidth()) {
									// Only the stored setting changes here; the game reads it from
									// the extras that startHra sends.
									if (hudbaHry.equals("1")) {
										savePreferences("hudbaHry", "0");
									} else {
										savePreferences("hudbaHry", "1");
									}
									loadSavedPreferences();
								}

								// reset
								if (event.getRawX() >= width_screen / 2 - mResetSkore.getWidth() / 2 &&
										event.getRawX() <= width_screen / 2 - mResetSkore.getWidth() / 2 + mResetSkore.getWidth() &&
										event.getRawY() >= height_screen * 52 / 100 &&
										event.getRawY() <= height_screen * 52 / 100 + mResetSkore.getHeight() * 4 / 10) {
									// Reset does not clear scores yet, it only opens the
									// confirmation.
									set.tabulkaReset = true;


								}
							}

						}

						if (!BScore) {
							// zacni hru
							if (event.getRawX() > width_screen / 2 - mHra.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mHra.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20
									&& event.getRawY() < mHra.getHeight() * 9 / 20
									&& !BSet) {


								// The loading flag is set first so that frames drawn while the
								// game starts show the loading screen.
								loading = true;
								startHra();

							}

							// nastavenia
							if (event.getRawX() > width_screen / 2 - mHra.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mHra.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20 + mHra.getWidth() * 2 / 5
									&& event.getRawY() < mHra.getHeight() * 9 / 20 + mHra.getWidth() * 2 / 5
									&& !BScore) {

								// Opening either panel also shows the ad cached at startup.
								BSet = true;
								entryAd.loadAd();
							}

							// high scoree
							if (event.getRawX() > width_screen / 2 - mHra.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mHra.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20 + mHra.getWidth() * 4 / 5
									&& event.getRawY() < mHra.getHeight() * 9 / 20 + mHra.getWidth() * 4 / 5
									&& !BSet) {

								BScore = true;
								entryAd.loadAd();
							}

							// Like
							if (event.getRawX() > width_screen / 2 - mLike.getWidth() / 2
									&& event.getRawX() < width_screen / 2 + mLike.getWidth() / 2
									&& event.getRawY() > mHra.getHeight() * 2 / 20 + mHra.getWidth() * 6 / 5
									&& event.getRawY() < mHra.getHeight() * 9 / 20 + mHra.getWidth() * 6 / 5
									&& !BSet) {

								// Opens an external web page in whatever app handles ACTION_VIEW
								// for the link.
								Uri facebookkk = Uri.parse("http://www.facebook.com/examplestudio");
								Intent facebook_odkaz = new Intent(Intent.ACTION_VIEW, facebookkk);
								startActivity(facebook_odkaz);

							}
			// Try out
							if (event.getRawX() > width_screen - mTry.getWidth()
									&& event.getRawY() > height_screen - mTry.getWidth() * 5 / 3
									&& event.getRawY() < height_screen - mTry.getWidth() * 2 / 3
									&& !BSet) {

								Uri face = Uri.parse("https://play.google.com/store/apps/details?id=com.example.othergame");
								Intent odkaz = new Intent(Intent.ACTION_VIEW, face);
								startActivity(odkaz);

							}

							// OFF ON
							set.paintOn.setAlpha(255);
							// Every dimmed paint returns to full alpha on release, whether or not
							// the release landed on a button.
							set.paintOff.setAlpha(255);
							set.paintReset.setAlpha(255);
			// hlavny color
							paintLike.setAlpha(255);
							paintShare.setAlpha(255);
							paintGame.setAlpha(255);
							paintSetting.setAlpha(255);
							paintHScore.setAlpha(255);
							set.paintHudba.setAlpha(255);

							paintTry.setAlpha(255);


						}
						break;
					}
					case (MotionEvent.ACTION_MOVE): {

						break;
					}
				}
			}
			// Returning true claims every touch, so the view keeps getting the move and release
			// events after a press.
			return true;
		}


		/**
		 * Called from onDestroy. Unlike uvolni, it also frees the background and loading images,
		 * and it releases all four ad controllers, skipping any that are null.
		 */
		public void destroy(){
			System.out.println("konciiiiiiiim");

			mPozadie.recycle();
			Pozadie.recycle();
			mStromcek.recycle();
			Stromcek.recycle();
			mTulipan.recycle();
			Tulipan.recycle();
			Hra.recycle();
			mHra.recycle();
			Setting.recycle();
			mSetting.recycle();
			HSkore.recycle();
			mHSkore.recycle();
			SlnkoKruh.recycle();
			mSlnkoKruh.recycle();
			Slnko.recycle();
			mSlnko.recycle();
			Motyl.recycle();
			mMotyl.recycle();
			MotylLave.recycle();
			mMotylLave.recycle();
			MotylPrave.recycle();
			mMotylPrave.recycle();
			mOblak.recycle();
			Oblak.recycle();
			mBitmapSeting.recycle();
			BitmapSeting.recycle();
			mBitmapSkore.recycle();
			BitmapSkore.recycle();
			mLoading.recycle();
			Loading.recycle();
			mHudbaOff.recycle();
			HudbaOff.recycle();
			mHudbaOn.recycle();
			HudbaOn.recycle();
			mHudbaTtitulok.recycle();
			HudbaTtitulok.recycle();
			mResetSkore.recycle();
			ResetSkore.recycle();
			mResetSkoreTable.recycle();
			ResetSkoreTable.recycle();
			mOff.recycle();
			Off.recycle();
			mOn.recycle();
			On.recycle();

			if (myController2!= null)
			{myController2.destroyAd();}

			if (myController3!= null)
			{myController3.destroyAd();}

			if (entryAd!= null)
			{entryAd.destroyAd();}
			if (ad!= null)
			{ad.destroyAd();}




		}
	}



	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event counts, so holding the key does not repeat the action. The
		// event is always consumed, so the default finish never runs.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			nacitajDatabazu = true;
			// Back always closes a pending reset confirmation.
			menu.set.tabulkaReset = false;
			if (!(menu.BSet || menu.BScore )) {

				final Activity activity = this;
				// an earlier exit ad that has not answered yet goes first
				if (ad != null)
				{ad.destroyAd();}
				// On the main menu the activity is not closed at once: it finishes when the exit
				// ad is closed, completes, fails, is paused or was already completed.
				ad = new AdController(this, "AD_ZONE_ID_4", new AdListener() {
					@Override
					public void onAdLoaded() {
					}

					@Override
					public void onAdClicked() {
					}

					@Override
					public void onAdClosed() {
						activity.finish();
					}

					@Override
					public void onAdCompleted() {
						activity.finish();
					}

					@Override
					public void onAdFailed() {
						activity.finish();
					}

					@Override
					public void onAdProgress() {
					}

					@Override
					public void onAdAlreadyCompleted() {
						activity.finish();
					}

					@Override
					public void onAdPaused() {
						activity.finish();
					}

					@Override
					public void onAdResumed() {
					}

					@Override
					public void onAdCached() {
					}
				});

				ad.loadAd(); //load an ad



			} else {
				// When a panel is open, back only returns to the main buttons.
				menu.BSet = false;
				menu.BScore = false;

			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}





}
