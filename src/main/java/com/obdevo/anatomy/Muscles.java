/*
 * Muscles activity shows the muscle section menu as a grid. onCreate loads an ad, builds the App
 * Indexing client, reads the language and screen-size flags from the invoking Intent, and fills
 * the GridView through MusclesAdapter, with taps going to MusclesItemClickListener. onStart
 * connects the client and starts a view action for the muscle app link; onStop ends that action
 * and disconnects. The client is only built in onCreate, so it exists before onStart uses it.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;

public class Muscles extends Activity {

	static final Uri muscleAppLinkUri = Uri.parse("android-app://com.obdevo.anatomy/http/studyguide.example/muscle");
	static final Uri muscleWebUri= Uri.parse("http://studyguide.example/muscle");
	static final Uri emptyUri = Uri.parse("");

	/**
	 * Each of the four name lists has five entries in the same order as imageIds, so one index
	 * picks both a caption and its image; index 4 is the exit entry.
	 */
	static final String[] englishNames= {"overview","head","foot","arm","exit"};
	static final String[] frenchNames= {"vue d'ensemble","tête","pied","bras","sortie"};
	static final String[] spanishNames= {"visión general","cabeza","pie","brazo","salida"};
	static final String[] germanNames= {"Überblick","Kopf","Fuß","Arm","Ausgang"};
	GridView gridView;  
    Integer[] imageIds = {
            R.drawable.muscles_an,
            R.drawable.muscle_face_front_s,
            R.drawable.muscles_fo,        
            R.drawable.muscles_arm,
            R.drawable.exit_long
    };
    private GoogleApiClient apiClient;
	
	boolean smallScreen= false;  // Screen dimensions relative to picture size
	boolean largeScreen= false;      
	int languageChoice= 0;              
    
	// ================================================================================================
	// This activity takes the following inputs from the invoking activity as part of the invoking Intent:
	// 1.  language choice -- int
	// 2.  smallScreen -- Boolean indicating small screen (or large picture)
    // 3.  largeScreen -- Boolean indicating large screen (or small picture)
    // ================================================================================================
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
    	// Window features must be requested before any content view is set, so this call has to
    	// stay ahead of setContentView.
    	super.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Set full screen view
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

    	super.onCreate(savedInstanceState);
    	// The layout must be set before the findViewById calls below, which look up the ad view
    	// and the grid in this layout.
    	setContentView(R.layout.mainlargegap);   
    	// set the Google ad  
    	AdView mAdView = (AdView) findViewById(R.id.adView);
    	AdRequest adRequest = new AdRequest.Builder().build();
    	mAdView.loadAd(adRequest);
    	// Set up the App Indexing client
    	apiClient = new GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();

    	// Get information from calling activity
    	Intent thisIntent= getIntent();
    	// Keys are case-sensitive, and the caller must send "languageChoice", "smallscreen" and
    	// "largescreen" exactly as written; a missing extra gives 0 or false, and 0 is the English
    	// choice.
    	languageChoice= thisIntent.getIntExtra("languageChoice",0);
    	smallScreen= thisIntent.getBooleanExtra("smallscreen", false);
    	largeScreen= thisIntent.getBooleanExtra("largescreen", false);    	
    	gridView= (GridView) findViewById(R.id.MainLAView);
    	gridView.setAdapter(new MusclesAdapter(this,this));
    	gridView.setOnItemClickListener(new MusclesItemClickListener(this));
    }  // end of onCreate()          
    
    @Override
    public void onStart() {
        super.onStart();

        // The client is connected before AppIndexApi.start, and the Thing's URL is
        // muscleAppLinkUri, the same URI that onStop passes to end.
        apiClient.connect();        

        com.google.android.gms.appindexing.Thing thing =  new com.google.android.gms.appindexing.Thing.Builder().setType("http://schema.org/Thing").setName("Muscle 3D").put("description", "Muscle 3D section includes muscular system overview and facial, foot, arm muscles Each muscle has full description such as ORIGIN, INSERTION, NERVE and ACTIONS").setUrl(muscleAppLinkUri).build();
        com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction").setObject(thing).build();

       com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        // The action is ended before disconnect, while the client is still connected, and with the
        // same URI that onStart gave the Thing.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, muscleAppLinkUri);

        apiClient.disconnect();
    }                 	
  
}  // end of class Muscles
