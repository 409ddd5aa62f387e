/*
 * Draws the settings screen on a canvas from bitmaps and screen sizes held by MainActivity.Menu: a
 * centred panel, the music title, an on or off icon picked from the main activity's music flag,
 * and a reset-score button. While tabulkaReset is set, a centred confirmation table with two
 * buttons is drawn over them.
 */
package minions.despicable;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Setting {
	
	Paint paint = new Paint();
	Paint paintHudba = new Paint();
	Paint paintReset = new Paint();
	Paint paintOn = new Paint();
	Paint paintOff = new Paint();
	
	/**
	 * When true, draw also paints the reset confirmation table and its two buttons.
	 */
	boolean tabulkaReset;
	
	MainActivity.Menu menu;
	
	public Setting(MainActivity.Menu menu) {
		this.menu = menu;
		paint.setTextSize(50);
		paint.setColor(Color.WHITE);
		
	}

	public void draw(Canvas c) {
		try {
			// Positions are fractions of the screen; centring subtracts half the bitmap size, e.g.
			// a 600-pixel-wide bitmap on a 1080-pixel-wide screen is drawn at x = 540 - 300 = 240.
			c.drawBitmap(menu.mBitmapSeting, menu.width_screen/2 - menu.mBitmapSeting.getWidth()/2, menu.height_screen/2 - menu.mBitmapSeting.getHeight()/2, null);
			c.drawBitmap(menu.mHudbaTtitulok, menu.width_screen*24/100,menu.height_screen*20/100, null);
			
			if(menu.main.hudbaHry.equals("1"))
				c.drawBitmap(menu.mHudbaOn, menu.width_screen*60/100,   menu.height_screen*31/100, paintHudba);
			else
				c.drawBitmap(menu.mHudbaOff, menu.width_screen*60/100,   menu.height_screen*31/100, paintHudba);
				
			c.drawBitmap(menu.mResetSkore, menu.width_screen/2 - menu.mResetSkore.getWidth()/2, menu.height_screen*52/100, paintReset );
				
			if(tabulkaReset)
			{
				c.drawBitmap(menu.mResetSkoreTable, menu.width_screen/2 - menu.mResetSkoreTable.getWidth()/2, menu.height_screen/2 - menu.mResetSkoreTable.getHeight()/2, null);
				// The two buttons sit at one fifth and three fifths of the width, e.g. x = 200 and
				// x = 600 on a 1000-pixel-wide screen, both at half the height.
				c.drawBitmap(menu.mOn, menu.width_screen*1/5, menu.height_screen*50/100, paintOn );
				c.drawBitmap(menu.mOff, menu.width_screen*3/5, menu.height_screen*50/100, paintOff );					
			}
		} catch (Exception e) {
		}
		
	}

}
