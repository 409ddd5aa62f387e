/*
 * Runs a full-screen tap game on a SurfaceView. The constructor decodes every image, scales it to
 * fractions of the display size and seeds sprite positions, and surfaceCreated starts the
 * MainGameThread built here. Each call to draw both paints a frame and advances animation and game
 * state, so speeds, timers and countdowns in this class are counted in frames. A set of boolean
 * fields forms the screen state: uvodna shows the level intro, plain play follows, levelUp tallies
 * leftover seconds, kreslimBonus runs a bonus round every fifth level, and ukoncenie shows the end
 * panel once time runs out. onTouchEvent reads raw screen coordinates against those same fields,
 * dims a button's Paint on press and acts on release, and calls back into the Hra activity for
 * sound, pausing, saving and leaving.
 */
package minions.despicable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.adsdk.AdController;

import java.util.Random;

public class MainGamePanel extends SurfaceView implements SurfaceHolder.Callback{
	/**
	 * Display size in pixels, read once in the constructor; every bitmap size, sprite position and
	 * touch zone below is derived from these two values.
	 */
	DisplayMetrics displaymetrics;
	int height_screen;
	int width_screen;
	AdController entryAd; 
	/**
	 * Screen and effect flags shared by draw and onTouchEvent: kreslimBonus marks the bonus round,
	 * and bonusUvodna marks that its intro panel was dismissed with OK; ajYacatokSomTrafil records
	 * that the press on that OK landed inside it; levelUp and nextBoolean mark the level-end tally
	 * and that its next button is live; banan marks an mBanan sprite in flight; the efektSkore
	 * flags and efektTimeBoolean run the floating point and +1 effects.
	 */
	boolean ajYacatokSomTrafil,levelUp,efektSkoreBooleanHra,nextBoolean,kreslimBonus=false,efektSkoreBoolean=false,bonusUvodna,banan,efektTimeBoolean;
	Paint paint=new Paint();
	MainGameThread thread;
	Random random=new Random();
	Matrix slnkoMatrix=new Matrix();
	/**
	 * Rotation of mSlnko in degrees, raised by 0.5 on every frame that draws it, so one full turn
	 * takes 720 frames.
	 */
	float slnkoRotacia=0;
	boolean ukoncenie;
	boolean motylBoolean=false;
	/**
	 * Frame counters: pocitadloLietadlo counts finished passes of mLietadlo in a bonus round,
	 * cakanieLietadla counts the frames it idles off screen between passes, pocetPrekresleni
	 * counts frames since the clock last ticked or since the last tallied second, and
	 * pocitadloMotyl is the time within the current motylPohyb cycle.
	 */
	int pocitadloLietadlo,pocitadloMotyl,cakanieLietadla,pocetPrekresleni,pocetPrekresleniSkore;
	 int pomocnaSkore;
	/**
	 * Grows by one each frame while mBanan falls and sets its ever-larger fall step.
	 */
	int padBanana;
	Random motylRandom = new Random();
	/**
	 * Sideways pattern index 0 to 5 for motylPohyb, chosen at random each time mMotyl respawns.
	 */
	int motylModPohybu=0;
	/**
	 * rotateVrtula is the mVrtula angle in degrees; suradnicaXbanan and suradnicaYbanan are the
	 * top-left of the falling mBanan.
	 */
	float rotateVrtula,suradnicaXbanan,suradnicaYbanan;
	Paint paintExit=new Paint();
	 Paint paintContinue=new Paint();
	Paint paintPause=new Paint();
	 /**
	  * true while mLietadlo bobs upward, false while it sinks back down.
	  */
	 boolean smerLietadla;
	 /**
	  * Each minion below keeps four values: a Cakanie counter of frames spent in the sinking
	  * phase, which holds it at the top until the counter reaches koeficientCakania; a smer flag
	  * that is true while rising; a prvyZasah flag that allows one scoring hit per jump; and a
	  * CakanieZasah countdown that freezes it for 12 frames after a hit, from 10 down past 0 to -1
	  * and then back to 10.
	  */
	 int jednookyCakanie=0;
	 boolean smerJednooky=true;
	 boolean prvyZasahJednooky=true;
	 int JednookyCakanieZasah=10;
	 
	 int BrileLavaCakanie=0;
	 boolean smerBrileLava=true;
	 boolean prvyZasahBrileLava=true;
	 int BrileLavaCakanieZasah=10;
	 
	 int BrileLavaCakanie2=0;
	 boolean smerBrileLava2=true;
	 boolean prvyZasahBrileLava2=true;
	 int BrileLavaCakanieZasah2=10;
	 
	 int OkuliarnatyCakanie=0;
	 boolean smerOkuliarnaty=true;
	 boolean prvyZasahOkuliarnaty=true;
	 int OkuliarnatyCakanieZasah=10;
	 
	 int BrileKlasikaCakanie=0;
	 boolean smerBrileKlasika=true;
	 boolean prvyZasahBrileKlasika=true;
	 int BrileKlasikaCakanieZasah=10;
	 
	 int CmokelCakanie=0;
	 boolean smerCmokel=true;
	 boolean prvyZasahCmokel=true;
	 int CmokelCakanieZasah=10;
	 
	 Paint nextPaint=new Paint();
	 Paint menuPaint=new Paint();
	 Paint novaHraPaint=new Paint();
	 Paint paintMenoHraca=new Paint();
	 Paint paintOK=new Paint();
	Matrix matrixVrtula=new Matrix();
	Hra game;
	/**
	 * Starts true so the first frames show the level intro panel; releasing over its OK button
	 * clears it.
	 */
	boolean uvodna=true;
	/**
	 * skok flags mark a minion that is mid-jump; zasah flags mark one frozen after a hit.
	 */
	boolean skokJednooky,skokOkuliarnaty,skokCmokel,skokBrileKlasika;
	boolean skokBrileLava,zasahBrileLava,skokBrileLava2,zasahBrileLava2;
	
	boolean zasahJednooky,zasahOkuliarnaty,zasahCmokel,zasahBrileKlasika;
	
	/**
	 * skore grows by level per hit, by level per leftover second during the tally and by 100 per
	 * caught mBanan.
	 */
	int skore=0;
	int level=1;

	/**
	 * pocetSekund is the live countdown and pocetMinionov the hits still needed; the Konstanta
	 * pair holds the starting values that ztazDalsiuUroven tightens each level and copies into
	 * them.
	 */
	int pocetSekund=30;
	
	int pocetMinionov=10;
	int pocetSekundKonstanta=30;
	int pocetMinionovKonstanta=10;
	/**
	 * Pixels a jumping minion moves per frame; ztazDalsiuUroven raises it from 3 to 11 in the late
	 * levels.
	 */
	float odpocitavanieMinoin=3;
	
	/**
	 * Frames a minion waits at the top of its jump before sinking; once the round time bottoms out
	 * it drops by one per level down to -1, where there is no wait.
	 */
	int koeficientCakania=10;
	
	/**
	 * Lets the end sound in ukoncenie start only once per game; resetHry sets it again.
	 */
	boolean booleanPrve=true;
	/**
	 * The tally moves one leftover second into skore every third frame, because pocetPrekresleni
	 * must count 0, 1, 2 after each addition before the next one.
	 */
	int cakanieNaPripocitanieKuskore=2;
	/**
	 * Set by releasing over the next button; the following levelUp frame then starts the next
	 * level.
	 */
	boolean tukPripocitanieSkore=false;
	/**
	 * Start points of the floating effects, taken from the finger on a hit or from a fixed point
	 * on a bonus catch; the y of the point effect and the x of the time effect change each frame.
	 */
	float suradnicaXEfekt,suradnicaYEfekt;
	float suradnicaXTime,suradnicaYTime;
	Paint paintEfectScore=new Paint();
	/**
	 * Alpha of the floating point effect, faded by 5 per frame from 255; the play and bonus
	 * effects share it, so starting one restarts the other's fade.
	 */
	int alphaScore=255;
	/**
	 * true until the mLietadlo sound has been started for the current pass; reset on each new
	 * pass.
	 */
	boolean hudbaLietadlo=true;
	boolean reklama=true;
	
	/**
	 * Each image is kept as a decoded original and one or two scaled copies, and only the
	 * m-prefixed copies are drawn; the Skore digits come in width/7 and width/13 sizes, the Mala
	 * digits in width/19 and width/28.
	 */
	Bitmap NulaSkore;
	Bitmap mNulaSkore;
	Bitmap mNulaSkoreLevelUp;
	
	Bitmap JednaSkore;
	Bitmap mJednaSkore;
	Bitmap mJednaSkoreLevelUp;
	
	Bitmap DvaSkore;
	Bitmap mDvaSkore;
	Bitmap mDvaSkoreLevelUp;
	
	Bitmap TriSkore;
	Bitmap mTriSkore;
	Bitmap mTriSkoreLevelUp;
	
	Bitmap StyriSkore;
	Bitmap mStyriSkore;
	Bitmap mStyriSkoreLevelUp;
	
	Bitmap PatSkore;
	Bitmap mPatSkore;
	Bitmap mPatSkoreLevelUp;
	
	Bitmap SestSkore;
	Bitmap mSestSkore;
	Bitmap mSestSkoreLevelUp;
	
	Bitmap SedemSkore;
	Bitmap mSedemSkore;
	Bitmap mSedemSkoreLevelUp;
	
	Bitmap OsemSkore;
	Bitmap mOsemSkore;
	Bitmap mOsemSkoreLevelUp;
	
	Bitmap DevatSkore;
	Bitmap mDevatSkore;
	Bitmap mDevatSkoreLevelUp;
	
	Bitmap NulaMala;
	Bitmap mNulaMala;
	Bitmap mNulaMala2;
	
	Bitmap JednaMala;
	Bitmap mJednaMala;
	Bitmap mJednaMala2;
	
	Bitmap DvaMala;
	Bitmap mDvaMala;
	Bitmap mDvaMala2;
	
	Bitmap TriMala;
	Bitmap mTriMala;
	Bitmap mTriMala2;
	
	Bitmap StyriMala;
	Bitmap mStyriMala;
	Bitmap mStyriMala2;
	
	Bitmap PatMala;
	Bitmap mPatMala;
	Bitmap mPatMala2;
	
	Bitmap SestMala;
	Bitmap mSestMala;
	Bitmap mSestMala2;
	
	Bitmap SedemMala;
	Bitmap mSedemMala;
	Bitmap mSedemMala2;
	
	Bitmap OsemMala;
	Bitmap mOsemMala;
	Bitmap mOsemMala2;
	
	Bitmap DevatMala;
	Bitmap mDevatMala;
	Bitmap mDevatMala2;
	
	Bitmap Pause;
	Bitmap mPause;
	
	Bitmap Exit;
	Bitmap mExit;
	
	Bitmap Continue;
	Bitmap mContinue;
	
	Bitmap TabulkaPause;
	Bitmap mTabulkaPause;
	
	Bitmap TabulkaUvod;
	Bitmap mTabulkaUvod;
	
	Bitmap Pozadie;
	Bitmap mPozadie;
	
	Bitmap Tulipan;
	Bitmap mTulipan;
	
	Bitmap Stromcek;
	Bitmap mStromcek;
	
	Bitmap Slnko;
	Bitmap mSlnko;
	
	Bitmap SlnkoKruh;
	Bitmap mSlnkoKruh;
	
	Bitmap Motyl;
	Bitmap mMotyl;
	
	Bitmap MotylLave;
	Bitmap mMotylLave;
	
	Bitmap MotylPrave;
	Bitmap mMotylPrave;
	/**
	 * Position of the rising mMotyl sprite, which starts below the screen and climbs one pixel per
	 * frame.
	 */
	float suradnicaXMotyl,suradnicaYMotyl;
	
	Bitmap Oblak;
	Bitmap mOblak;
	/**
	 * Three mOblak sprites, each with its own position and a per-frame speed between 0.8 and 1.7
	 * pixels.
	 */
	float suradnicaXOblak1,suradnicaYOblak1,rychlostOblak1,suradnicaXOblak2,suradnicaYOblak2,rychlostOblak2,suradnicaXOblak3,suradnicaYOblak3,rychlostOblak3;
	
	Bitmap MinionJednooky;
	Bitmap mMinionJednooky;
	/**
	 * Top-left corner of each minion; the first three sit behind mStromcek and the last three
	 * behind mTulipan, and each jumps up from a fixed rest height.
	 */
	float suradnicaXJednooky,suradnicaYJednooky;
	
	Bitmap MinionBrileLava;
	Bitmap mMinionBrileLava;
	float suradnicaXBrileLava,suradnicaYBrileLava;
	float suradnicaXBrileLava2,suradnicaYBrileLava2;
	
	Bitmap MinionOkuliarnaty;
	Bitmap mMinionOkuliarnaty;
	float suradnicaXOkuliarnaty,suradnicaYOkuliarnaty;
	
	Bitmap MinionBrileKlasika;
	Bitmap mMinionBrileKlasika;
	float suradnicaXBrileKlasika,suradnicaYBrileKlasika;
	
	Bitmap MinionCmokel;
	Bitmap mMinionCmokel;
	float suradnicaXCmokel,suradnicaYCmokel;
	
	Bitmap ButtonOk;
	Bitmap mButtonOk;
	
	Bitmap Krat;
	Bitmap mKrat;
	
	Bitmap NextLevelTable;
	Bitmap mNextLevelTable;
	
	Bitmap ButtonNextLevel;
	Bitmap mButtonNextLevel;
	
	Bitmap ExitTable;
	Bitmap mExitTable;
	
	Bitmap ButtonMenu;
	Bitmap mButtonMenu;
	
	Bitmap ButtonNovaHra;
	Bitmap mButtonNovaHra;
	
	Bitmap HudbaOff;
	Bitmap mHudbaOff;
	
	Bitmap HudbaOn;
	Bitmap mHudbaOn;
	
	Bitmap Konec;
	Bitmap mKonec;
	
	Bitmap Lietadlo;
	Bitmap mLietadlo;
	
	Bitmap Vrtula;
	Bitmap mVrtula;
	
	Bitmap BonusUvodna;
	Bitmap mBonusUvodna;
	
	Bitmap Kosik;
	Bitmap mKosik;
	
	Bitmap KosikLietadlo;
	Bitmap mKosikLietadlo;
	
	Bitmap Banan;
	Bitmap mBanan;
	
	Bitmap Plus;
	Bitmap mPlus;
	
	
	/**
	 * Top-left corner of mLietadlo during the bonus round.
	 */
	float suradnicaXlietadlo,suradnicaYlietadlo;
	/**
	 * Loads the ad, sets up the text paints, registers for surface callbacks and creates the
	 * drawing thread, then decodes and scales every image and seeds the sprite positions and cloud
	 * speeds.
	 */
	public MainGamePanel(Context context,Hra game){
		super(context);
		
		entryAd = new AdController(game,"YOUR_AD_ID");
		entryAd.loadAd();
		// paintMenoHraca draws the player name on the end panel and is dimmed while its touch zone
		// is pressed.
		paint.setTextSize(60);
		paint.setColor(Color.GREEN);
		paintMenoHraca.setColor(Color.WHITE);
		paintMenoHraca.setTextSize(60);
		this.game=game;
		
		
		// Registers this view for surface callbacks so that surfaceCreated can start the thread
		// and surfaceDestroyed can stop it.
		getHolder().addCallback(this);
		
		// The thread is created once per panel, here, and started in surfaceCreated.
		thread=new MainGameThread(getHolder(), this);
		
		
		// Sizes use the display's full pixel size, matching the raw touch coordinates that
		// onTouchEvent tests; on a 1080-pixel-wide screen the large digits are 1080/7 = 154 pixels
		// and the small ones 1080/13 = 83.
		displaymetrics = getResources().getDisplayMetrics();
	      height_screen = displaymetrics.heightPixels;
	      width_screen = displaymetrics.widthPixels;
	      
	      NulaSkore=BitmapFactory.decodeResource(getResources(), R.drawable.nula);
	      mNulaSkore=Bitmap.createScaledBitmap(NulaSkore, width_screen/7, width_screen/7, true);
	      mNulaSkoreLevelUp=Bitmap.createScaledBitmap(NulaSkore, width_screen/13, width_screen/13, true);
	      JednaSkore=BitmapFactory.decodeResource(getResources(), R.drawable.jedna);
	      mJednaSkore=Bitmap.createScaledBitmap(JednaSkore, width_screen/7, width_screen/7, true);
	      mJednaSkoreLevelUp=Bitmap.createScaledBitmap(JednaSkore, width_screen/13, width_screen/13, true);
	      DvaSkore=BitmapFactory.decodeResource(getResources(), R.drawable.dva);
	      mDvaSkore=Bitmap.createScaledBitmap(DvaSkore, width_screen/7, width_screen/7, true);
	      mDvaSkoreLevelUp=Bitmap.createScaledBitmap(DvaSkore, width_screen/13, width_screen/13, true);
	      TriSkore=BitmapFactory.decodeResource(getResources(), R.drawable.tri);
	      mTriSkore=Bitmap.createScaledBitmap(TriSkore, width_screen/7, width_screen/7, true);
	      mTriSkoreLevelUp=Bitmap.createScaledBitmap(TriSkore, width_screen/13, width_screen/13, true);
	      StyriSkore=BitmapFactory.decodeResource(getResources(), R.drawable.styri);
	      mStyriSkore=Bitmap.createScaledBitmap(StyriSkore, width_screen/7, width_screen/7, true);
	      mStyriSkoreLevelUp=Bitmap.createScaledBitmap(StyriSkore, width_screen/13, width_screen/13, true);
	      PatSkore=BitmapFactory.decodeResource(getResources(), R.drawable.pat);
	      mPatSkore=Bitmap.createScaledBitmap(PatSkore, width_screen/7, width_screen/7, true);
	      mPatSkoreLevelUp=Bitmap.createScaledBitmap(PatSkore, width_screen/13, width_screen/13, true);
	      SestSkore=BitmapFactory.decodeResource(getResources(), R.drawable.sest);
	      mSestSkore=Bitmap.createScaledBitmap(SestSkore, width_screen/7, width_screen/7, true);
	      mSestSkoreLevelUp=Bitmap.createScaledBitmap(SestSkore, width_screen/13, width_screen/13, true);
	      SedemSkore=BitmapFactory.decodeResource(getResources(), R.drawable.sedem);
	      mSedemSkore=Bitmap.createScaledBitmap(SedemSkore, width_screen/7, width_screen/7, true);
	      mSedemSkoreLevelUp=Bitmap.createScaledBitmap(SedemSkore, width_screen/13, width_screen/13, true);
	      OsemSkore=BitmapFactory.decodeResource(getResources(), R.drawable.osem);
	      mOsemSkore=Bitmap.createScaledBitmap(OsemSkore, width_screen/7, width_screen/7, true);
	      mOsemSkoreLevelUp=Bitmap.createScaledBitmap(OsemSkore, width_screen/13, width_screen/13, true);
	      DevatSkore=BitmapFactory.decodeResource(getResources(), R.drawable.devat);
	      mDevatSkore=Bitmap.createScaledBitmap(DevatSkore, width_screen/7, width_screen/7, true);
	      mDevatSkoreLevelUp=Bitmap.createScaledBitmap(DevatSkore, width_screen/13, width_screen/13, true);
	      
	      NulaMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_nula);
	      mNulaMala=Bitmap.createScaledBitmap(NulaMala, width_screen/19, width_screen/19, true);
	      mNulaMala2=Bitmap.createScaledBitmap(NulaMala, width_screen/28, width_screen/28, true);
	      JednaMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_jedna);
	      mJednaMala=Bitmap.createScaledBitmap(JednaMala, width_screen/19, width_screen/19, true);
	      mJednaMala2=Bitmap.createScaledBitmap(JednaMala, width_screen/28, width_screen/28, true);
	      DvaMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_dva);
	      mDvaMala=Bitmap.createScaledBitmap(DvaMala, width_screen/19, width_screen/19, true);
	      mDvaMala2=Bitmap.createScaledBitmap(DvaMala, width_screen/28, width_screen/28, true);
	      TriMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_tri);
	      mTriMala=Bitmap.createScaledBitmap(TriMala, width_screen/19, width_screen/19, true);
	      mTriMala2=Bitmap.createScaledBitmap(TriMala, width_screen/28, width_screen/28, true);
	      StyriMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_styri);
	      mStyriMala=Bitmap.createScaledBitmap(StyriMala, width_screen/19, width_screen/19, true);
	      mStyriMala2=Bitmap.createScaledBitmap(StyriMala, width_screen/28, width_screen/28, true);
	      PatMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_pat);
	      mPatMala=Bitmap.createScaledBitmap(PatMala, width_screen/19, width_screen/19, true);
	      mPatMala2=Bitmap.createScaledBitmap(PatMala, width_screen/28, width_screen/28, true);
	      SestMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_sest);
	      mSestMala=Bitmap.createScaledBitmap(SestMala, width_screen/19, width_screen/19, true);
	      mSestMala2=Bitmap.createScaledBitmap(SestMala, width_screen/28, width_screen/28, true);
	      SedemMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_sedem);
	      mSedemMala=Bitmap.createScaledBitmap(SedemMala, width_screen/19, width_screen/19, true);
	      mSedemMala2=Bitmap.createScaledBitmap(SedemMala, width_screen/28, width_screen/28, true);
	      OsemMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_osem);
	      mOsemMala=Bitmap.createScaledBitmap(OsemMala, width_screen/19, width_screen/19, true);
	      mOsemMala2=Bitmap.createScaledBitmap(OsemMala, width_screen/28, width_screen/28, true);
	      DevatMala=BitmapFactory.decodeResource(getResources(), R.drawable.mala_devat);
	      mDevatMala=Bitmap.createScaledBitmap(DevatMala, width_screen/19, width_screen/19, true);
	      mDevatMala2=Bitmap.createScaledBitmap(DevatMala, width_screen/28, width_screen/28, true);
	      
	      Pause=BitmapFactory.decodeResource(getResources(), R.drawable.pause);
	      mPause=Bitmap.createScaledBitmap(Pause, width_screen/7, width_screen/7, true);
	      
	      Exit=BitmapFactory.decodeResource(getResources(), R.drawable.exit);
	      mExit=Bitmap.createScaledBitmap(Exit, width_screen/3, width_screen/3, true);
	      
	      Continue=BitmapFactory.decodeResource(getResources(), R.drawable.conti);
	      mContinue=Bitmap.createScaledBitmap(Continue, width_screen/3, width_screen/3, true);
	      
	      TabulkaPause=BitmapFactory.decodeResource(getResources(), R.drawable.tabulka);
	      mTabulkaPause=Bitmap.createScaledBitmap(TabulkaPause, width_screen*2/3, width_screen*2/3, true);
	      
	      TabulkaUvod=BitmapFactory.decodeResource(getResources(), R.drawable.tabulka_uvod);
	      mTabulkaUvod=Bitmap.createScaledBitmap(TabulkaUvod, width_screen*2/3, width_screen*2/3, true);
	      
	      Pozadie=BitmapFactory.decodeResource(getResources(), R.drawable.pozadie);
	      // The background layers are stretched to the whole screen so they line up when each is
	      // drawn at 0,0 on top of the last.
	      mPozadie=Bitmap.createScaledBitmap(Pozadie, width_screen, height_screen, true);
	      
	      Tulipan=BitmapFactory.decodeResource(getResources(), R.drawable.tulipany);
	      mTulipan=Bitmap.createScaledBitmap(Tulipan, width_screen, height_screen, true);
	      
	      Stromcek=BitmapFactory.decodeResource(getResources(), R.drawable.stromceky_domceky);
	      mStromcek=Bitmap.createScaledBitmap(Stromcek, width_screen, height_screen, true);
	      
	      Slnko=BitmapFactory.decodeResource(getResources(), R.drawable.slnko);
	      mSlnko=Bitmap.createScaledBitmap(Slnko, width_screen/5, width_screen/5, true);
	      
	      SlnkoKruh=BitmapFactory.decodeResource(getResources(), R.drawable.polkruh);
	      mSlnkoKruh=Bitmap.createScaledBitmap(SlnkoKruh, width_screen/5, width_screen/5, true);
	      
	      Motyl=BitmapFactory.decodeResource(getResources(), R.drawable.motyl);
	      mMotyl=Bitmap.createScaledBitmap(Motyl, width_screen/5, width_screen/5, true);
	      MotylLave=BitmapFactory.decodeResource(getResources(), R.drawable.motyl_lave);
	      mMotylLave=Bitmap.createScaledBitmap(MotylLave, width_screen/5, width_screen/5, true);
	      MotylPrave=BitmapFactory.decodeResource(getResources(), R.drawable.motyl_prave);
	      mMotylPrave=Bitmap.createScaledBitmap(MotylPrave, width_screen/5, width_screen/5, true);
	      // mMotyl starts at a random x in the left 80% of the width and one bitmap width below
	      // the bottom edge, so it rises into view.
	      suradnicaXMotyl=motylRandom.nextInt(width_screen*8/10);
	      suradnicaYMotyl=height_screen+mMotyl.getWidth();
	      
	      Oblak=BitmapFactory.decodeResource(getResources(), R.drawable.oblaky);
	      mOblak=Bitmap.createScaledBitmap(Oblak, width_screen/5, width_screen/5, true);
	      
	      // The three mOblak sprites start at the left, the middle and the right; y is picked from
	      // -h/3 to just under half the height, e.g. height 1920 and width 1080 give h = 216 and y
	      // from -72 to 815, and speed is nextInt(10)/10 + 0.8.
	      suradnicaXOblak1=0;
	      suradnicaYOblak1=(-mOblak.getHeight()/3)+random.nextInt((height_screen/2)-(mOblak.getHeight()*1/3));
	      rychlostOblak1=((random.nextInt(10))/10f)+0.8f;
	      
	      suradnicaXOblak2=width_screen/2;
	      suradnicaYOblak2=(-mOblak.getHeight()/3)+random.nextInt((height_screen/2)-(mOblak.getHeight()*1/3));
	      rychlostOblak2=((random.nextInt(10))/10f)+0.8f;
	      
	      suradnicaXOblak3=width_screen-mOblak.getHeight();
	      suradnicaYOblak3=(-mOblak.getHeight()/3)+random.nextInt((height_screen/2)-(mOblak.getHeight()*1/3));
	      rychlostOblak3=((random.nextInt(10))/10f)+0.8f;
	      
	      MinionJednooky=BitmapFactory.decodeResource(getResources(), R.drawable.jednooky);
	      mMinionJednooky=Bitmap.createScaledBitmap(MinionJednooky, width_screen/6, width_screen/6, true);
	      // Rest x is 30 to 35% of the width; the rest y at 18% of the height is also the lowest
	      // point of its touch zone.
	      suradnicaXJednooky=(width_screen*(30+random.nextInt(6)))/100;
	      suradnicaYJednooky=(height_screen*18)/100;
	      
	      MinionBrileLava=BitmapFactory.decodeResource(getResources(), R.drawable.slnecne_brile_lava);
	      mMinionBrileLava=Bitmap.createScaledBitmap(MinionBrileLava, width_screen/6, width_screen/6, true);
	      // Both mMinionBrileLava sprites share one bitmap and have fixed rest points, at 32%/24%
	      // and 52%/68% of the screen.
	      suradnicaXBrileLava=(width_screen*32)/100;
	      suradnicaYBrileLava=(height_screen*24)/100;
	      
	      suradnicaXBrileLava2=(width_screen*52)/100;
	      suradnicaYBrileLava2=(height_screen*68)/100;
	      
	      MinionOkuliarnaty=BitmapFactory.decodeResource(getResources(), R.drawable.okulirnaty);
	      mMinionOkuliarnaty=Bitmap.createScaledBitmap(MinionOkuliarnaty, width_screen/6, width_screen/6, true);
	      // Front minions rest near the bottom, at 90% or 92% of the height, with x drawn from 1
	      // to 36% or 57 to 86% of the width.
	      suradnicaXOkuliarnaty=(width_screen*(1+random.nextInt(36)))/100;
	      suradnicaYOkuliarnaty=(height_screen*90)/100;
	      
	      MinionBrileKlasika=BitmapFactory.decodeResource(getResources(), R.drawable.slnecne_bryle);
	      mMinionBrileKlasika=Bitmap.createScaledBitmap(MinionBrileKlasika, width_screen/6, width_screen/6, true);
	      suradnicaXBrileKlasika=(width_screen*(1+random.nextInt(36)))/100;
	      suradnicaYBrileKlasika=(height_screen*90)/100;
	      
	      MinionCmokel=BitmapFactory.decodeResource(getResources(), R.drawable.monclom);
	      mMinionCmokel=Bitmap.createScaledBitmap(MinionCmokel, width_screen/6, width_screen/6, true);
	      suradnicaXCmokel=(width_screen*(57+random.nextInt(30)))/100;
	      suradnicaYCmokel=(height_screen*92)/100;
	      
	      ButtonOk=BitmapFactory.decodeResource(getResources(), R.drawable.ok);
	      mButtonOk=Bitmap.createScaledBitmap(ButtonOk, width_screen/7, width_screen/7, true);
	      
	      Krat=BitmapFactory.decodeResource(getResources(), R.drawable.krat);
	      mKrat=Bitmap.createScaledBitmap(Krat, width_screen/22, width_screen/22, true);
	      
	      NextLevelTable=BitmapFactory.decodeResource(getResources(), R.drawable.end_lvl);
	      mNextLevelTable=Bitmap.createScaledBitmap(NextLevelTable, width_screen*2/3, width_screen*2/3, true);
	      
	      ButtonNextLevel=BitmapFactory.decodeResource(getResources(), R.drawable.next_btn);
	      mButtonNextLevel=Bitmap.createScaledBitmap(ButtonNextLevel, width_screen/3, width_screen/3, true);
	      
	      ExitTable=BitmapFactory.decodeResource(getResources(), R.drawable.game_over);
	      mExitTable=Bitmap.createScaledBitmap(ExitTable, width_screen*2/3, width_screen*2/3, true);
	      
	      ButtonMenu=BitmapFactory.decodeResource(getResources(), R.drawable.menu);
	      mButtonMenu=Bitmap.createScaledBitmap(ButtonMenu, width_screen*2/5, width_screen*2/5, true);
	      
	      ButtonNovaHra=BitmapFactory.decodeResource(getResources(), R.drawable.new_game_ukoncenie);
	      mButtonNovaHra=Bitmap.createScaledBitmap(ButtonNovaHra, width_screen*2/5, width_screen*2/5, true);
	      
	      HudbaOff=BitmapFactory.decodeResource(getResources(), R.drawable.sound_off);
	      mHudbaOff=Bitmap.createScaledBitmap(HudbaOff, width_screen/10, width_screen/10, true);
	      
	      HudbaOn=BitmapFactory.decodeResource(getResources(), R.drawable.sound_on);
	      mHudbaOn=Bitmap.createScaledBitmap(HudbaOn, width_screen/10, width_screen/10, true);
	      
	      Konec=BitmapFactory.decodeResource(getResources(), R.drawable.koniec);
	      mKonec=Bitmap.createScaledBitmap(Konec, width_screen*2/3, width_screen*2/3, true);
	      
	      Lietadlo=BitmapFactory.decodeResource(getResources(), R.drawable.lietadlo1);
	      // mLietadlo and its parts are sized from the screen height, not the width.
	      mLietadlo=Bitmap.createScaledBitmap(Lietadlo, height_screen/2, height_screen/2, true);
	      
	      Vrtula=BitmapFactory.decodeResource(getResources(), R.drawable.vrtula);
	      mVrtula=Bitmap.createScaledBitmap(Vrtula, (height_screen*3)/10, (height_screen*3)/10, true);
	      
	      BonusUvodna=BitmapFactory.decodeResource(getResources(), R.drawable.ukazka_bonus_lvl);
	      mBonusUvodna=Bitmap.createScaledBitmap(BonusUvodna, width_screen*2/3, width_screen*2/3, true);
	      
	      Kosik=BitmapFactory.decodeResource(getResources(), R.drawable.kosik_na_pravo);
	      mKosik=Bitmap.createScaledBitmap(Kosik, height_screen/5, height_screen/5, true);
	      
	      KosikLietadlo=BitmapFactory.decodeResource(getResources(), R.drawable.kosik_lietadlo);
	      mKosikLietadlo=Bitmap.createScaledBitmap(KosikLietadlo, (height_screen*1)/5, (height_screen*1)/5, true);
	      
	      Banan=BitmapFactory.decodeResource(getResources(), R.drawable.banan);
	      mBanan=Bitmap.createScaledBitmap(Banan, (height_screen)/7, (height_screen)/7, true);
	      
	      Plus=BitmapFactory.decodeResource(getResources(), R.drawable.plus);
	      mPlus=Bitmap.createScaledBitmap(Plus, (height_screen)/8, (height_screen)/8, true);
	      
	      // mLietadlo starts one width off the left edge and 0.15 widths above the top, the
	      // highest point of its bob.
	      suradnicaXlietadlo=-mLietadlo.getWidth();
	      suradnicaYlietadlo=(-(mLietadlo.getWidth()))*3/20;

	}//MainPanel
	

		/**
		 * Size changes are ignored; all sizes come from the display metrics read in the
		 * constructor.
		 */
		@Override
		public void surfaceChanged(SurfaceHolder holder, int format, int width,
				int height) {
			
		}

		/**
		 * Thread.start may be called only once per Thread object: Hra.onResume replaces a finished
		 * thread before the surface comes back.
		 */
		@Override
		public void surfaceCreated(SurfaceHolder holder) {
			thread.setRunning(true);
			thread.start();
		}

		/**
		 * Clears the running flag and blocks until the thread has ended; an interrupt is printed
		 * and the join is retried, so the method returns only after the thread has finished.
		 */
		@Override
		public void surfaceDestroyed(SurfaceHolder holder) {
			boolean retry=true;
			thread.setRunning(false);
		
			while(retry){
				try {
					thread.join();
					retry=false;
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
			// Frees the view's drawing cache once the thread is gone.
			destroyDrawingCache();
			
		}
		 /**
		  * Hit-tests raw screen coordinates against the current screen state. ACTION_DOWN only
		  * records button presses, by dimming a Paint to alpha 155, but scores minion hits at
		  * once. ACTION_UP performs a button's action if the finger lifts inside its zone, then
		  * restores every button Paint to 255. Returns true for every event so the view keeps
		  * receiving the rest of each gesture.
		  */
		 @Override
		    public boolean onTouchEvent(MotionEvent event) {
			 switch (event.getAction()) {
		        case MotionEvent.ACTION_DOWN:
		        	// Bonus intro OK: the press is stored in ajYacatokSomTrafil so that the
		        	// release only confirms when both press and release landed on the button.
		        	if(kreslimBonus&&!bonusUvodna){
		        		if(event.getRawY()>=(height_screen*59)/100&&event.getRawY()<=((height_screen*59)/100)+mButtonOk.getWidth()&&event.getRawX()>=(width_screen*70)/100&&event.getRawX()<=((width_screen*70)/100)+mButtonOk.getWidth()){
			        		
			        			paintOK.setAlpha(155);
			        			ajYacatokSomTrafil=true;
			        		
		        		}
		        	}
		        	// Only one mBanan can fall at a time; a press within the horizontal span of
		        	// mLietadlo and no lower than 0.7 of its width from the top of the screen
		        	// drops one.
		        	if(kreslimBonus&&bonusUvodna&&!banan){
		        		if(event.getRawX()>=suradnicaXlietadlo&&event.getRawX()<=(suradnicaXlietadlo+mLietadlo.getWidth())&&event.getRawY()<=((-(mLietadlo.getWidth()))*3/10)+mLietadlo.getWidth()){
		        			// The drop sound plays only with sound on; the drop itself happens
		        			// either way.
		        			if(game.hudbaHry.equals("1")){
		        				game.banan.start();
		        			}
		        			banan=true;
		        			// The drop starts at the middle of mLietadlo horizontally and about
		        			// 0.3 of its width down the screen, since -0.2w + 0.5w = 0.3w.
		        			suradnicaXbanan=suradnicaXlietadlo+(mLietadlo.getWidth()/2);
		        			suradnicaYbanan=((-(mLietadlo.getWidth())*2/10))+(mLietadlo.getWidth()/2);
		        			
		        		}
		        	}
		        	// Sound toggle zone, matching where draw puts the icon: flush left, directly
		        	// under mPause, one icon size tall.
		        	if(event.getRawX()<mHudbaOff.getWidth()&&event.getRawY()>mPause.getWidth()&&event.getRawY()<mPause.getWidth()+mHudbaOff.getWidth()){
		        		
		        		
		        		// hudbaHry holds "1" or "0", and every sound start in this class checks
		        		// it; turning sound off pauses the music and any running mLietadlo loop.
		        		if(game.hudbaHry.equals("1")){
		        			game.hudba.pause();
		        			if(game.lietadlo.isPlaying()){
		        				game.lietadlo.pause();
		        			}
		        			
			        		game.hudbaHry="0";
		        		}else{
		        			game.hudbaHry="1";
		        			// The music is restarted and set to loop again after being paused.
		        			game.hudba.start();
		        			game.hudba.setLooping(true);
		        			// Turning sound back on resumes the mLietadlo loop only in the bonus
		        			// round, and only once its x is at least minus one bitmap width.
		        			if(kreslimBonus){
		        				if(suradnicaXlietadlo>=-mLietadlo.getWidth()){
		        					game.lietadlo.start();
		        					game.lietadlo.setLooping(true);
		        				}
		        			}
		        		}
		        	}
		        	// End panel presses: the menu button zone at 15% of the width, new game at
		        	// 50%, and a zone at 40% x, 56% y that the release ties to spustiUpravuMena;
		        	// each press only dims its Paint here.
		        	if(ukoncenie&&!thread.pause){
		        		if(event.getRawX()>=(width_screen*15)/100&&event.getRawX()<=((width_screen*15)/100)+(mButtonNextLevel.getWidth()*9)/10&&event.getRawY()>=(height_screen*63)/100&&event.getRawY()<=((height_screen*63)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			
		        			menuPaint.setAlpha(155);
		        		}
		        		if(event.getRawX()>=(width_screen*50)/100&&event.getRawX()<=((width_screen*50)/100)+(mButtonNextLevel.getWidth()*9)/10&&event.getRawY()>=(height_screen*63)/100&&event.getRawY()<=((height_screen*63)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			
		        			novaHraPaint.setAlpha(155);
		        		}
		        		if(event.getRawX()>=(width_screen*40)/100&&event.getRawX()<=((width_screen*40)/100)+(mButtonNextLevel.getWidth()*6)/10&&event.getRawY()>=(height_screen*56)/100&&event.getRawY()<=((height_screen*56)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			
		        			paintMenoHraca.setAlpha(150);
		        		}
		        	}
		        	// The next button responds only after the tally has finished and set
		        	// nextBoolean.
		        	if(nextBoolean){
		        		if(event.getRawX()>=(width_screen*42)/100&&event.getRawX()<=((width_screen*42)/100)+(mButtonNextLevel.getWidth()*12)/10&&event.getRawY()>=(height_screen*62)/100&&event.getRawY()<=((height_screen*62)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			
		        			nextPaint.setAlpha(155);
		        		}
		        	}
		        	// Pause button: the mPause square in the top-left corner.
		        	if((event.getRawY()<=mPause.getHeight())&&(event.getRawX()<=mPause.getWidth())){
		        		paintPause.setAlpha(155);
		        	}
		        	// Level intro OK button; the zone is the mButtonOk square drawn at 70% x, 59%
		        	// y.
		        	if(uvodna){
		        		if(event.getRawY()>=(height_screen*59)/100&&event.getRawY()<=((height_screen*59)/100)+mButtonOk.getWidth()&&event.getRawX()>=(width_screen*70)/100&&event.getRawX()<=((width_screen*70)/100)+mButtonOk.getWidth()){
			        		
			        			paintOK.setAlpha(155);
			        		
		        		}
		        	}
		        	// Minion hits count only in plain play, with no intro, tally, end panel, pause
		        	// or bonus round showing.
		        	if(!levelUp&&!ukoncenie&&!thread.pause&&!kreslimBonus&&!uvodna){
		        			        		
		        		// mMinionJednooky scores only while mid-jump, for a press between its
		        		// current top and its rest line at 18% of the height, with x from its left
		        		// edge to 1.5 times its x; e.g. x = 400 accepts 400 to 600.
		        		if(skokJednooky){
		        			if(event.getRawY()<=(height_screen*18)/100&&event.getRawY()>=suradnicaYJednooky){
		        				if(event.getRawX()>=suradnicaXJednooky&&event.getRawX()<=(suradnicaXJednooky+(suradnicaXJednooky*5/10))){
		        					// prvyZasahJednooky allows one hit per jump; a hit scores
		        					// through zasahMiniona, freezes the minion through
		        					// zasahJednooky, sets it to sink once the freeze ends, and
		        					// starts the +level and +1 effects at the finger. The other
		        					// minion branches below repeat this pattern.
		        					if(prvyZasahJednooky){
		        						zasahMiniona();
		        						efektSkoreBooleanHra=true;
			        						suradnicaYEfekt=event.getRawY();
			        						suradnicaXEfekt=event.getRawX();
			        						efektTimeBoolean=true;
			        						suradnicaYTime=event.getRawY();
			        						suradnicaXTime=event.getRawX();
		        						
		        						alphaScore=255;
		        						zasahJednooky=true;
			        					smerJednooky=false;
			        					prvyZasahJednooky=false;
		        					}
		        					
		        					
		        				}
		        			}
		        		}
		        		
		        		// Front minions accept any press at or below their current top, within the
		        		// middle 80% of their bitmap width.
		        		if(skokOkuliarnaty){
		        			if(event.getRawX()>=(suradnicaXOkuliarnaty+((mMinionOkuliarnaty.getWidth()*1)/10))&&event.getRawX()<=(suradnicaXOkuliarnaty+((mMinionOkuliarnaty.getWidth()*9)/10))&&event.getRawY()>=suradnicaYOkuliarnaty){
		        				if(prvyZasahOkuliarnaty){
		        					zasahMiniona();
		        					efektSkoreBooleanHra=true;
		        						suradnicaYEfekt=event.getRawY();
		        						suradnicaXEfekt=event.getRawX();
		        						alphaScore=255;
		        						efektTimeBoolean=true;
			        					suradnicaYTime=event.getRawY();
			        					suradnicaXTime=event.getRawX();
		        					zasahOkuliarnaty=true;
		        					smerOkuliarnaty=false;
		        					prvyZasahOkuliarnaty=false;
		        				}
	        				}
		        		}
		        		if(skokBrileKlasika){
		        			if(event.getRawX()>=(suradnicaXBrileKlasika+((mMinionBrileKlasika.getWidth()*1)/10))&&event.getRawX()<=(suradnicaXBrileKlasika+((mMinionBrileKlasika.getWidth()*9)/10))&&event.getRawY()>=suradnicaYBrileKlasika){
		        				if(prvyZasahBrileKlasika){
		        					zasahMiniona();
		        					efektSkoreBooleanHra=true;
		        					suradnicaYEfekt=event.getRawY();
		        					suradnicaXEfekt=event.getRawX();
		        					alphaScore=255;
		        					efektTimeBoolean=true;
		        					suradnicaYTime=event.getRawY();
		        					suradnicaXTime=event.getRawX();
		        					zasahBrileKlasika=true;
		        					smerBrileKlasika=false;
		        					prvyZasahBrileKlasika=false;
		        				}
	        				}
		        		}
		        		if(skokCmokel){
		        			if(event.getRawX()>=(suradnicaXCmokel+((mMinionCmokel.getWidth()*1)/10))&&event.getRawX()<=(suradnicaXCmokel+((mMinionCmokel.getWidth()*9)/10))&&event.getRawY()>=suradnicaYCmokel){
		        				if(prvyZasahCmokel){
		        					zasahMiniona();
		        					efektSkoreBooleanHra=true;
		        					suradnicaYEfekt=event.getRawY();
		        					suradnicaXEfekt=event.getRawX();
		        					alphaScore=255;
		        					efektTimeBoolean=true;
		        					suradnicaYTime=event.getRawY();
		        					suradnicaXTime=event.getRawX();
		        					zasahCmokel=true;
		        					smerCmokel=false;
		        					prvyZasahCmokel=false;
		        				}
	        				}
		        		}
		        		// The first mMinionBrileLava zone runs from its current top down half a
		        		// bitmap width, but never below 21% of the height, and across from its x
		        		// to 1.5 times its x.
		        		if(skokBrileLava){
		        			if(event.getRawY()<=(height_screen*21)/100&&event.getRawY()>=suradnicaYBrileLava){
		        				if((event.getRawY()<=(suradnicaYBrileLava+((mMinionBrileLava.getWidth()*5)/10)))){
		        					if(event.getRawX()>=suradnicaXBrileLava&&event.getRawX()<=(suradnicaXBrileLava+(suradnicaXBrileLava*5/10))){
		        						
		        							if(prvyZasahBrileLava){
		        								zasahMiniona();
		        								efektSkoreBooleanHra=true;
				        						suradnicaYEfekt=event.getRawY();
				        						suradnicaXEfekt=event.getRawX();
				        						alphaScore=255;
			        							efektTimeBoolean=true;
			        							suradnicaYTime=event.getRawY();
			        							suradnicaXTime=event.getRawX();
		        								zasahBrileLava=true;
		        								smerBrileLava=false;
		        								prvyZasahBrileLava=false;
		        							}
		        							
		        					}
		        				}
		        			}
		        			
		        		}
		        		// The second mMinionBrileLava zone is half a bitmap width tall and one
		        		// full width across.
		        		if(skokBrileLava2){
		        			if(event.getRawY()>=suradnicaYBrileLava2){
		        				if((event.getRawY()<=(suradnicaYBrileLava2+((mMinionBrileLava.getWidth()*5)/10)))){
		        					if(event.getRawX()>=suradnicaXBrileLava2&&event.getRawX()<=(suradnicaXBrileLava2+mMinionBrileLava.getWidth())){
		        						
		        							if(prvyZasahBrileLava2){
		        								zasahMiniona();
		        								efektSkoreBooleanHra=true;
				        						suradnicaYEfekt=event.getRawY();
				        						suradnicaXEfekt=event.getRawX();
				        						alphaScore=255;
			        							efektTimeBoolean=true;
			        							suradnicaYTime=event.getRawY();
			        							suradnicaXTime=event.getRawX();
		        								zasahBrileLava2=true;
		        								smerBrileLava2=false;
		        								prvyZasahBrileLava2=false;
		        							}
		        							
		        					}
		        				}
		        			}
		        			
		        		}
		        		
		        	}
		        	// Pause panel presses: continue lies left of the centre line and exit right of
		        	// it, both in a band from 28/50 of the height down by half the button height.
		        	if(thread.pause){
		        		if(event.getRawX()>=(width_screen/2)-mContinue.getWidth()&&event.getRawX()<=(width_screen/2)&&event.getRawY()>=(height_screen*28)/50&&event.getRawY()<=((height_screen*28)/50)+(mContinue.getHeight()*5/10)){
		    				
		    				paintContinue.setAlpha(155);
		    			}
		    			if(event.getRawX()>=(width_screen/2)&&event.getRawX()<=(width_screen/2)+mExit.getWidth()&&event.getRawY()>=(height_screen*28)/50&&event.getRawY()<=((height_screen*28)/50)+(mExit.getHeight()*5/10)){
		    				
		    				paintExit.setAlpha(155);
		    			}
		        	}
		        	break;
		        case MotionEvent.ACTION_UP:
		        	// The bonus intro closes only when both the press and the release landed on
		        	// OK.
		        	if(kreslimBonus&&!bonusUvodna){
		        		if(event.getRawY()>=(height_screen*59)/100&&event.getRawY()<=((height_screen*59)/100)+mButtonOk.getWidth()&&event.getRawX()>=(width_screen*70)/100&&event.getRawX()<=((width_screen*70)/100)+mButtonOk.getWidth()){
			        		if(ajYacatokSomTrafil){
			        			bonusUvodna=true;
			        			ajYacatokSomTrafil=false;
			        		}
		        		}
		        	}
		        	// The level intro closes on any release over OK, whether or not the press was
		        	// there.
		        	if(uvodna){
		        		if(event.getRawY()>=(height_screen*59)/100&&event.getRawY()<=((height_screen*59)/100)+mButtonOk.getWidth()&&event.getRawX()>=(width_screen*70)/100&&event.getRawX()<=((width_screen*70)/100)+mButtonOk.getWidth()){
			        		uvodna=false;
		        		}
		        	}
		        	// End panel actions run only when not paused, matching the presses above.
		        	if(ukoncenie&&!thread.pause){
		        		if(event.getRawX()>=(width_screen*15)/100&&event.getRawX()<=((width_screen*15)/100)+(mButtonNextLevel.getWidth()*9)/10&&event.getRawY()>=(height_screen*63)/100&&event.getRawY()<=((height_screen*63)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			game.zapisSkore(); //zapis skore
		        			game.pripojTo();//otvor novu aktivitu(menu);
		        			game.finish();//ukonci tuto aktivitu(hru);
		        			
    		        	}
		        		// New game saves the score, then restarts at level 1 on the intro panel.
		        		if(event.getRawX()>=(width_screen*50)/100&&event.getRawX()<=((width_screen*50)/100)+(mButtonNextLevel.getWidth()*9)/10&&event.getRawY()>=(height_screen*63)/100&&event.getRawY()<=((height_screen*63)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			game.zapisSkore(); //zapis skore
		        			resetHry();
		        		}
		        		if(event.getRawX()>=(width_screen*40)/100&&event.getRawX()<=((width_screen*40)/100)+(mButtonNextLevel.getWidth()*6)/10&&event.getRawY()>=(height_screen*56)/100&&event.getRawY()<=((height_screen*56)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			game.spustiUpravuMena();
		        		}
		        	}
		        	if(nextBoolean){
		        		if(event.getRawX()>=(width_screen*42)/100&&event.getRawX()<=((width_screen*42)/100)+(mButtonNextLevel.getWidth()*12)/10&&event.getRawY()>=(height_screen*62)/100&&event.getRawY()<=((height_screen*62)/100)+(mButtonNextLevel.getHeight()*4)/10){
		        			
		        			tukPripocitanieSkore=true;
		        			
		        		}
		        	}
		        	// Releasing over mPause asks the activity to pause through on_pausee.
		        	if((event.getRawY()<=mPause.getHeight())&&(event.getRawX()<=mPause.getWidth())){
		        		game.on_pausee();
		        			
		        	}
		                                                        
		        	if(thread.pause){
			        	if(event.getRawX()>=(width_screen/2)-mContinue.getWidth()&&event.getRawX()<=(width_screen/2)&&event.getRawY()>=(height_screen*28)/50&&event.getRawY()<=((height_screen*28)/50)+(mContinue.getHeight()*5/10)){
			    			thread.go();
			    			
			    		}
			    		if(event.getRawX()>=(width_screen/2)&&event.getRawX()<=(width_screen/2)+mExit.getWidth()&&event.getRawY()>=(height_screen*28)/50&&event.getRawY()<=((height_screen*28)/50)+(mExit.getHeight()*5/10)){
			    			System.out.println("Ukoncujem");
			    			game.pripojTo();//otvor novu aktivitu(menu);
		        			game.finish();//ukonci tuto aktivitu(hru);
			    			System.out.println("Ukonceneeee");
			    		}
		        	}
		        	// Every button Paint returns to full alpha on any release, so a press dragged
		        	// off a button undims it without acting.
		        	nextPaint.setAlpha(255);
		        	paintPause.setAlpha(255);
		        	paintExit.setAlpha(255);
		        	paintContinue.setAlpha(255);
		        	paintOK.setAlpha(255);
		        	menuPaint.setAlpha(255);
		        	novaHraPaint.setAlpha(255);
		        	paintMenoHraca.setAlpha(255);
		        	
		        	break;       
		    }
			 return true;
		}
		
		

		
		
		
		/**
		 * Scores one minion hit. When sound is on it plays one of two hit sounds picked at random;
		 * it adds level to skore and counts down pocetMinionov. Each hit except the last also adds
		 * a second to pocetSekund. The hit that takes the count from 1 to 0 ends the level: on
		 * every fifth level it opens the bonus round, otherwise the tally; e.g. the final hit at
		 * level 5 sets kreslimBonus, and at level 6 it sets levelUp.
		 */
		public void zasahMiniona(){
			if(game.hudbaHry.equals("1")){
				if(random.nextBoolean()){
					game.trefa1.start();
				}else{
					game.trefa2.start();
				}
				
			}
			skore=skore+level;
			if(pocetMinionov>1){
				pocetMinionov--;
				pocetSekund++;
			}else{
				pocetMinionov--;
				if(level%5==0){
					kreslimBonus=true;
				}else{
					levelUp=true;
				}
				
			}
			// Keeps the count at 0 if a hit arrives after it already reached 0.
			if(pocetMinionov<0){
				pocetMinionov=0;
			}
		}
		
		/**
		 * Paints one frame back to front and advances game state along the way; a null canvas
		 * draws nothing. In the bonus round it shows the HUD, mSlnko, clouds, mStromcek, skore and
		 * the bonus scene under mTulipan. Otherwise the HUD and clouds show only in play or the
		 * tally, the clock runs only in play, and minions are drawn before mStromcek or mTulipan
		 * so those layers cover them; the intro, end and tally panels and the floating effects
		 * come last.
		 */
		public void draw(Canvas c){
			if(c!=null){
				c.drawBitmap(mPozadie, 0, 0, null);
				if(kreslimBonus){
					if(game.hudbaHry.equals("1")){
        				c.drawBitmap(mHudbaOn, 0, mPause.getWidth(), null);
        			}else{
        				c.drawBitmap(mHudbaOff, 0, mPause.getWidth(), null);
        			}
					// Rotates mSlnko about its own centre, then moves it to the top-right corner;
					// the translation is applied after the rotation so the pivot stays at the
					// bitmap centre.
					slnkoMatrix.setRotate(slnkoRotacia, mSlnko.getWidth()/2, mSlnko.getWidth()/2);
      		     	slnkoMatrix.postTranslate(width_screen-mSlnko.getWidth(), 0);
				  	c.drawBitmap(mSlnko, slnkoMatrix,null);
				  	
				  	// mSlnkoKruh is drawn unrotated over the spinning mSlnko.
				  	c.drawBitmap(mSlnkoKruh, width_screen-mSlnko.getWidth(), 0, null);
				  	c.drawBitmap(mPause, 0, 0, paintPause);
					slnkoRotacia=slnkoRotacia+ 0.5f ;
					
					
					vykreliOblak(c);
					c.drawBitmap(mStromcek, 0, 0, null);
					vykreliSkore(c);
					vykreliBonus(c);
					
					c.drawBitmap(mTulipan, 0, 0, null);
					
					
				}else{
				if(!uvodna&&!ukoncenie){
					if(game.hudbaHry.equals("1")){
        				c.drawBitmap(mHudbaOn, 0, mPause.getWidth(), null);
        			}else{
        				c.drawBitmap(mHudbaOff, 0, mPause.getWidth(), null);
        			}
					slnkoMatrix.setRotate(slnkoRotacia, mSlnko.getWidth()/2, mSlnko.getWidth()/2);
      		     	slnkoMatrix.postTranslate(width_screen-mSlnko.getWidth(), 0);
				  	c.drawBitmap(mSlnko, slnkoMatrix,null);
				  	
				  	c.drawBitmap(mSlnkoKruh, width_screen-mSlnko.getWidth(), 0, null);
				  	c.drawBitmap(mPause, 0, 0, paintPause);
					slnkoRotacia=slnkoRotacia+ 0.5f ;
					
					
					vykreliOblak(c);
				}
					// Minions behind mStromcek and the clock advance only in plain play, so the
					// countdown halts during the intro, the tally and the end panel.
					if(!uvodna&&!ukoncenie&&!levelUp){
						vykreliMinionovZaStrom(c);
						pustiCasovac(c);
					}
					
					
					c.drawBitmap(mStromcek, 0, 0, null);
					if(!uvodna&&!ukoncenie&&!levelUp){
					vykreliMinionovZaKvety(c);
					vykreliSkore(c);
					vykreliMotyla(c);
					}
					
					if(!uvodna&&!ukoncenie){
					vykreliCasAMinionov(c);
					}
					c.drawBitmap(mTulipan, 0, 0, null);
						
					if(uvodna){
						vykresliUvod(c);
					}
					if(ukoncenie){
						ukoncenie(c);
					}
					
					if(levelUp){
						
						levelUp(c);
					}
					// The +level effect rises height/100 pixels and loses 5 alpha per frame; from
					// 255 it shows for 50 frames, the last at alpha 10.
					if(efektSkoreBooleanHra){
						if(alphaScore>=10){
							paintEfectScore.setAlpha(alphaScore);
							efektScore(c,level);
							suradnicaYEfekt=suradnicaYEfekt-(height_screen/100);
							alphaScore=alphaScore-5;
						}else{
							efektSkoreBooleanHra=false;
							alphaScore=255;
						}
					}
					
					// The +1 effect for the extra second slides right by 2% of the width per frame
					// until it leaves the screen.
					if(efektTimeBoolean){
						if(suradnicaXTime<=width_screen){
							c.drawBitmap(mPlus, (suradnicaXTime-mNulaSkoreLevelUp.getWidth()*12/10), suradnicaYTime, null);
							c.drawBitmap(posliCislo("1", 1),(suradnicaXTime-mNulaSkoreLevelUp.getWidth()/2), suradnicaYTime, null);
							suradnicaXTime=suradnicaXTime+(width_screen*2/100);
						}else{
							efektTimeBoolean=false;
						}
					}
				}
				
				
							
				
			}
		}
	
		
	
		
		/**
		 * Ticks the round clock once every 51 frames: pocetPrekresleni counts up to 50, and the
		 * next call takes a second off pocetSekund. A tick that finds pocetSekund already at 0
		 * sets ukoncenie, and draw then shows the end panel. The canvas is not used.
		 */
		public void pustiCasovac(Canvas c){
			
			if(pocetPrekresleni<50){
				pocetPrekresleni++;
			}else{
				if(pocetSekund>0){
					pocetSekund--;
				}else{
					ukoncenie=true;
					
				}
				
				pocetPrekresleni=0;
			}
			
			
			
		}
		
		/**
		 * Draws the end panel with its menu and new game buttons, the final skore and the player
		 * name. The end sound starts on the first frame with sound on, and booleanPrve is cleared
		 * only then, so switching sound on while the panel shows still plays it once.
		 */
		public void ukoncenie(Canvas c){
			if(booleanPrve){
				if(game.hudbaHry.equals("1")){
					game.konec.start();	
					booleanPrve=false;
				}
			}
			// The panel is centred using the mNextLevelTable width, which equals that of
			// mExitTable, since both are squares of width·2/3.
			c.drawBitmap(mExitTable, (width_screen/2)-(mNextLevelTable.getWidth()/2), (height_screen/2)-(mNextLevelTable.getWidth()/2), null);
			c.drawBitmap(mButtonMenu, (width_screen*13)/100, (height_screen*42)/100, menuPaint);
			c.drawBitmap(mButtonNovaHra, (width_screen*43)/100, (height_screen*42)/100, novaHraPaint);
			vykreliSkoreMenisieKonec(c);
			c.drawText(String.valueOf(game.menoHraca), (width_screen*40)/100, (height_screen*66)/100, paintMenoHraca);
		}
		
		/**
		 * Draws the level-end tally with the level number and skore, and turns leftover seconds
		 * into points. While pocetSekund is above 0, about every third frame moves one second into
		 * skore at level points each, e.g. 12 seconds at level 3 add 36 points over roughly 36
		 * frames. Once the seconds are gone it shows and enables the next button; after it is
		 * tapped, levels below 99 advance through ztazDalsiuUroven and level 99 shows mKonec
		 * instead.
		 */
		public void levelUp(Canvas c){
			
			c.drawBitmap(mKrat, (width_screen*84)/100, (height_screen*48)/100, null);
			c.drawBitmap(mNextLevelTable, (width_screen/2)-(mNextLevelTable.getWidth()/2), (height_screen/2)-(mNextLevelTable.getWidth()/2), null);
			vykreliSkoreMenisie(c);
			
			// Only one- and two-digit levels are drawn, which covers the 1 to 99 range this method
			// allows.
			if(String.valueOf(level).length()==1){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(level).charAt(0))), (width_screen*92)/100, (height_screen*48)/100, null);
			}
			if(String.valueOf(level).length()==2){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(level).charAt(0))), (width_screen*90)/100, (height_screen*48)/100, null);
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(level).charAt(1))), (width_screen*95)/100, (height_screen*48)/100, null);
			}
			
			if(pocetSekund>0){
				if(pocetPrekresleni>=cakanieNaPripocitanieKuskore){
					skore=skore+level;
					
					pocetSekund--;
					pocetPrekresleni=0;
				}else{
					pocetPrekresleni++;
				}
			}else{
				// nextBoolean is raised on every frame after the tally ends, which makes the next
				// button respond in onTouchEvent.
				c.drawBitmap(mButtonNextLevel, (width_screen*44)/100, (height_screen*47)/100, nextPaint);
				nextBoolean=true;
				if(tukPripocitanieSkore){
					// At level 99 ztazDalsiuUroven is not called, so mKonec stays drawn over the
					// tally.
					if(level<99){
						ztazDalsiuUroven();
					}else{
						c.drawBitmap(mKonec, (width_screen/2)-(mKonec.getWidth()/2), (height_screen/2)-(mKonec.getWidth()/2), nextPaint);
					}
					
				}
			}
			
		}
		/**
		 * Before the bonus intro is dismissed it shows the intro panel with OK and cancels any
		 * running play effects so none is drawn over it; after that it runs mLietadlo and mBanan,
		 * draws three mKosik sprites and runs the +100 effect for a catch.
		 */
		public void vykreliBonus(Canvas c){
			if(!bonusUvodna){
				c.drawBitmap(mBonusUvodna, (width_screen/2)-(mBonusUvodna.getWidth()/2), (height_screen/2)-(mBonusUvodna.getHeight()/2), null);
				c.drawBitmap(mButtonOk, (width_screen*70)/100, (height_screen*59)/100, paintOK);
				efektSkoreBooleanHra=false;
				efektTimeBoolean=false;
			}else{
				vykresliLietadlo(c);
				c.drawBitmap(mKosik, (width_screen*20)/100, (height_screen*75)/100, paintOK);
				c.drawBitmap(mKosik, (width_screen*55)/100, (height_screen*59)/100, paintOK);
				c.drawBitmap(mKosik, (width_screen*84)/100, (height_screen*78)/100, paintOK);
				if(efektSkoreBoolean){
					if(alphaScore>=10){
						paintEfectScore.setAlpha(alphaScore);
						efektScore(c,100);
						suradnicaYEfekt=suradnicaYEfekt-(height_screen/100);
						alphaScore=alphaScore-5;
					}else{
						efektSkoreBoolean=false;
						alphaScore=255;
					}
				}
				
				
			}
			
			
			
		}
		
		/**
		 * Runs the bonus flight: mLietadlo crosses the screen three times with mVrtula spinning
		 * and mKosikLietadlo attached, bobbing up and down, while drops of mBanan fall and are
		 * tested against three catch zones. When the third pass ends and no mBanan is falling, the
		 * round hands over to the level-end tally.
		 */
		public void vykresliLietadlo(Canvas c){
			// The looping sound starts once per pass, when mLietadlo reaches 1.2 widths left of
			// the screen edge.
			if(hudbaLietadlo){
				if(suradnicaXlietadlo>=(-mLietadlo.getWidth()*12/10)){
					if(game.hudbaHry.equals("1")){
						game.lietadlo.start();	
						game.lietadlo.setLooping(true);
					}
					
					hudbaLietadlo=false;
				}
				
			}
			if(pocitadloLietadlo<3){
				c.drawBitmap(mLietadlo, suradnicaXlietadlo, suradnicaYlietadlo, null);
				c.drawBitmap(mKosikLietadlo, (suradnicaXlietadlo+mKosikLietadlo.getWidth()),suradnicaYlietadlo+((mLietadlo.getWidth()*1/10)+mKosikLietadlo.getWidth()), null);
				
				// mVrtula spins 20 degrees per frame about its centre and is placed at a fixed
				// offset from mLietadlo.
				matrixVrtula.setRotate(rotateVrtula, mVrtula.getWidth()/2, mVrtula.getWidth()/2);
				matrixVrtula.postTranslate(suradnicaXlietadlo+(mVrtula.getWidth()*9/10), suradnicaYlietadlo+((mVrtula.getWidth()*83)/200));
				c.drawBitmap(mVrtula, matrixVrtula, null);
				
				rotateVrtula=rotateVrtula+20f;
				
				
				// Bobs between 0.15 widths above the top and y = 0 at height/350 pixels per frame;
				// e.g. a 1920-pixel height gives 5 pixels.
				if(smerLietadla){
					if(suradnicaYlietadlo>=(-mLietadlo.getWidth())*3/20){
						suradnicaYlietadlo=suradnicaYlietadlo-(height_screen/350);
					}else{
						smerLietadla=false;
					}
				}
				else{
					if(suradnicaYlietadlo<=0){
						suradnicaYlietadlo=suradnicaYlietadlo+(height_screen/350);
					}else{
						smerLietadla=true;
					}
				}
				
				// Horizontal speed is level/2 pixels per frame with integer division; bonus rounds
				// fall on levels 5, 10, 15 and so on, giving 2, 5 and 7 pixels.
				if(suradnicaXlietadlo<=width_screen+mLietadlo.getWidth()){
					suradnicaXlietadlo=suradnicaXlietadlo+(level/2);
				}else{
					// Past the right edge the sound pauses and mLietadlo idles 31 frames, then
					// restarts two widths off the left and counts one pass.
					if(game.lietadlo.isPlaying()){
						game.lietadlo.pause();
					}
					
					
					if(cakanieLietadla>=30){
						pocitadloLietadlo++;
						
						// Restarting two widths off the left gives a lead-in before the sound
						// trigger at 1.2 widths.
						suradnicaXlietadlo=-mLietadlo.getWidth()*2;
						hudbaLietadlo=true;
						cakanieLietadla=0;
					}else{
						cakanieLietadla=cakanieLietadla+1;
					}
					
				}
			}else{
				// After three passes the round waits for a falling mBanan to finish before handing
				// over to levelUp.
				if(!banan){
					levelUp=true;
					kreslimBonus=false;
					pocitadloLietadlo=0;
				}
				
			}
			
			// Each frame mBanan falls padBanana/2 + 1 pixels after padBanana is raised, giving
			// steps 1, 2, 2, 3, 3, 4 and so on; only its top-left point is tested against the
			// catch zones.
			if(banan){
				if(suradnicaYbanan<=height_screen){
					c.drawBitmap(mBanan, suradnicaXbanan, suradnicaYbanan, null);
					padBanana=padBanana+1;
					suradnicaYbanan=suradnicaYbanan+((padBanana/2)+1);
					// A catch in any zone scores 100, ends the drop and starts the +100 effect at
					// a fixed point near that zone; each zone is a square one mKosik width on a
					// side, with its corner at 79%/83%, 51%/64% or 16%/80% of the screen.
					if(suradnicaXbanan>=(width_screen*79)/100&&suradnicaXbanan<=((width_screen*79)/100)+mKosik.getWidth()&&suradnicaYbanan>=(height_screen*83)/100&&suradnicaYbanan<=((height_screen*83)/100)+mKosik.getWidth()){
						banan=false;
						padBanana=0;
						skore=skore+100;
						efektSkoreBoolean=true;
						alphaScore=255;
						suradnicaYEfekt=(height_screen*83)/100;
						suradnicaXEfekt=(width_screen*86)/100;
					}
					if(suradnicaXbanan>=(width_screen*51)/100&&suradnicaXbanan<=((width_screen*51)/100)+mKosik.getWidth()&&suradnicaYbanan>=(height_screen*64)/100&&suradnicaYbanan<=((height_screen*64)/100)+mKosik.getWidth()){
						banan=false;
						padBanana=0;
						skore=skore+100;
						efektSkoreBoolean=true;
						alphaScore=255;
						suradnicaYEfekt=(height_screen*64)/100;
						suradnicaXEfekt=(width_screen*58)/100;
					}
					if(suradnicaXbanan>=(width_screen*16)/100&&suradnicaXbanan<=((width_screen*16)/100)+mKosik.getWidth()&&suradnicaYbanan>=(height_screen*80)/100&&suradnicaYbanan<=((height_screen*80)/100)+mKosik.getWidth()){
						banan=false;
						padBanana=0;
						skore=skore+100;
						efektSkoreBoolean=true;
						alphaScore=255;
						suradnicaYEfekt=(height_screen*80)/100;
						suradnicaXEfekt=(width_screen*23)/100;
					}
				}else{
					// A drop that falls past the bottom ends without points.
					banan=false;
					padBanana=0;
				}
				
				
			}
				
			
			
			
			
		}
		
		/**
		 * Draws a + sign followed by the digits of cislo in the small digit set, laid out around
		 * suradnicaXEfekt, for one to four digits; longer numbers draw nothing. Digits are spaced
		 * about 0.6 to 0.7 digit widths apart, e.g. for 100 they sit at -0.9, -0.3 and +0.4
		 * widths, with the + at -1.6.
		 */
		public void efektScore(Canvas c,int cislo){
			if(String.valueOf(cislo).length()==1){
				c.drawBitmap(mPlus, (suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*12/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(0)), 1),(suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()/2), suradnicaYEfekt, paintEfectScore);
			}
			if(String.valueOf(cislo).length()==2){
				c.drawBitmap(mPlus, (suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*12/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(0)), 1),(suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()/2), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(1)), 1),(suradnicaXEfekt+mNulaSkoreLevelUp.getWidth()*4/10), suradnicaYEfekt, paintEfectScore);
			}
			if(String.valueOf(cislo).length()==3){
				c.drawBitmap(mPlus, (suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*16/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(0)), 1),(suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*9/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(1)), 1),(suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*3/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(2)), 1),(suradnicaXEfekt+mNulaSkoreLevelUp.getWidth()*4/10), suradnicaYEfekt, paintEfectScore);
			}
			if(String.valueOf(cislo).length()==4){
				c.drawBitmap(mPlus, (suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*22/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(0)), 1),(suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*16/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(1)), 1),(suradnicaXEfekt-mNulaSkoreLevelUp.getWidth()*7/10), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(2)), 1),(suradnicaXEfekt), suradnicaYEfekt, paintEfectScore);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(cislo).charAt(3)), 1),(suradnicaXEfekt+mNulaSkoreLevelUp.getWidth()*7/10), suradnicaYEfekt, paintEfectScore);
			}
		}
		
		/**
		 * Starts the next level: clears the tally and bonus state, returns mLietadlo to its start,
		 * shows the level intro, tightens difficulty, copies the new starting time and minion
		 * count into the live counters, raises level and puts every minion back at rest.
		 */
		public void ztazDalsiuUroven(){
			bonusUvodna=false;
			kreslimBonus=false;
			// mLietadlo goes back to one width off the left for the next bonus round;
			// pocitadloLietadlo was already zeroed when the last round closed.
			suradnicaXlietadlo=-mLietadlo.getWidth();
			reklama=true;
			levelUp=false;
			uvodna=true;
			tukPripocitanieSkore=false;
			pocetPrekresleni=0;
			nextBoolean=false;
			
			// One difficulty step per level, in this order: the round time drops by 2 from 30 to
			// 10 over ten levels, adding a minion on the step that reaches 10; then
			// koeficientCakania falls from 10 to -1 over eleven levels, adding a minion each time;
			// then, while level is at most 40, only a minion is added; after that the jump step
			// rises from 3 to 11 with a minion each time; finally minions alone are added up to
			// 99.
			if(pocetSekundKonstanta>10){
				pocetSekundKonstanta--;
				pocetSekundKonstanta--;
				if(pocetSekundKonstanta<=10){
					pocetMinionovKonstanta++;
				}
				
			}else{
				if(koeficientCakania>=0){
					koeficientCakania--;
					pocetMinionovKonstanta++;
				}
				else{
					if(level<=40){
						pocetMinionovKonstanta++;
					}
					else{
						if(odpocitavanieMinoin<=10){
							odpocitavanieMinoin++;
							pocetMinionovKonstanta++;
						}else{
							if(pocetMinionovKonstanta < 99){
								pocetMinionovKonstanta++;
							}
							
						}
					}
				}
				
			}
			
			
			// The live counters take the new starting values after the difficulty step and before
			// level rises; the intro panel shows these numbers.
			pocetSekund=pocetSekundKonstanta;
			pocetMinionov=pocetMinionovKonstanta;
			level++;
			minionyDefalt();
		}
		
		
		/**
		 * Puts all six minions back at their rest positions, with a fresh random x where the
		 * constructor uses one, and re-arms their direction and one-hit flags; the skok and zasah
		 * flags and the wait counters keep their values.
		 */
		public void minionyDefalt(){
			smerJednooky=true;
			prvyZasahJednooky=true;
			suradnicaXJednooky=(width_screen*(30+random.nextInt(6)))/100;
		      suradnicaYJednooky=(height_screen*18)/100;
		      
		      smerBrileLava=true;
		      prvyZasahBrileLava=true;
		      smerBrileLava2=true;
		      prvyZasahBrileLava2=true;
		      
		      suradnicaXBrileLava=(width_screen*32)/100;
		      suradnicaYBrileLava=(height_screen*24)/100;
		      
		      suradnicaXBrileLava2=(width_screen*52)/100;
		      suradnicaYBrileLava2=(height_screen*68)/100;
		      
		      smerOkuliarnaty=true;
				 prvyZasahOkuliarnaty=true;
		      suradnicaXOkuliarnaty=(width_screen*(1+random.nextInt(36)))/100;
		      suradnicaYOkuliarnaty=(height_screen*90)/100;
		      
		      smerBrileKlasika=true;
				 prvyZasahBrileKlasika=true;
		      suradnicaXBrileKlasika=(width_screen*(1+random.nextInt(36)))/100;
		      suradnicaYBrileKlasika=(height_screen*90)/100;
		      
		      smerCmokel=true;
				 prvyZasahCmokel=true;
		      suradnicaXCmokel=(width_screen*(57+random.nextInt(30)))/100;
		      suradnicaYCmokel=(height_screen*92)/100;
			
		}
		
		/**
		 * Shows pocetMinionov on the left and pocetSekund on the right at 40% of the height in the
		 * width/19 digits; only one- and two-digit values are drawn.
		 */
		public void vykreliCasAMinionov(Canvas c){
			if(String.valueOf(pocetMinionov).length()==1){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(pocetMinionov).charAt(0))), (width_screen*3)/100, (height_screen*40)/100, null);
			}
			if(String.valueOf(pocetMinionov).length()==2){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(pocetMinionov).charAt(0))), (width_screen*1)/100, (height_screen*40)/100, null);
				if(String.valueOf(pocetMinionov).length()==2){
					c.drawBitmap(posliLevel(String.valueOf(String.valueOf(pocetMinionov).charAt(1))), (width_screen*6)/100, (height_screen*40)/100, null);
				}
			}
			
			
			
			if(String.valueOf(pocetSekund).length()==1){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(pocetSekund).charAt(0))), (width_screen*92)/100, (height_screen*40)/100, null);
			}
			if(String.valueOf(pocetSekund).length()==2){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(pocetSekund).charAt(0))), (width_screen*90)/100, (height_screen*40)/100, null);
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(pocetSekund).charAt(1))), (width_screen*95)/100, (height_screen*40)/100, null);
			}
			
		}
		
		
		/**
		 * Draws the level intro panel with its OK button, the level number in width/19 digits, and
		 * the round's seconds and minion count in width/28 digits, each for one or two digits.
		 */
		public void vykresliUvod(Canvas c){
			c.drawBitmap(mTabulkaUvod, (width_screen/2)-(mTabulkaUvod.getWidth()/2), (height_screen/2)-(mTabulkaUvod.getHeight()/2), null);
			c.drawBitmap(mButtonOk, (width_screen*70)/100, (height_screen*59)/100, paintOK);
			if(String.valueOf(level).length()==1){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(level).charAt(0))), (width_screen*60)/100, (height_screen*24)/100, null);
			}
			if(String.valueOf(level).length()==2){
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(level).charAt(0))), (width_screen*58)/100, (height_screen*24)/100, null);
				c.drawBitmap(posliLevel(String.valueOf(String.valueOf(level).charAt(1))), (width_screen*63)/100, (height_screen*24)/100, null);
			}
			if(String.valueOf(pocetSekund).length()==1){
				c.drawBitmap(posliMinionaACas(String.valueOf(String.valueOf(pocetSekund).charAt(0))), (width_screen*57)/100, (height_screen*67)/100, null);
			}
			if(String.valueOf(pocetSekund).length()==2){
				c.drawBitmap(posliMinionaACas(String.valueOf(String.valueOf(pocetSekund).charAt(0))), (width_screen*55)/100, (height_screen*67)/100, null);
				c.drawBitmap(posliMinionaACas(String.valueOf(String.valueOf(pocetSekund).charAt(1))), (width_screen*58)/100, (height_screen*67)/100, null);
			}
			
			if(String.valueOf(pocetMinionov).length()==1){
				c.drawBitmap(posliMinionaACas(String.valueOf(String.valueOf(pocetMinionov).charAt(0))), (width_screen*39)/100, (height_screen*67)/100, null);
			}
			if(String.valueOf(pocetMinionov).length()==2){
				c.drawBitmap(posliMinionaACas(String.valueOf(String.valueOf(pocetMinionov).charAt(0))), (width_screen*37)/100, (height_screen*67)/100, null);
				c.drawBitmap(posliMinionaACas(String.valueOf(String.valueOf(pocetMinionov).charAt(1))), (width_screen*40)/100, (height_screen*67)/100, null);
			}
		}
	
		/**
		 * Draws skore in the large digits around the screen centre, for one to seven digits. Each
		 * length has its own fixed offsets, stepping about 0.7 digit widths, e.g. three digits
		 * start at -1.2, -0.5 and +0.2 widths from the centre line.
		 */
		public void vykreliSkore(Canvas c){
			
			if(String.valueOf(skore).length()==1){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()/2), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			
			}
			if(String.valueOf(skore).length()==2){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 0), (width_screen/2)-(mNulaSkore.getWidth()*2/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			}
			if(String.valueOf(skore).length()==3){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()*12/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 0), (width_screen/2)-(mNulaSkore.getWidth()/2), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 0), (width_screen/2)+(mNulaSkore.getWidth()*2/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			}
			if(String.valueOf(skore).length()==4){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()*16/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 0), (width_screen/2)-(mNulaSkore.getWidth()*7/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 0), (width_screen/2), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 0), (width_screen/2)+(mNulaSkore.getWidth()*7/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			}
			if(String.valueOf(skore).length()==5){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()*20/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 0), (width_screen/2)-(mNulaSkore.getWidth()*13/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 0), (width_screen/2)-(mNulaSkore.getWidth()*4/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 0), (width_screen/2)+(mNulaSkore.getWidth()*3/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 0), (width_screen/2)+(mNulaSkore.getWidth()), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			}
			if(String.valueOf(skore).length()==6){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()*25/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 0), (width_screen/2)-(mNulaSkore.getWidth()*18/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 0), (width_screen/2)-(mNulaSkore.getWidth()*11/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 0), (width_screen/2)-(mNulaSkore.getWidth()*2/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 0), (width_screen/2)+(mNulaSkore.getWidth()*5/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(5)), 0), (width_screen/2)+(mNulaSkore.getWidth()*12/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			}
			if(String.valueOf(skore).length()==7){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 0), (width_screen/2)-(mNulaSkore.getWidth()*27/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 0), (width_screen/2)-(mNulaSkore.getWidth()*18/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 0), (width_screen/2)-(mNulaSkore.getWidth()*11/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 0), (width_screen/2)-(mNulaSkore.getWidth()*4/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 0), (width_screen/2)+(mNulaSkore.getWidth()*5/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(5)), 0), (width_screen/2)+(mNulaSkore.getWidth()*12/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(6)), 0), (width_screen/2)+(mNulaSkore.getWidth()*19/10), (height_screen/2)-(mNulaSkore.getWidth()/2), null);
			}
		
		}
		
		/**
		 * Same kind of layout in the small digits for the tally panel, centred on 61% of the
		 * width, for up to six digits.
		 */
		public void vykreliSkoreMenisie(Canvas c){
			if(String.valueOf(skore).length()==1){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()/2), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
			
			}
			if(String.valueOf(skore).length()==2){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*2/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
			}
			if(String.valueOf(skore).length()==3){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*12/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()/2), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*2/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
			}
			if(String.valueOf(skore).length()==4){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*16/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*7/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*7/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
			}
			if(String.valueOf(skore).length()==5){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*20/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*13/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*4/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*3/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
			}
			if(String.valueOf(skore).length()==6){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*22/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*15/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*8/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*1/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*8/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(5)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*15/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*2/10), null);
			}
		
		}
		
/**
 * Same layout as vykreliSkoreMenisie for the end panel, raised by 0.8 digit widths.
 */
public void vykreliSkoreMenisieKonec(Canvas c){
			if(String.valueOf(skore).length()==1){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()/2), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
			
			}
			if(String.valueOf(skore).length()==2){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*2/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
			}
			if(String.valueOf(skore).length()==3){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*12/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()/2), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*2/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
			}
			if(String.valueOf(skore).length()==4){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*16/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*7/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*7/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
			}
			if(String.valueOf(skore).length()==5){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*20/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*13/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*4/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*3/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
			}
			if(String.valueOf(skore).length()==6){
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(0)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*22/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(1)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*15/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(2)), 1), ((width_screen*61)/100)-(mNulaSkoreLevelUp.getWidth()*8/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(3)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*1/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(4)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*8/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
				c.drawBitmap(posliCislo(String.valueOf(String.valueOf(skore).charAt(5)), 1), ((width_screen*61)/100)+(mNulaSkoreLevelUp.getWidth()*15/10), (height_screen/2)-(mNulaSkoreLevelUp.getWidth()*10/10), null);
			}
		
		}
		
	
	/**
	 * Maps one decimal digit to its bitmap, from the large set when male is 0 and from the smaller
	 * set otherwise. Callers pass one character of a non-negative number's text; a parsed value
	 * outside 0 to 9 leaves mNulaSkore, and Integer.parseInt throws NumberFormatException for a
	 * non-numeric character.
	 */
	public Bitmap posliCislo(String cislo,int male){
		Bitmap pomocna = mNulaSkore;
		if(male==0){
			switch(Integer.parseInt(cislo)){
			case 0:
				pomocna= mNulaSkore;
				break;
					case 1:
						pomocna= mJednaSkore;
						break;
					case 2:
						pomocna= mDvaSkore;
						break;
					case 3:
						pomocna= mTriSkore;
						break;
					case 4:
						pomocna= mStyriSkore;
						break;
					case 5:
						pomocna= mPatSkore;
						break;
					case 6:
						pomocna= mSestSkore;
						break;
					case 7:
						pomocna= mSedemSkore;
						break;
					case 8:
						pomocna= mOsemSkore;
						break;
					case 9:
						pomocna= mDevatSkore;
						break;
				}
		}else{
			switch(Integer.parseInt(cislo)){
			case 0:
				pomocna= mNulaSkoreLevelUp;
				break;
					case 1:
						pomocna= mJednaSkoreLevelUp;
						break;
					case 2:
						pomocna= mDvaSkoreLevelUp;
						break;
					case 3:
						pomocna= mTriSkoreLevelUp;
						break;
					case 4:
						pomocna= mStyriSkoreLevelUp;
						break;
					case 5:
						pomocna= mPatSkoreLevelUp;
						break;
					case 6:
						pomocna= mSestSkoreLevelUp;
						break;
					case 7:
						pomocna= mSedemSkoreLevelUp;
						break;
					case 8:
						pomocna= mOsemSkoreLevelUp;
						break;
					case 9:
						pomocna= mDevatSkoreLevelUp;
						break;
				}
		}
		
		
			
		return pomocna;
	}
	
	/**
	 * Maps a digit to the width/28 set used on the intro panel; any value outside 0 to 9 falls
	 * back to mNulaSkore.
	 */
	public Bitmap posliMinionaACas(String cislo){
		Bitmap pomocna = null;
			switch(Integer.parseInt(cislo)){
				case 0:
					pomocna= mNulaMala2;
					break;
						case 1:
							pomocna= mJednaMala2;
							break;
						case 2:
							pomocna= mDvaMala2;
							break;
						case 3:
							pomocna= mTriMala2;
							break;
						case 4:
							pomocna= mStyriMala2;
							break;
						case 5:
							pomocna= mPatMala2;
							break;
						case 6:
							pomocna= mSestMala2;
							break;
						case 7:
							pomocna= mSedemMala2;
							break;
						case 8:
							pomocna= mOsemMala2;
							break;
						case 9:
							pomocna= mDevatMala2;
							break;
					default:
						pomocna= mNulaSkore;
							break;
					}	
		return pomocna;
	}
	
	
	/**
	 * Maps a digit to the width/19 set used for the HUD counts and level numbers; any value
	 * outside 0 to 9 falls back to mNulaSkore.
	 */
	public Bitmap posliLevel(String cislo){
		Bitmap pomocna = null;
			switch(Integer.parseInt(cislo)){
				case 0:
					pomocna= mNulaMala;
					break;
						case 1:
							pomocna= mJednaMala;
							break;
						case 2:
							pomocna= mDvaMala;
							break;
						case 3:
							pomocna= mTriMala;
							break;
						case 4:
							pomocna= mStyriMala;
							break;
						case 5:
							pomocna= mPatMala;
							break;
						case 6:
							pomocna= mSestMala;
							break;
						case 7:
							pomocna= mSedemMala;
							break;
						case 8:
							pomocna= mOsemMala;
							break;
						case 9:
							pomocna= mDevatMala;
							break;
					default:
						pomocna= mNulaSkore;
							break;
					}	
		return pomocna;
	}
	
		/**
		 * Draws the three front minions and advances their jumps. An idle minion starts a jump
		 * with a chance of 1 in 20 + level per frame, e.g. 1 in 21 at level 1. A jump rises
		 * odpocitavanieMinoin pixels per frame to the 75% (or 78%) height line, waits
		 * koeficientCakania frames, sinks back to its rest line and then takes a new random x; a
		 * hit freezes it in place for 12 frames.
		 */
		public void vykreliMinionovZaKvety(Canvas c) {
		c.drawBitmap(mMinionOkuliarnaty, suradnicaXOkuliarnaty, suradnicaYOkuliarnaty, null);
		c.drawBitmap(mMinionBrileKlasika, suradnicaXBrileKlasika, suradnicaYBrileKlasika, null);
		c.drawBitmap(mMinionCmokel, suradnicaXCmokel, suradnicaYCmokel, null);
			
		
		if(!skokOkuliarnaty){
			if(random.nextInt(20+level)==5){
				skokOkuliarnaty=true;
			}
		}else{
			 if(!zasahOkuliarnaty){
				 if(smerOkuliarnaty){
				        	// Rising continues while y is still at or below the 75% line, so the
				        	// jump tops out one step past it.
				        	if(suradnicaYOkuliarnaty >= (height_screen*75)/100){
				        		suradnicaYOkuliarnaty=suradnicaYOkuliarnaty-(odpocitavanieMinoin);
				        	}else{
				        		smerOkuliarnaty=false;
				        	}
			        	}else{
			        		// Sinking waits until OkuliarnatyCakanie, counting one per frame,
			        		// reaches koeficientCakania; with koeficientCakania at -1 it sinks at
			        		// once.
			        		if(suradnicaYOkuliarnaty < (height_screen*90)/100){
			        			if(OkuliarnatyCakanie>=koeficientCakania){
			        				suradnicaYOkuliarnaty=suradnicaYOkuliarnaty+(odpocitavanieMinoin);
			        			}
					        	OkuliarnatyCakanie++;
			        		}else{
			        			// The one-hit flag and the wait counter are re-armed only once the
			        			// minion is fully back at rest.
			        			OkuliarnatyCakanie=0;
			        			skokOkuliarnaty=false;
			        			smerOkuliarnaty=true;
			        			prvyZasahOkuliarnaty=true;
			        			suradnicaXOkuliarnaty=(width_screen*(1+random.nextInt(36)))/100;
			        		}
			        	
			        }
			 }else{
				 // While frozen after a hit the minion stays where it was struck; afterwards it
				 // sinks, because the hit set smer to false.
				 if(OkuliarnatyCakanieZasah>=0){
					OkuliarnatyCakanieZasah--;
				}else{
					OkuliarnatyCakanieZasah=10;
					zasahOkuliarnaty=false;
				}
			 }
	       
		}
		
		
		
		
		if(!skokBrileKlasika){
			if(random.nextInt(20+level)==5){
				skokBrileKlasika=true;
			}
		}else{
				if(!zasahBrileKlasika){
					if(smerBrileKlasika){
			        	if(suradnicaYBrileKlasika >= (height_screen*75)/100){
			        		suradnicaYBrileKlasika=suradnicaYBrileKlasika-(odpocitavanieMinoin);
			        	}else{
			        		smerBrileKlasika=false;
			        	}
		        	}else{
		        		if(suradnicaYBrileKlasika < (height_screen*90)/100){
		        			if(BrileKlasikaCakanie>=koeficientCakania){
		        				suradnicaYBrileKlasika=suradnicaYBrileKlasika+(odpocitavanieMinoin);
		        			}
				        	BrileKlasikaCakanie++;
		        		}else{
		        			BrileKlasikaCakanie=0;
		        			skokBrileKlasika=false;
		        			smerBrileKlasika=true;
		        			prvyZasahBrileKlasika=true;
		        			suradnicaXBrileKlasika=(width_screen*(1+random.nextInt(36)))/100;
		        		}
		        	
		        }
				}else{
					if(BrileKlasikaCakanieZasah>=0){
						BrileKlasikaCakanieZasah--;
					}else{
						BrileKlasikaCakanieZasah=10;
						zasahBrileKlasika=false;
					}
				}
	      
		}
		
		
		
		if(!skokCmokel){
			if(random.nextInt(20+level)==5){
				skokCmokel=true;
			}
		}else{
			if(!zasahCmokel){
				if(smerCmokel){
		        	if(suradnicaYCmokel >= (height_screen*78)/100){
		        		suradnicaYCmokel=suradnicaYCmokel-(odpocitavanieMinoin);
		        	}else{
		        		smerCmokel=false;
		        	}
	        	}else{
	        		if(suradnicaYCmokel < (height_screen*92)/100){
	        			if(CmokelCakanie>=koeficientCakania){
	        				suradnicaYCmokel=suradnicaYCmokel+(odpocitavanieMinoin);
	        			}
			        	CmokelCakanie++;
	        		}else{
	        			CmokelCakanie=0;
	        			skokCmokel=false;
	        			smerCmokel=true;
	        			prvyZasahCmokel=true;
	        			suradnicaXCmokel=(width_screen*(57+random.nextInt(30)))/100;
	        		}
	        	
	        }
			}else{
				if(CmokelCakanieZasah>=0){
					CmokelCakanieZasah--;
				}else{
					CmokelCakanieZasah=10;
					zasahCmokel=false;
				}
			}
	       
		}
	}
	
	/**
	 * Draws the three minions behind mStromcek and advances their jumps, each starting with a
	 * chance of 1 in 2·level + 25 per frame, e.g. 1 in 27 at level 1 and 1 in 45 at level 10.
	 * mMinionJednooky rises straight up past y = 0; both mMinionBrileLava sprites move diagonally
	 * up and right, to 10% and 58% of the height, then back down and left; wait, freeze and reset
	 * follow the same rules as the front minions.
	 */
	public void vykreliMinionovZaStrom(Canvas c){
		
		c.drawBitmap(mMinionJednooky, suradnicaXJednooky, suradnicaYJednooky, null);
	    c.drawBitmap(mMinionBrileLava, suradnicaXBrileLava, suradnicaYBrileLava, null);
	    c.drawBitmap(mMinionBrileLava, suradnicaXBrileLava2, suradnicaYBrileLava2, null);
	   
	    if(!skokJednooky){
			if(random.nextInt((2*level)+25)==5){
				skokJednooky=true;
			}
		}else{
			 if(!zasahJednooky){
				 if(smerJednooky){
				        	if(suradnicaYJednooky >= 0){
				        		suradnicaYJednooky=suradnicaYJednooky-(odpocitavanieMinoin  );
				        	}else{
				        		smerJednooky=false;
				        	}
			        	}else{
			        		if(suradnicaYJednooky < (height_screen*18)/100){
			        			if(jednookyCakanie>=koeficientCakania){
			        				suradnicaYJednooky=suradnicaYJednooky+(odpocitavanieMinoin);
			        			}
					        	jednookyCakanie++;
			        		}else{
			        			jednookyCakanie=0;
			        			skokJednooky=false;
			        			smerJednooky=true;
			        			prvyZasahJednooky=true;
			        			suradnicaXJednooky=(width_screen*(30+random.nextInt(6)))/100;
			        		}
			        	
			        }
			 }else{
				 if(JednookyCakanieZasah>=0){
					JednookyCakanieZasah--;
				}else{
					JednookyCakanieZasah=10;
					zasahJednooky=false;
				}
			 }
	        	
		}
	    
	    if(!skokBrileLava){
			if(random.nextInt((2*level)+25)==5){
				skokBrileLava=true;
			}
		}else{
			 if(!zasahBrileLava){
				 if(smerBrileLava){
				        	// Each rising frame moves it up and right by the same step, a
				        	// 45-degree path that sinking retraces in reverse.
				        	if(suradnicaYBrileLava >= (height_screen*10)/100){
				        		suradnicaYBrileLava=suradnicaYBrileLava-(odpocitavanieMinoin );
				        		suradnicaXBrileLava=suradnicaXBrileLava+ (odpocitavanieMinoin);
				        	}else{
				        		smerBrileLava=false;
				        	}
			        	}else{
			        		if(suradnicaYBrileLava < (height_screen*24)/100){
			        			if(BrileLavaCakanie>=koeficientCakania){
			        				suradnicaYBrileLava=suradnicaYBrileLava+ (odpocitavanieMinoin );
			        				suradnicaXBrileLava= suradnicaXBrileLava-(odpocitavanieMinoin);
			        			}
					        	BrileLavaCakanie++;
			        		}else{
			        			// Both mMinionBrileLava sprites snap back to fixed start points
			        			// rather than a new random x.
			        			BrileLavaCakanie=0;
			        			skokBrileLava=false;
			        			smerBrileLava=true;
			        			prvyZasahBrileLava=true;
			        			suradnicaXBrileLava=(width_screen*32)/100;
			            	    suradnicaYBrileLava=(height_screen*24)/100;
			        		}
			        	
			        }
			 }else{
				 if(BrileLavaCakanieZasah>=0){
					BrileLavaCakanieZasah--;
				}else{
					BrileLavaCakanieZasah=10;
					zasahBrileLava=false;
				}
			 }
	        	
		}
	    
	    if(!skokBrileLava2){
			if(random.nextInt((2*level)+25)==5){
				skokBrileLava2=true;
			}
		}else{
			 if(!zasahBrileLava2){
				 if(smerBrileLava2){
				        	if(suradnicaYBrileLava2 >= (height_screen*58)/100){
				        		suradnicaYBrileLava2=suradnicaYBrileLava2-(odpocitavanieMinoin);
				        		suradnicaXBrileLava2=suradnicaXBrileLava2+ (odpocitavanieMinoin);
				        	}else{
				        		smerBrileLava2=false;
				        	}
			        	}else{
			        		if(suradnicaYBrileLava2 < (height_screen*68)/100){
			        			if(BrileLavaCakanie2>=koeficientCakania){
			        				suradnicaYBrileLava2=suradnicaYBrileLava2+ (odpocitavanieMinoin );
			        				suradnicaXBrileLava2= suradnicaXBrileLava2-(odpocitavanieMinoin);
			        			}
					        	BrileLavaCakanie2++;
			        		}else{
			        			BrileLavaCakanie2=0;
			        			skokBrileLava2=false;
			        			smerBrileLava2=true;
			        			prvyZasahBrileLava2=true;
			        			suradnicaXBrileLava2=(width_screen*52)/100;
			            	    suradnicaYBrileLava2=(height_screen*68)/100;
			        		}
			        	
			        }
			 }else{
				 if(BrileLavaCakanieZasah2>=0){
					BrileLavaCakanieZasah2--;
				}else{
					BrileLavaCakanieZasah2=10;
					zasahBrileLava2=false;
				}
			 }
	        	
		}
	    
	    
	}
	
		
	/**
	 * Draws mMotyl, overlaying mMotylLave and mMotylPrave on every second frame, and moves it up
	 * one pixel per frame while motylPohyb adds sideways drift. Once it is more than one width
	 * above the top, it respawns below the bottom with a new x and drift pattern.
	 */
	public void vykreliMotyla(Canvas c){
		c.drawBitmap(mMotyl, suradnicaXMotyl, suradnicaYMotyl, null);
		
		if(motylBoolean){
			c.drawBitmap(mMotylLave, suradnicaXMotyl, suradnicaYMotyl, null);
			c.drawBitmap(mMotylPrave, suradnicaXMotyl, suradnicaYMotyl, null);
			motylBoolean=false;
		}else{
			motylBoolean=true;
		}
		if(-mMotyl.getWidth()<suradnicaYMotyl){
			suradnicaYMotyl=suradnicaYMotyl-1;
			motylPohyb(motylModPohybu);
		}else{
			suradnicaXMotyl=motylRandom.nextInt(width_screen*8/10);
		      suradnicaYMotyl=height_screen+ mMotyl.getWidth();
		      motylModPohybu=motylRandom.nextInt(6);
		      pocitadloMotyl=0;
		}
	     
	     pocitadloMotyl++;
	}
	
	
	/**
	 * Applies one frame of sideways drift for the given pattern, using pocitadloMotyl as the time
	 * within a cycle. Patterns 0 to 3 move right, then left, then restart by zeroing the counter;
	 * 4 and 5 drift steadily right or left. E.g. pattern 1 moves +0.5 for 100 frames, then -0.5
	 * for 200, ending 50 pixels left of where the cycle began.
	 */
	public void motylPohyb(int motylModPohybu){
		switch (motylModPohybu) {
		case 0:
			if(pocitadloMotyl<100){
				suradnicaXMotyl=suradnicaXMotyl+1;
			}else{
				if(pocitadloMotyl<120){
					suradnicaXMotyl=suradnicaXMotyl+0.1f;
				}else{
					if(pocitadloMotyl<500){
						suradnicaXMotyl=suradnicaXMotyl-0.4f;
					}else{
						pocitadloMotyl=0;
					}
				}
			}
			
			break;
		case 1:
			if(pocitadloMotyl<100){
				suradnicaXMotyl=suradnicaXMotyl+0.5f;
			}else{
				if(pocitadloMotyl<300){
					suradnicaXMotyl=suradnicaXMotyl-0.5f;
				}else{
					pocitadloMotyl=0;
				}
					
				
			}
			
			break;
		case 2:
			if(pocitadloMotyl<70){
				suradnicaXMotyl=suradnicaXMotyl+0.5f;
			}else{
				if(pocitadloMotyl<180){
					suradnicaXMotyl=suradnicaXMotyl-0.3f;
				}else{
					pocitadloMotyl=0;
				}
			}
			break;
		case 3:
			if(pocitadloMotyl< 300		){
				suradnicaXMotyl=suradnicaXMotyl+0.4f;
			}else{
				if(pocitadloMotyl<500){
					suradnicaXMotyl=suradnicaXMotyl-0.4f;
				}else{
					pocitadloMotyl=0;
				}
			}
			break;
		case 4:
			suradnicaXMotyl=suradnicaXMotyl+0.4f;
			break;
		case 5:
			suradnicaXMotyl=suradnicaXMotyl-0.4f;
			break;

		default:
			break;
		}
		
		
	}
	
	
	/**
	 * Draws the three mOblak sprites and moves each right by its own speed; one that has gone a
	 * full width past the right edge restarts just off the left, with a new height and speed from
	 * the same formulas as the constructor.
	 */
	public void vykreliOblak(Canvas c){
		c.drawBitmap(mOblak, suradnicaXOblak1, suradnicaYOblak1, null);
		c.drawBitmap(mOblak, suradnicaXOblak2, suradnicaYOblak2, null);
		c.drawBitmap(mOblak, suradnicaXOblak3, suradnicaYOblak3, null);
		
		if(suradnicaXOblak1<width_screen+mOblak.getWidth()){
			suradnicaXOblak1=suradnicaXOblak1+rychlostOblak1;
		}else{
			// Restarts one bitmap size left of the screen; the bitmap is square, so its height
			// equals its width.
			suradnicaXOblak1=-mOblak.getHeight();
			suradnicaYOblak1=(-mOblak.getHeight()/3)+random.nextInt((height_screen/2)-(mOblak.getHeight()*1/3));
			rychlostOblak1=((random.nextInt(10))/10f)+0.8f;
		}
		if(suradnicaXOblak2<width_screen+mOblak.getWidth()){
			suradnicaXOblak2=suradnicaXOblak2+rychlostOblak2;
		}else{
			suradnicaXOblak2=-mOblak.getHeight();
		      suradnicaYOblak2=(-mOblak.getHeight()/3)+random.nextInt((height_screen/2)-(mOblak.getHeight()*1/3));
		      rychlostOblak2=((random.nextInt(10))/10f)+0.8f;
		}
		if(suradnicaXOblak3<width_screen+mOblak.getWidth()){
			suradnicaXOblak3=suradnicaXOblak3+rychlostOblak3;
		}else{
			suradnicaXOblak3=-mOblak.getHeight();
			suradnicaYOblak3=(-mOblak.getHeight()/3)+random.nextInt((height_screen/2)-(mOblak.getHeight()*1/3));
			rychlostOblak3=((random.nextInt(10))/10f)+0.8f;
		}
	}
	
	/**
	 * Paints the pause screen: the static background layers, the pause table in the centre, and
	 * continue and exit buttons on either side of the centre line, using the Paints that
	 * onTouchEvent dims while pressed. A null canvas draws nothing.
	 */
	public void drawPause(Canvas c){
		if(c!=null){
			c.drawBitmap(mPozadie, 0, 0, null);
			c.drawBitmap(mStromcek, 0, 0, null);
			c.drawBitmap(mTulipan, 0, 0, null);
			c.drawBitmap(mTabulkaPause, (width_screen/2)-(mTabulkaPause.getWidth()/2), (height_screen/2)-(mTabulkaPause.getHeight()/2), null);
			
			c.drawBitmap(mContinue, (width_screen/2)-(mContinue.getWidth()), (height_screen*20)/50, paintContinue);
			c.drawBitmap(mExit, (width_screen/2), (height_screen*20)/50, paintExit);
		}
		
}
	
	/**
	 * Returns level, skore, the timers and the difficulty values to their first-level settings and
	 * clears the end state, so that the next frame shows the level 1 intro; booleanPrve is
	 * re-armed for the next end sound.
	 */
	public void resetHry(){
		uvodna=true;
		skore=0;
		level=1;

		pocetSekund=30;
		
		pocetMinionov=10;
		pocetSekundKonstanta=30;
		pocetMinionovKonstanta=10;
		odpocitavanieMinoin=3;
		koeficientCakania=10;
		booleanPrve=true;
		cakanieNaPripocitanieKuskore=2;
		tukPripocitanieSkore=false;
		ukoncenie=false;
	}
}
