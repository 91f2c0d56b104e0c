/*
 * Fullscreen grid screen for the circulation section. onCreate hides the title bar, requests a
 * banner ad and reads the language choice from the launching Intent. It then fills the GridView
 * through CirculationAdapter and hands taps to CirculationItemListener, each constructed with this
 * activity. An App Indexing client built in onCreate is connected and given a view action in
 * onStart. onStop ends that view for the same URI and disconnects.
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

public class Circulation extends Activity 
{

	/**
	 * Deep-link URI used both as the Thing's URL in onStart and as the key passed to
	 * AppIndexApi.end in onStop, tying the two calls together.
	 */
	static final Uri appLinkUri = Uri.parse("android-app://com.obdevo.anatomy/http/anatomyguide.example/circulation");
    static final Uri webUri = Uri.parse("http://anatomyguide.example/circulation");    
    static final Uri emptyUri = Uri.parse("");
    
	GridView gridView;
	private com.google.android.gms.common.api.GoogleApiClient apiClient;
	
	int languageChoice = 0;
	
	/**
	 * Three labels per language, the same count as the drawables in imageIds.
	 */
	static final String[] labelsEnglish = 
			new String[] { "principal veins and arteries", "heart anterior view", "exit"};

	static final String[] labelsFrench = 
			new String[] { "vue d'ensemble", "cœur antérieur", "sortie"};

	static final String[] labelsSpanish = 
			new String[] { "visión general", "anterior del corazón", "salida"};

	static final String[] labelsGerman = 
			new String[] { "Überblick", "herzens anterioren", "Ausgang"};
	

	Integer[] imageIds = {			
			R.drawable.artery_s,
			R.drawable.heart_external_s,
			R.drawable.exit_long};

	  @Override
	  public void onCreate(Bundle savedInstanceState) 
	  {
	    // The title feature and fullscreen flag are set before setContentView, since window
	    // features must be requested before content is added.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                         WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    super.onCreate(savedInstanceState);			 			
	    setContentView(R.layout.mainlargegap);
	    
		// Request a banner ad.
		AdView adView = (AdView)this.findViewById(R.id.adView);

		com.google.android.gms.ads.AdRequest.Builder adRequestBuilder = new com.google.android.gms.ads.AdRequest.Builder();
		adView.loadAd(adRequestBuilder.build());

	    apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
        	.addApi(com.google.android.gms.appindexing.AppIndex.API)
        	.build();
	    
	    Intent i = getIntent();
    	
    	// Only the language extra is read on this screen, defaulting to 0 when absent; no
    	// screen-size flags are taken.
    	languageChoice = i.getIntExtra("languageChoice", 0);
	    
	    gridView = (GridView) findViewById(R.id.MainLAView);
	    gridView.setAdapter(new CirculationAdapter(this, this));

	    // set on item click listener for the gridview
		gridView.setOnItemClickListener(new CirculationItemListener(this));
	}	
	  
	  @Override
	  public void onStart()
	  {
		  super.onStart();
		  
		    // Connected on every start and disconnected in onStop, so the indexed view below is
		    // reported once per visible period.
		    apiClient.connect();
	        
	        // Construct an object that represents the piece of content.
	        com.google.android.gms.appindexing.Thing thing = new com.google.android.gms.appindexing.Thing.Builder()
	            .setType("http://schema.org/Thing")
	            .setName("Circulation 3D")
	            .put("description",
	            	 "Circulation 3D section includes circulatory system overview and heart" +
	            	 "Heart 3D model has valves and individual vein and artery")
	            .setUrl(appLinkUri)
	            .build();
	            
	        // Create an action about the object and the view action we wish to perform with it.
	        com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction")
 	            .setObject(thing)
 	            .build();

	        // Report the view action through the App Indexing API.
	        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient, viewAction);
	  }
	  
	  @Override
	  public void onStop() 
	  {
		  super.onStop();

	        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient, appLinkUri);
	        apiClient.disconnect();
	  }
	  
}
