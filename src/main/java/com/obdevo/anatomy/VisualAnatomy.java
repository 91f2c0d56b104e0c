/*
 * Main menu activity: it reads and updates the launch count and language in shared preferences,
 * picks a small, normal or large layout from the screen's shorter side, and wires the grid and the
 * help, language and refresh buttons to their listeners. App-indexing view actions are started in
 * onStart and ended in onStop. The back key is intercepted to show a rating request or an offer
 * dialog, depending on the launch count, before finishing. A language chosen elsewhere comes back
 * through onActivityResult, is saved, and triggers a layout rebuild.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;

import java.util.Locale;

public class VisualAnatomy extends Activity {

	/**
	 * The same page URI is passed to app indexing when the view starts and when it ends, so both
	 * calls refer to one page.
	 */
	final static Uri appUri = Uri.parse("android-app://com.obdevo.anatomy/http/learnbody.example/main");
	final static Uri webUri = Uri.parse("http://www.learnbody.example/main");
	final static Uri emptyUri = Uri.parse("");
    /**
     * Built in onCreate, then connected in onStart and disconnected in onStop, which the lifecycle
     * calls after onCreate.
     */
    private com.google.android.gms.common.api.GoogleApiClient apiClient;

	/**
	 * Set by setupLayout from the screen's shorter side; the thresholds make it impossible for
	 * both flags to be true.
	 */
	boolean smallScreen = false;
    /**
     * Read from preferences in onCreate; while it is false, a back press at launch count 5 to 7
     * asks for a rating.
     */
    boolean rated = false; // has user rated the app yet?
    boolean largeScreen = false;
    /**
     * 100 is the unset marker read from preferences, and values outside 0 to 3 show the English
     * icon in setupLayout.
     */
    int language = 0;    // 0 = English, 1 = French, 2 = Spanish, 3 = Deutsch
    /**
     * Counts launches in a cycle: onCreate increments the saved value and resets it to 0 once it
     * passes 7, so it ranges from 0 to 7.
     */
    int  launchCount;
    GridView gridView;
    ImageButton langButton;
    
    /**
     * Parallel to menuIconsLarge and the four label arrays: all six hold 20 entries in the same
     * menu order.
     */
    Integer[] menuIcons = {
            R.drawable.organ3d, R.drawable.muscles, R.drawable.skeleton,
            R.drawable.circulation, R.drawable.body, R.drawable.respiratory, R.drawable.digestive, 
            R.drawable.urinary, R.drawable.nervous, R.drawable.female, R.drawable.male, 
            R.drawable.ear, R.drawable.nasal, R.drawable.eye, R.drawable.full, R.drawable.more,
            R.drawable.quiz, R.drawable.search, R.drawable.gray, R.drawable.exit
    };  
    
    Integer[] menuIconsLarge = {
            R.drawable.organ3d_la, R.drawable.muscles_la, R.drawable.skeleton_la,
            R.drawable.circulation_la, R.drawable.body_la, R.drawable.respiratory_la, R.drawable.disgest_la, 
            R.drawable.urinary_la, R.drawable.nervous_la, R.drawable.female_la, R.drawable.male_la, 
            R.drawable.ear_la, R.drawable.nasal_la, R.drawable.eye_la, R.drawable.full_la, R.drawable.ana3dbig,
            R.drawable.quiz_la, R.drawable.search_la, R.drawable.gray_la, R.drawable.exit_la
    };  
    
	static final String [] labelsEnglish = { 
		"organ 3D", "muscles", "skeleton", "circu.", 
		"body", "resp", "digestive", "urinary", 
		"nervous", "female", "male", "ear", 
		"nasal", "eye", "full ver.", "3D",
		"quiz", "search", "gray", "exit" };
    
	static final String [] labelsFrench = { 
		"organe3D", "muscle", "os", "circu.", 
		"corps", "resp.", "digestif", "urinaire", 
		"nerveux", "organe féminin", "organe mâle", "oreille", 
		"nasale", "œil", "version complète", "3D",
		"quiz", "search", "gray", "sortie" };

	static final String [] labelsSpanish = { 
		"órgano 3D", "músculo", "esqueleto", "circulación", 
		"cuerpo", "respiratorio", "digestivo", "urinario", 
		"nervioso", "órgano femenino", "órgano masculino", "oído", 
		"nasal", "ojo", "versión completa", "3D",
		"examen", "búsqueda", "gray", "salida" };

	static final String [] labelsGerman = { 
		"organ 3D", "muskel", "skelett", "blutkreislauf", 
		"körper", "atmung", "verdauungs", "harnlassen", 
		"nervensystem", "weibliche Organ", "männliche Organ", "ohr", 
		"Nasenhöhle", "Auge", "volle Version", "3D", 
		"quiz", "Suche", "gray", "Ausgang" };

	

	// detect screen properties and size to make layout adjust
	private void setupLayout( ) {
		
        Display display = getWindowManager().getDefaultDisplay();          
          DisplayMetrics dm = new DisplayMetrics();
          display.getMetrics(dm);
          int screenWidth = dm.widthPixels;
          int screenHeight = dm.heightPixels;

          // screenSize is the shorter side in pixels, so orientation does not change the choice;
          // for 480 by 800 it is 480, which picks the normal layout and clears both flags.
          int screenSize = screenWidth;
          if (screenWidth >= screenHeight) {
        	  screenSize = screenHeight;
          }
          else {
        	  screenSize = screenWidth;
          }
          if (screenSize > 550)
          	largeScreen = true;
          else
        	largeScreen = false;
          
          if (screenSize < 400)
          	smallScreen = true;
          else
        	smallScreen = false;
          
          // The thresholds match the flags above: under 400 gives the small layout, over 550 the
          // large one, and 400 to 550 inclusive the normal one.
          if (screenSize < 400) {
          	setContentView(R.layout.mainsmall);
          }
          else if (screenSize > 550) {
          	setContentView(R.layout.mainlarge);
          }
          else {
          	setContentView(R.layout.main);
          }
          
          
		
		// Views are looked up only after setContentView because they belong to the layout just
		// inflated; calling setupLayout again replaces them and rebinds all four listeners.
		gridView = (GridView)findViewById(R.id.MainView);
		gridView.setAdapter(new IconGridAdapter(this, VisualAnatomy.this));
		
		ImageButton helpButton =  (ImageButton) findViewById(R.id.HelpButton);
		ImageButton newsButton =  (ImageButton) findViewById(R.id.NewsButton);
    	langButton =  (ImageButton) findViewById(R.id.LangButton);
    	Drawable dinfo = null;

    	// Codes 1 to 3 pick their flag icon, while 0 and any other value fall back to the English
    	// icon.
    	if (language != 0) {
	    	  if (language == 1)
	    		  dinfo = getResources().getDrawable(R.drawable.french_icon);
	    	  else if (language == 2)
	    		  dinfo = getResources().getDrawable(R.drawable.spanish_icon);
	    	  else if (language == 3)
	    		  dinfo = getResources().getDrawable(R.drawable.german_icon);
	    	  else
	        	  dinfo = getResources().getDrawable(R.drawable.english_icon);
    	}
    	else
    	  dinfo = getResources().getDrawable(R.drawable.english_icon);
    	  
    	langButton.setImageDrawable(dinfo);
    	langButton.invalidate();			

      
      // set grid view button bindings
      helpButton.setOnClickListener(new HelpClickListener(this));
      langButton.setOnClickListener(new LanguageClickListener(this));
      newsButton.setOnClickListener(new ActivityRefreshListener(this));

      
      //watch for button clicks
      gridView.setOnItemClickListener(new MainMenuItemListener(this));
		
	}
	
	// rebuild the main layout and show the list of changes in this update
	void refreshLayout() {
		setupLayout();
		showWhatsNew(this);
	}

	// show the list of changes in this update
	static void showWhatsNew(VisualAnatomy activity) {
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle("What's new in this update");
		builder.setMessage("Add face,foot, hand muscles. \nAdd skull,hand, foot bones\nAdd brain anatomy\nImprove User Interface.");
		builder.setPositiveButton("OK", new MainEmptyListener(activity));
		builder.create().show();
	}
	
	
protected void onActivityResult ( int requestCode, int resultCode, Intent intent ) {
		
		// Only request code 2 with RESULT_OK is handled; any other result leaves language and
		// layout unchanged.
		if ( requestCode == 2  &&  resultCode == RESULT_OK ) {
			// A missing extra counts as 0, which is English.
			language = intent.getIntExtra("LanguageChoice", 0);
			
	        // Saved under the same file and key that onCreate reads, so the choice survives
	        // restarts and stops locale detection.
	        SharedPreferences settings = getSharedPreferences("AnatomyFreeFile", MODE_PRIVATE);
	        SharedPreferences.Editor editor = settings.edit();
	        editor.putInt("Language", language);		
          
	        // Don't forget to commit your edits!!!
	        editor.commit();		    
			
         	Drawable dinfo;
        	if (language == 0)
        	  dinfo = getResources().getDrawable(R.drawable.english_icon);
        	else 
        	  dinfo = getResources().getDrawable(R.drawable.french_icon);
        	langButton.setImageDrawable(dinfo);
        	langButton.invalidate();			
			
			// Inflates a fresh layout, whose language button gets its icon from language again.
			setupLayout();
		}
	}	
	
    public void onCreate(Bundle savedInstanceState) {
    	
        // Window features must be requested before any content is set, so this runs before
        // super.onCreate and setupLayout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	super.onCreate(savedInstanceState);
    	
        SharedPreferences settings = getSharedPreferences("AnatomyFreeFile", MODE_PRIVATE);
        rated = settings.getBoolean("VARating", false);
        launchCount = settings.getInt("Count", 0);
        // 100 marks a language the user never chose; the detected value below is not written back,
        // so detection repeats on each launch until a choice is saved.
        language = settings.getInt("Language", 100);

        SharedPreferences.Editor editor = settings.edit();
        // The incremented count is saved at once, so a stored 3 makes this launch see 4.
        launchCount++;
        editor.putInt("Count", launchCount);

        // Don't forget to commit your edits!!!
        editor.commit();		    
    	    	
        if (language == 100)  {  // language not set by user
      	  // Compares the default locale's three-letter ISO 639 code, and any unrecognised language
      	  // gets English.
      	  if (Locale.getDefault().getISO3Language().equals("eng") ) {
        		language = 0;   // English
        	  }
        	  else if (Locale.getDefault().getISO3Language().equals("fra") ) {
        		language = 1;   // French
        	  }
        	  else if (Locale.getDefault().getISO3Language().equals("spa") ) {
          		language = 2;   // Spanish
          	  }
          	  else if (Locale.getDefault().getISO3Language().equals("deu") ) {
            		language = 3;   // German
            	  }
        	  else {
          		language = 0;   // English
        	  }
        }        
    	
        
        // reset the launch counter after 7 launches
        if (launchCount > 7) {
        	// A stored 7 becomes 8 and is reset to 0 here, so the next launch starts again at 1.
        	launchCount = 0;
            editor.putInt("Count", launchCount);
            // Don't forget to commit your edits!!!
            editor.commit();		    
        }
    	  	      
        apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
    	  
    	// Runs last so the layout and language icon reflect the language resolved above.
    	setupLayout();
    	
	}
	
	
	
	/* overriding the back button on android device 
	 * asks user for rating of the app before exiting and has secondary listener if no answer
	 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		
    	// Back is always consumed by returning true, whether a dialog is shown or the activity
    	// finishes; other keys get the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK ) {
    		
    		// Counts 5 to 7 ask for a rating unless already rated, count 4 shows the second dialog
    		// whatever rated holds, and counts 0 to 3 or a rated user finish at once.
    		if (rated == false && launchCount > 4 ) {

    	        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("A to Z Anatomy needs your support!")
                .setMessage("Could you give us a kind review and rating?")
                .setNegativeButton("No, thanks", new MainFinishListener(this))
                .setPositiveButton("Yes", new MainRateListener(this))
	            .show();
    		}
    		else if ( launchCount == 4 ) {
    	        new AlertDialog.Builder(this)
                .setIcon(android.R.drawable.ic_dialog_alert)
                .setTitle("3D app")
                .setMessage("Do you want the same app in full 3D?")
                .setNegativeButton("Yes", new MainMarketListener(this))
                .setPositiveButton("No, thanks", new MainExitListener(this))
	            .show();
    		}    		
    		else
    		  finish();
    	    return true;  
		}    	
    	return super.onKeyDown(keyCode, event);
    	}	
    	
    
    @Override
    public void onStart() {
        super.onStart();

        apiClient.connect();
        com.google.android.gms.appindexing.Thing object = new com.google.android.gms.appindexing.Thing.Builder()
        .setType("http://schema.org/Thing")
        .setName("Visual Anatomy 3D")
        .put("description", "Visual Anatomy is an interactive reference for learning 3D anatomy and physiology with  multi-choice quiz. It includes muscle, bone, circulation System, respiratory System, digestive System, urinary System, nervous System, Female and male Reproductive Systems, ear, nasal cavity and eye")
        .setUrl(appUri)
        .build();

        
      com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
          .setObject(object)
          .build();
      
      com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, viewAction);
    }    
    
  @Override
  public void onStop() {
      super.onStop();
      // Ends the indexed view before disconnecting, because the end call uses the client.
      com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appUri);
      apiClient.disconnect();
  }    
    
}
