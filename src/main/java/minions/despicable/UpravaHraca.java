/*
 * Lets the player edit a name. The current name arrives in the "hrac" extra and is shown in a
 * field that accepts at most five characters. When OK is released, the text is returned as
 * "menoHraca" with RESULT_OK and the activity closes.
 */
package minions.despicable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;

public class UpravaHraca extends Activity {

	String menoHraca;
	EditText edit;
	Button ok;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {super.onCreate(savedInstanceState);
	
	requestWindowFeature(Window.FEATURE_NO_TITLE);
	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
	menoHraca=getIntent().getExtras().getString("hrac");
	
	setContentView(R.layout.uprava_hraca);
	
	edit=findViewById(R.id.edittext);
	edit.setText(menoHraca);
	edit.setFilters(new InputFilter[] {new InputFilter.LengthFilter(5)});
	// Puts the cursor after the existing name so typing appends to it.
	edit.setSelection(menoHraca.length());
	
	ok=findViewById(R.id.button1);
	ok.setOnTouchListener(new View.OnTouchListener() {@Override
		public boolean onTouch(View v, MotionEvent event) {if(event.getAction()==MotionEvent.ACTION_UP){pripojMeno();finish();}
			return true;
		}	
	});
	}
	public void pripojMeno(){
		Intent i=new Intent();
		i.putExtra("menoHraca", edit.getText().toString());
		// The result must be set before finish() so the caller receives it.
		setResult(RESULT_OK,i);
			
	}
}
