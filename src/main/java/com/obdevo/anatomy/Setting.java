/*
 * Fullscreen settings screen for choosing between normal and text mode. The initial mode comes
 * from the "TextMode" boolean extra. Clicks on either radio go to TextModeCheckListener, and the
 * back button uses SaveSettingListener. The back key returns the current textMode to the caller as
 * a "TextMode" extra with RESULT_OK, then closes the screen.
 */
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

public class Setting extends Activity implements View.OnTouchListener {
    RadioButton normalModeRadio, textModeRadio;
    ImageButton backButton;
    
    /**
     * The value returned to the caller; false when the extra is missing.
     */
    boolean textMode = false;
    boolean largeScreen = true;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN ,
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
   
        super.onCreate(savedInstanceState);
        if(getWindowManager().getDefaultDisplay().getHeight()>500) largeScreen = true;
        else largeScreen = false; 

        setContentView(R.layout.setting);
        Intent intent = getIntent();        
        textMode = intent.getBooleanExtra("TextMode", false);
        
        normalModeRadio = (RadioButton) findViewById(R.id.radio1);
        textModeRadio = (RadioButton) findViewById(R.id.radio2);
        
        // Exactly one radio is checked, mirroring the incoming mode.
        if(textMode) textModeRadio.setChecked(true);
        else normalModeRadio.setChecked(true);

        normalModeRadio.setOnClickListener(modeClickListener);
        textModeRadio.setOnClickListener(modeClickListener);
        
        backButton = (ImageButton) findViewById(R.id.BackButton);
        backButton.setOnClickListener(new SaveSettingListener(this)); 
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so the result is set before finish; every other key gets
        // default handling.
        if(keyCode==KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("TextMode", textMode);
			setResult(Activity.RESULT_OK, intent);
    		finish();
    		return true;
        }
        else return super.onKeyDown(keyCode, event);
    }    


    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false; // the event is not consumed
    }

    /**
     * Created during construction, before onCreate attaches it to both radios.
     */
    View.OnClickListener modeClickListener = new TextModeCheckListener(this);
}
