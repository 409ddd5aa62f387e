/*
 * Records, in draw order, each bitmap and string passed to the three overridden draw calls, while
 * still drawing them. Other calls, such as drawBitmap with source and destination rects, go
 * unrecorded. snimka clears the record and returns the same canvas, so a test draws into
 * platno.snimka() and then inspects nakreslene.
 */
package minions.despicable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

/** A canvas on a bitmap that also notes each bitmap and text drawn on it in the last frame. */
class Platno extends Canvas {
	final List<Object> nakreslene = new ArrayList<>();

	Platno(int sirka, int vyska) {
		super(Bitmap.createBitmap(sirka, vyska, Bitmap.Config.ARGB_8888));
	}

	Platno snimka() {
		nakreslene.clear();
		return this;
	}

	@Override
	public void drawBitmap(Bitmap bitmap, float left, float top, Paint paint) {
		super.drawBitmap(bitmap, left, top, paint);
		nakreslene.add(bitmap);
	}

	@Override
	public void drawBitmap(Bitmap bitmap, Matrix matrix, Paint paint) {
		super.drawBitmap(bitmap, matrix, paint);
		nakreslene.add(bitmap);
	}

	@Override
	public void drawText(String text, float x, float y, Paint paint) {
		super.drawText(text, x, y, paint);
		nakreslene.add(text);
	}
}
