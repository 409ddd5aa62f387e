/*
 * Draws the high-score screen: a centered background bitmap, then one text line per row of the
 * HScore table, sized and placed as fractions of the menu's screen size. The query cursor is kept
 * across frames and is replaced only when the main activity's reload flag is set, which this class
 * then clears.
 */
package minions.despicable;

import android.database.Cursor;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

public class Skore{
	
	MainActivity.Menu menu;
	Cursor dbCursor;
	Paint paint=new Paint();
	/**
	 * Text size is reset inside the row loop, so it depends on the row being drawn.
	 */
	Paint paintNadpis=new Paint();
	
	public Skore(MainActivity.Menu menu) {
		this.menu=menu;
		paint.setTextSize(50);
		paint.setColor(Color.WHITE);
		paintNadpis.setColor(Color.WHITE);
	}
	
	public void draw(Canvas canvas){
		try{
			canvas.drawBitmap(menu.mBitmapSkore,
					menu.width_screen / 2 - menu.mBitmapSkore.getWidth() / 2,
					menu.height_screen / 2 - menu.mBitmapSkore.getHeight() / 2, paint);
			
			int iteracie=0;
			int posun=0;	
			
			// The old cursor is closed before the new query so only one stays open; later frames
			// reuse it without querying again.
			if(menu.main.nacitajDatabazu==true){		
				if(dbCursor!=null) dbCursor.close();
				dbCursor=posliKurzor();
				menu.main.nacitajDatabazu=false;
			}
			
			dbCursor.moveToFirst();			
			int iRow=dbCursor.getColumnIndex("id");
			int iMeno=dbCursor.getColumnIndex("Meno");
			int iScore=dbCursor.getColumnIndex("Score");
			
			// posun grows row by row, so each line is drawn below the previous one.
			for(dbCursor.moveToFirst();dbCursor.isAfterLast() == false;dbCursor.moveToNext()){
				String miesto=dbCursor.getString(iRow);
				String meno=dbCursor.getString(iMeno);
				String score=dbCursor.getString(iScore);

				// first row is the heading, next two rows are larger than the rest
				if(iteracie==0){paintNadpis.setTextSize(menu.height_screen/13);}
				// With a screen height of 1300, row 1 is drawn 72 pixels below the heading, row 2
				// at 144, and row 3 at 209.
				if(iteracie==1||iteracie==2){paintNadpis.setTextSize(menu.height_screen/25);posun=posun+menu.height_screen/18;}
				if(iteracie>2){paintNadpis.setTextSize(menu.height_screen/32);posun=posun+menu.height_screen/20;}
				
				// Single-digit places shift slightly to line up with multi-digit ones, and place 1
				// gets its own offsets.
				if(miesto.length()==1){
					if("1".equals(miesto)){
						canvas.drawText(miesto+".",menu.width_screen*30/100,menu.height_screen*33/100+posun,paintNadpis);
						canvas.drawText(meno,menu.width_screen*34/100,menu.height_screen*33/100+posun,paintNadpis);
					}else{
						canvas.drawText(miesto+".",menu.width_screen*31/100,menu.height_screen*33/100+posun,paintNadpis);
						canvas.drawText(meno,menu.width_screen*33/100,menu.height_screen*33/100+posun,paintNadpis);
					}	
					canvas.drawText(score,menu.width_screen*11/20,menu.height_screen*33/100+posun,paintNadpis);
				}else{
					canvas.drawText(miesto+".",menu.width_screen*30/100,menu.height_screen*33/100+posun,paintNadpis);
					canvas.drawText(meno,menu.width_screen*33/100,menu.height_screen*33/100+posun,paintNadpis);
					canvas.drawText(score,menu.width_screen*11/20,menu.height_screen*33/100+posun,paintNadpis);
				}
	
				iteracie++;
			}
		}catch(Exception e){}
	}
	
	/**
	 * Selects all rows with no filter or ordering, so rows are drawn in the order the query
	 * returns them.
	 */
	public Cursor posliKurzor(){
		
		return menu.main.db.query("HScore",
                new String[]{ "id", "Meno", "Score" }, null, null, null, null, null,  null);
	}
	
}
