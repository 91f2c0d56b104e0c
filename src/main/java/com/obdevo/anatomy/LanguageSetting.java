package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RadioButton;

/**
 * Lets the user choose the label language and returns the choice to the caller when Back is
 * pressed.
 */
public class LanguageSetting extends Activity implements View.OnTouchListener {
	
	int languageChoice= 0;  // Initial language choice
	RadioButton englishRadio;
	RadioButton frenchRadio;
	RadioButton spanishRadio;
	RadioButton germanRadio;
        ImageButton backButton;
        View.OnClickListener choiceListener= new LanguageRadioListener(this);  // Listener for radio buttons
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set full screen view
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	super.onCreate(savedInstanceState);
        setContentView(R.layout.language);   
        // Get language setting from invoking Intent
        Intent thisIntent= getIntent();
        // Key "LanguageChoice" (capital L) is used both to read the choice here and to return it
        // on Back.
        languageChoice= thisIntent.getIntExtra("LanguageChoice", 0);
        // Find the language radio buttons        
        englishRadio= (RadioButton) findViewById(R.id.radio1);
        frenchRadio= (RadioButton) findViewById(R.id.radio2);
        spanishRadio= (RadioButton) findViewById(R.id.radio3);
        germanRadio= (RadioButton) findViewById(R.id.radio4);
        // Set current language according to invoking Intent
        if (languageChoice == 0) {  // Default
        	englishRadio.setChecked(true);
        } else if(languageChoice == 1) {  // French
        	frenchRadio.setChecked(true);
        } else if(languageChoice == 2) {  // Spanish
        	spanishRadio.setChecked(true);
        } else if(languageChoice == 3) {  // German
        	germanRadio.setChecked(true);
        } else {                         // else Defaults to English when an error is detected
        	englishRadio.setChecked(true);
        }
        // One shared listener serves all four radio buttons.
        englishRadio.setOnClickListener(choiceListener);
        frenchRadio.setOnClickListener(choiceListener);
        spanishRadio.setOnClickListener(choiceListener);        
        germanRadio.setOnClickListener(choiceListener);;
        backButton= (ImageButton) findViewById(R.id.BackButton);
        backButton.setOnClickListener(new LanguageConfirmListener(this));
    }          
    
// ----------------------------------------------------------------------------
// This function responds to touch events
//   target   -- ID for the view receiving the touch event
//   motion   -- Object describing the motion event
// ----------------------------------------------------------------------------
    @Override
	public boolean onTouch(View target, MotionEvent motion) {     		
		// Returning false leaves touch events unconsumed.
		return false;
	}  // end of onTouch
    
// ----------------------------------------------------------------------------
// This function responds to a key press
//   keyCode -- key pressed
//   event -- key event
// ---------------------------------------------------------------------------- 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal= true;
		// Back returns RESULT_OK with whatever languageChoice holds at that moment and consumes
		// the key.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			 Intent returnIntent= new Intent();
			 returnIntent.putExtra("LanguageChoice",languageChoice);
			 setResult(RESULT_OK, returnIntent);
			 finish();
		} else {  // default for all other keys
			retVal= super.onKeyDown(keyCode, event);
		}
		return retVal;                
	} // end of onKeyDown()	
	      
  @Override
  public void onStart() {
      super.onStart();
                 
  }
 
}  // end of LanguageSetting class
