/*
 * Runs one game session as a full-screen activity that hosts MainGamePanel and its MainGameThread,
 * owns six sound players and the "MyDB" database, and frees the panel's bitmaps on exit. onCreate
 * reads the player name and music flag from the launching intent. onPause pauses sounds and the
 * thread and interrupts it, and onResume builds a new thread when the old one is no longer alive.
 * Name editing goes out through spustiUpravuMena and comes back in onActivityResult with request
 * code 2, and ymenaMena keeps that round trip from pausing the game. zapisSkore shifts the
 * high-score table to insert the current score.
 */
package minions.despicable;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class Hra extends Activity
    {
	/**
	 * Player name; replaced when the name editor returns a result, and handed back to the caller
	 * by pripojTo.
	 */
	String menoHraca;
	/**
	 * Music setting kept as a string; only the exact value "1" turns music on in onResume.
	 */
	String hudbaHry;
	
	/**
	 * hudba is the looped background music and lietadlo the looped plane sound; all six players
	 * are paused together in onPause and released in onDestroy.
	 */
	MediaPlayer hudba;		
	MediaPlayer konec;
	MediaPlayer trefa1;
	MediaPlayer trefa2;
	MediaPlayer banan;
	MediaPlayer lietadlo;
	/**
	 * Set by every onPause so the next onResume can put the newly built thread into pause mode;
	 * cleared once that is done.
	 */
	boolean bolPause;
	/**
	 * True while the name editor is open, so the onResume on return does not pause the game.
	 */
	boolean ymenaMena;
	
	/**
	 * Opened in onCreate; finish closes it, and onDestroy closes it only if it is still open.
	 */
	SQLiteDatabase db;	
	MainGamePanel gamePanel;
	
	// Call when the activity is first created.
	    @Override
	    public void onCreate( Bundle savedInstanceState ) {
	        super.onCreate( savedInstanceState );	     
	        requestWindowFeature( Window.FEATURE_NO_TITLE );
	        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
	        db = this.openOrCreateDatabase("MyDB", MODE_PRIVATE,null);	        	        
	        // The extras must hold "hrac" and "hudbaHry": getExtras returns null when there are
	        // none, and a null hudbaHry makes the equals call in onResume throw.
	        Bundle b = this.getIntent().getExtras();
	        menoHraca = b.getString("hrac");	      
	        hudbaHry = b.getString("hudbaHry");
	        
	        hudba = MediaPlayer.create(this, R.raw.celtic_02);	
	        konec = MediaPlayer.create(this, R.raw.zvuk_c5);
	        trefa1 = MediaPlayer.create(this, R.raw.zvuk_c3);
	        trefa2 = MediaPlayer.create(this, R.raw.zvuk_c6);
	        banan = MediaPlayer.create(this, R.raw.banana);
	        lietadlo = MediaPlayer.create(this, R.raw.litadlo);
	        
	        // Rendering Game
	        gamePanel = new MainGamePanel(this,this);
	        setContentView( gamePanel); 
	    }
	    
	    // hrase pokracovanie
	    @Override
	    protected void onResume()
	    {
	    	super.onResume();
	    	
	    	// Music starts only when the flag is "1"; the plane sound resumes only while the bonus
	    	// plane is being drawn and its x is no further left than minus its own width, e.g. any
	    	// x >= -120 for a 120-pixel plane.
	    	if(hudbaHry.equals("1"))
	    	{
	    		hudba.start();
	    		hudba.setLooping( true );
	    		if( gamePanel.kreslimBonus && gamePanel.suradnicaXlietadlo >= (-gamePanel.mLietadlo.getWidth()))
	    			{
	    			lietadlo.start();
	    			lietadlo.setLooping( true );
	    			}
	    	}
	    	
	    	// A Java thread that has ended cannot be started again, so a new MainGameThread is
	    	// built on the same surface holder; here it is only constructed, not started.
	    	if( !gamePanel.thread.isAlive())
	    	{
	    		gamePanel.thread = new MainGameThread(gamePanel.getHolder(), gamePanel);
			
	    	// The pause flag goes onto the new thread, and is skipped when the activity is coming
	    	// back from the name editor.
	    	if( !ymenaMena && bolPause)
	    		{
	    		on_pausee();  
	    		bolPause = false;
	    		}
	    	} 	
	    	// Cleared on every resume, so the editor flag covers only one pause and resume.
	    	ymenaMena = false;
	    	} 
	    	
	    // hra dala na bok
	    @Override
		protected void onPause()
	    {
	    	super.onPause();
	    	System.out.println("onPause");
	    	// Each pause is guarded by isPlaying, so only players that are playing are paused.
	    	if( hudba.isPlaying()) hudba.pause();
	    	if( trefa1.isPlaying()) trefa1.pause();
	    	if( trefa2.isPlaying()) trefa2.pause();
	    	if( konec.isPlaying()) konec.pause();
	    	if( lietadlo.isPlaying()) lietadlo.pause();
	    	if( banan.isPlaying()) banan.pause();
    	
	    	bolPause = true;
	    	
	    	// The level-up and end states are left as they are; any other state is switched into
	    	// pause mode before the thread is interrupted.
	    	if( !gamePanel.levelUp && !gamePanel.ukoncenie)
	    		{
	    		on_pausee();  
	    		}
	    	// The thread is interrupted on every pause; onResume replaces it once it is no longer
	    	// alive.
	    	gamePanel.thread.interrupt();	    	
	    }
	    
	    /**
	     * Only sets the thread's pause flag, so calling it while already paused changes nothing;
	     * Back and onPause both use it.
	     */
	    public void on_pausee()
	    {	
	    	if( !gamePanel.thread.pause)
	    	{
	    	gamePanel.thread.pause=true;
	    	}
	    }
	    
	    /**
	     * Sets the result the calling activity receives, the current name and music flag; it must
	     * run before finish for the caller to get them.
	     */
	    public void pripojTo()
		    {
		        Intent intent = new Intent();
		        intent.putExtra("menoHraca", menoHraca);		        		      		          		         
		        intent.putExtra("hudbaHry", hudbaHry);
		        setResult(RESULT_OK, intent);
		    }
	    
	    /**
	     * Recycles the panel bitmaps that finish leaves alone, mostly as pairs of a bitmap and its
	     * m-prefixed counterpart, then releases the six players and closes the database if it is
	     * still open.
	     */
	    @Override
	    // dekonstruktor custom
	    protected void onDestroy()
	    {
	    	super.onDestroy();
	    	
	    	gamePanel.Pozadie.recycle();
	 		gamePanel.mPozadie.recycle();
	 		
	 		gamePanel.Stromcek.recycle();
	    	gamePanel.mStromcek.recycle();
	    	
	    	gamePanel.Tulipan.recycle();
	    	gamePanel.mTulipan.recycle();
	    	
	    	gamePanel.TabulkaPause.recycle();
	    	gamePanel.mTabulkaPause.recycle();
	    	
	    	gamePanel.Exit.recycle();
	    	gamePanel.mExit.recycle();
	    	
	    	gamePanel.Continue.recycle();
	    	gamePanel.mContinue.recycle();
	    	
	    	gamePanel.mExitTable.recycle();
	    	gamePanel.ExitTable.recycle();
	    	
	    	gamePanel.mButtonMenu.recycle();
	    	gamePanel.ButtonMenu.recycle();
	    	
	    	gamePanel.mButtonNovaHra.recycle();
	    	gamePanel.ButtonNovaHra.recycle();
	    	
	    	gamePanel.JednaSkore.recycle();
	    	gamePanel.mJednaSkore.recycle();
	    	
	    	gamePanel.NulaSkore.recycle();
	    	gamePanel.mNulaSkore.recycle();
	    	
	    	gamePanel.DvaSkore.recycle();
	    	gamePanel.mDvaSkore.recycle();
	    	
	    	gamePanel.TriSkore.recycle();
	    	gamePanel.mTriSkore.recycle();
	    	
	    	gamePanel.StyriSkore.recycle();
	    	gamePanel.mStyriSkore.recycle();
	    	
	    	gamePanel.PatSkore.recycle();
	    	gamePanel.mPatSkore.recycle();
	    	
	    	gamePanel.SestSkore.recycle();
	    	gamePanel.mSestSkore.recycle();
	    	
	    	gamePanel.SedemSkore.recycle();
	    	gamePanel.mSedemSkore.recycle();
	    	
	    	gamePanel.OsemSkore.recycle();
	    	gamePanel.mOsemSkore.recycle();
	    	
	    	gamePanel.DevatSkore.recycle();
	    	gamePanel.mDevatSkore.recycle();
	    	
	    	//levelup skore
	    	gamePanel.mJednaSkoreLevelUp.recycle();
	    	gamePanel.mDvaSkoreLevelUp.recycle();
	    	gamePanel.mTriSkoreLevelUp.recycle();
	    	gamePanel.mStyriSkoreLevelUp.recycle();
	    	gamePanel.mPatSkoreLevelUp.recycle();
	    	gamePanel.mSestSkoreLevelUp.recycle();
	    	gamePanel.mSedemSkoreLevelUp.recycle();
	    	gamePanel.mOsemSkoreLevelUp.recycle();
	    	gamePanel.mDevatSkoreLevelUp.recycle();	    	
	    	
	    	gamePanel.Vrtula.recycle();
	    	gamePanel.mVrtula.recycle();
	    	
	    	gamePanel.mNulaSkoreLevelUp.recycle();
	 		
	    	// After release a player cannot be used again; a later call such as isPlaying would
	    	// throw.
	    	hudba.release();    	
	    	trefa1.release();
	    	trefa2.release();
	    	konec.release();
	        banan.release();
	        lietadlo.release();
	        // finish has closed the database, unless the activity goes without it
	        if( db.isOpen()) db.close();
	        System.out.println("DODESTROOVANE");
	 		
	 	}
	 
	    @Override
	    public void finish() 
	    {
	 		// Frees the remaining panel bitmaps, destroys the entry ad and closes the database.
	 		// onDestroy closes the database only when finish has not.
	 		super.finish(); 	
	 		
	 		System.out.println("dostrojujem vse yacatok");
	 		
	 		gamePanel.Kosik.recycle();
	    	gamePanel.mKosik.recycle();
	    	
	 		gamePanel.Banan.recycle();
	    	gamePanel.mBanan.recycle();
	    	
	    	gamePanel.KosikLietadlo.recycle();
	    	gamePanel.mKosikLietadlo.recycle();
	    	
	    	gamePanel.Plus.recycle();
	    	gamePanel.mPlus.recycle();
	    	
	    	gamePanel.JednaMala.recycle();
	    	gamePanel.mJednaMala.recycle();
	    	
	    	gamePanel.NulaMala.recycle();
	    	gamePanel.mNulaMala.recycle();
	    	
	    	gamePanel.DvaMala.recycle();
	    	gamePanel.mDvaMala.recycle();
	    	
	    	gamePanel.TriMala.recycle();
	    	gamePanel.mTriMala.recycle();
	    	
	    	gamePanel.StyriMala.recycle();
	    	gamePanel.mStyriMala.recycle();
	    	
	    	gamePanel.PatMala.recycle();
	    	gamePanel.mPatMala.recycle();
	    	
	    	gamePanel.SestMala.recycle();
	    	gamePanel.mSestMala.recycle();
	    	
	    	gamePanel.SedemMala.recycle();
	    	gamePanel.mSedemMala.recycle();
	    	
	    	gamePanel.OsemMala.recycle();
	    	gamePanel.mOsemMala.recycle();
	    	
	    	gamePanel.DevatMala.recycle();
	    	gamePanel.mDevatMala.recycle();
	    	
	    	gamePanel.ButtonOk.recycle();
	    	gamePanel.mButtonOk.recycle();
	    	
	    	gamePanel.MinionJednooky.recycle();
	    	gamePanel.mMinionJednooky.recycle();
	    	
	    	gamePanel.Pause.recycle();
	    	gamePanel.mPause.recycle();
	    	
	    	gamePanel.TabulkaUvod.recycle();
	    	gamePanel.mTabulkaUvod.recycle();
	 		
	    	gamePanel.Oblak.recycle();
	    	gamePanel.mOblak.recycle();
	    	
	    	gamePanel.SlnkoKruh.recycle();
	    	gamePanel.mSlnkoKruh.recycle();
	    	
	    	gamePanel.Slnko.recycle();
	    	gamePanel.mSlnko.recycle();
	    	
	    	gamePanel.Motyl.recycle();
	    	gamePanel.mMotylLave.recycle();
	    	gamePanel.MotylLave.recycle();
	    	gamePanel.mMotylPrave.recycle();
	    	gamePanel.MotylPrave.recycle();
	    	gamePanel.mMotyl.recycle();
	    	
	    	// Skore male cisla
	    	gamePanel.mNulaMala2.recycle();
	    	gamePanel.mJednaMala2.recycle();
	    	gamePanel.mDvaMala2.recycle();
	    	gamePanel.mTriMala2.recycle();
	    	gamePanel.mStyriMala2.recycle();
	    	gamePanel.mPatMala2.recycle();
	    	gamePanel.mSestMala2.recycle();
	    	gamePanel.mSedemMala2.recycle();
	    	gamePanel.mOsemMala2.recycle();
	    	gamePanel.mDevatMala2.recycle();
	    	
	    	gamePanel.mKrat.recycle();
	    	gamePanel.Krat.recycle();
	    	
	    	
	    	gamePanel.mMinionBrileLava.recycle();
	    	gamePanel.MinionBrileLava.recycle();
	    	
	    	gamePanel.mMinionOkuliarnaty.recycle();
	    	gamePanel.MinionOkuliarnaty.recycle();
	    	
	    	gamePanel.mMinionBrileKlasika.recycle();
	    	gamePanel.MinionBrileKlasika.recycle();
	    	
	    	gamePanel.mMinionCmokel.recycle();
	    	gamePanel.MinionCmokel.recycle();
	    	
	    	gamePanel.NextLevelTable.recycle();
	    	gamePanel.mNextLevelTable.recycle();
	    	
	    	gamePanel.ButtonNextLevel.recycle();
	    	gamePanel.mButtonNextLevel.recycle();	    	
	    	
	    	gamePanel.mHudbaOff.recycle();
	    	gamePanel.HudbaOff.recycle();	    	
	    	gamePanel.mHudbaOn.recycle();
	    	gamePanel.HudbaOn.recycle();
	    	
	    	gamePanel.mKonec.recycle();
	    	gamePanel.Konec.recycle();
	    	
	    	gamePanel.Lietadlo.recycle();
	    	gamePanel.mLietadlo.recycle();
	    	
	    	gamePanel.BonusUvodna.recycle();
	    	gamePanel.mBonusUvodna.recycle();	   	    
	    	
	    	// Also drops the view's drawing cache; entryAd is destroyed only when one was created,
	    	// hence the null check.
	    	gamePanel.destroyDrawingCache();
	    	
	    	if( gamePanel.entryAd != null)
	  		  gamePanel.entryAd.destroyAd();
	    	
	    	db.close();	 	 		
	 		System.out.println("dostrojujem vse");
	 		}     
	 	 
	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data)
	    { // update po zavreti upravy hraca
	        // Only the name editor's result is taken, matched by request code 2 from
	        // spustiUpravuMena; a cancelled edit keeps the old name.
	        if (requestCode == 2 && resultCode == Activity.RESULT_OK)
	        {
	        	menoHraca = data.getStringExtra("menoHraca");	        	
	        }
	    }
	    
	    /**
	     * Sets ymenaMena before leaving so onResume on return does not pause the game, then opens
	     * UpravaHraca with the current name under "hrac".
	     */
	    public void spustiUpravuMena()
	    {	    	
	    	  ymenaMena = true;
	    	  Intent intent2 = new Intent( this, UpravaHraca.class);
	    	  Bundle b = new Bundle();
	    	  b.putString("hrac", menoHraca );
	    	  intent2.putExtras(b);
	    	  startActivityForResult(intent2,2);
	    }
   
		/**
		 * Inserts gamePanel.skore into HScore by walking up from the last row and copying each row
		 * one id down while its score is not above the new one, then writing the new name and
		 * score into the slot this frees. The rows must come back from the query in id order, 1 to
		 * 10, with falling scores, because ids are matched against the literal index.
		 */
		public void zapisSkore()
			{	
	    	// Becomes true when the loop itself wrote the new score at the top; otherwise the
	    	// write after the loop places it.
	    	boolean pomocna = false;
			// The id of the row being filled, starting at tenth place.
			int index = 10;
			String meno;
			String score;
			
	    	ContentValues valuesNove = new ContentValues();
	    	valuesNove.put("Meno", menoHraca);
			valuesNove.put("Score", gamePanel.skore);
	    	
	    	Cursor dbCursor = null;
	    	try	{
	        dbCursor = db.query("HScore", new String[] { "Meno", "Score" }, null, null, null, null, null, null);
	        // On an empty table moveToLast returns false and getString throws, so the catch runs
	        // with index 10 and the write after it targets id 11.
	        dbCursor.moveToLast();
	        	int iMeno = dbCursor.getColumnIndex("Meno");
	        	int iScore = dbCursor.getColumnIndex("Score");
	        	
		
	        while(index > 0)
	        { 	
	        	// Scores are stored as text and parsed; a tie also moves the old entry down, so a
	        	// new score ranks above an equal older one.
	        	if(Integer.parseInt(dbCursor.getString(iScore)) <= gamePanel.skore )
	        	{
	        		System.out.println("Skore "+Integer.parseInt(dbCursor.getString(iScore))+" jemensie abo rovne ako "+gamePanel.skore);
	        	// Trace: if rows 10 and 9 are not above the new score and row 8 is, old 9 goes to
	        	// id 10 and old 8 is copied into id 9; the test fails at row 8 with index 8, and
	        	// the write after the loop puts the new score into id 9, over that copy.
	        	dbCursor.moveToPrevious();
	        	
	        	score = dbCursor.getString(iScore);
	        	meno = dbCursor.getString(iMeno);
	        	
	        	ContentValues values = new ContentValues();
	        	values.put("Meno", meno);
	        	values.put("Score", score);
	    		db.update("HScore", values, "id = "+index, null);
	    		
	    		
	    		System.out.println("mam indesx "+index);
	    		
	    		// At the first row index is 2: if row 1 is at or above the new score, the new one
	    		// takes id 2; otherwise row 1 is copied into id 2 again and the new score goes
	    		// into id 1.
	    		if(dbCursor.isFirst())
	    	      {    	    	 
	    	    	  if(Integer.parseInt(dbCursor.getString(iScore)) >= gamePanel.skore ) //nematrchuje sa == ale >= pre istotu
	        			 {
	    			 	   db.update("HScore", valuesNove, "id = "+index, null);	    	    	  
	        			 }
	        		 	else
	        		 	{
	        		 	db.update("HScore", values, "id = "+index, null);
	        		 	index--;
	        		 	db.update("HScore", valuesNove, "id = "+index, null);
	        		 	}
	    	    	  //nemusi ani updatovat ale stejne dôsledne prepisat to ostane temu posledne cize desiate skore za akyze score to ma byt my mame menej
	    	    	  System.out.println("Som na konci");
	    	    	  pomocna = true;
	    	    	  break;	    	    	  
	    	      } 	
	    	}else break;	            	
	    	index--;
	    	} 
	    } 
	    catch(Exception e){System.out.println("CATCH  "+ index);}
	    // Closed even when the loop threw, since the catch lets execution continue here.
	    if( dbCursor != null) dbCursor.close();
	    
	    // After a break on a higher score, index is that row's id, so index + 1 is the top slot
	    // that was moved down; if row 10 already beats the new score, index becomes 11, which
	    // updates nothing when the ids run 1 to 10. A parse failure or other exception also ends
	    // up here.
	    if( !pomocna)
	    {    
	    	index++;
	    	db.update("HScore", valuesNove, "id = "+index, null);
	    }
	    
		}
	    
	    @Override
		public boolean onKeyDown(int keyCode, KeyEvent event){
			System.out.println(" stlacene "+ keyCode);
			
	        switch(keyCode)
	        {         
	        	case KeyEvent.KEYCODE_BACK:
	        		on_pausee();
	        }
	
	        return true;
		}	 
	   
    }
