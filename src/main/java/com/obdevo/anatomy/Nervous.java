/*
 * Fullscreen menu screen for the nervous system section. It shows a banner ad and fills a grid
 * through NervousAdapter, with clicks handled by NervousItemClickListener. onCreate builds the API
 * client; onStart connects it and starts an App Indexing view action, and onStop ends that action
 * and then disconnects. The caller passes the chosen language as an intent extra.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;

import com.google.android.gms.ads.AdView;

public class Nervous extends Activity { 
    GridView gridView;
    /**
     * Set from the "languageChoice" extra in onCreate; 0 when the extra is absent.
     */
    int languageChoice = 0;
    /**
     * Grid icons, in the same position order as each label array (overview, brain, exit).
     */
    Integer[] iconIds = {
            R.drawable.nervous_system_s, R.drawable.brain_la_s, R.drawable.exit_long
    };
    
    /**
     * One label table per language, each with one entry per icon.
     */
    static final String[] englishLabels = {
        "overview", "brain la.", "exit" 
    };
    
    static final String[] frenchLabels = {
        "vue d'ensemble", "cerveau latéral", "sortie" 
    }; 
    
    static final String[] spanishLabels = {
        "visión general", "lateral cerebro", "salida" 
    };   
    
    static final String[] germanLabels = {
        "Überblick", "Gehirn lateralen", "Ausgang" 
    };

	static final Uri webUri = Uri.parse("http://appmaker.example/nervous");
	/**
	 * Deep link for this screen; onStart places it in the indexed Thing and onStop passes it to
	 * end, so both calls refer to the same entry.
	 */
	static final Uri appIndexUri = Uri.parse("android-app://com.obdevo.anatomy/http/appmaker.example/nervous");	
	static final Uri emptyUri = Uri.parse("");
	private com.google.android.gms.common.api.GoogleApiClient apiClient;
		
	@Override
    public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mainlargegap);
        
		// Find Google AdView
		AdView adView = (AdView) findViewById(R.id.adView);
		// Build an ad request and start loading the ad in the background
		adView.loadAd(new com.google.android.gms.ads.AdRequest.Builder().build());		
		
		// Only the App Indexing API is added; the client is connected later, in onStart.
		apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
        
        Intent intent = getIntent();
        languageChoice = intent.getIntExtra("languageChoice", 0);
        gridView = (GridView) findViewById(R.id.MainLAView); 
        // The activity is passed as both constructor arguments.
        gridView.setAdapter(new NervousAdapter(this, this)); //this is the Context

        gridView.setOnItemClickListener(new NervousItemClickListener(this));
    }
    
    @Override
    public void onStart() {
        super.onStart();

        // App Indexing: report the view action for this section
        apiClient.connect();
        com.google.android.gms.appindexing.Thing thing = new com.google.android.gms.appindexing.Thing.Builder().setType("http://schema.org/Thing").setName("Nervous system 3D").put("description", "Nervous system 3D section includes nervous system overview and brain"+
        "Brain 3D model has lobes and function descriptions").setUrl(appIndexUri).build();
        com.google.android.gms.appindexing.Action action = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction").setObject(thing).build();
        // Paired with the end call in onStop; the client is connected just before this because
        // onStop disconnects it.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, action);
    }

    @Override
    public void onStop() {
        super.onStop();
        // end runs before disconnect because it uses the client.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appIndexUri);
        apiClient.disconnect();
    }
}
