/*
 * Fullscreen grid screen for the bone section. onCreate hides the title bar, loads a banner ad and
 * reads the language and screen-size extras from the launching Intent. It then fills the GridView
 * through BonesAdapter and sends taps to BonesItemClickListener, each built with this activity. An
 * App Indexing client is built in onCreate. onStart connects it and starts a view action, and
 * onStop ends that view and disconnects, so the two callbacks must stay paired.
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

public class Bones extends Activity 
{

	/**
	 * Deep-link URI set on the indexed Thing in onStart and passed again to AppIndexApi.end in
	 * onStop, so the end call names the same content as the start.
	 */
	static final Uri appLinkUri = Uri.parse("android-app://com.obdevo.anatomy/http/anatomyguide.example/bone");
    static final Uri webUri = Uri.parse("http://anatomyguide.example/bone");    
    static final Uri emptyUri = Uri.parse("");
    
	GridView gridView;
	private com.google.android.gms.common.api.GoogleApiClient apiClient;
	
	boolean smallScreen = false;
	boolean largeScreen = false;

	int languageChoice = 0;
	
	/**
	 * Each language array holds five labels, the same count as the drawables in imageIds.
	 */
	static final String[] labelsEnglish = 
			new String[] { "overview", "skull", "hand", "foot", "exit"};
	
	static final String[] labelsFrench = 
			new String[] { "vue d'ensemble", "crâne", "main os", "pied os", "sortie"};
	
	static final String[] labelsSpanish = 
			new String[] { "visión general", "cráneo", "mano", "pie", "salida"};

	static final String[] labelsGerman = 
			new String[] { "Überblick", "Schädel", "hand", "Fuß", "Ausgang"};
	

	Integer[] imageIds = {
			R.drawable.skeleton_whole_an,
			R.drawable.skull_an,
			R.drawable.hand_bone_s,
			R.drawable.foot_bone_s,
			R.drawable.exit_long};

	  @Override
	  public void onCreate(Bundle savedInstanceState) 
	  {
	    // Window features must be requested before setContentView adds content, so this comes
	    // first; the fullscreen flag then hides the status bar.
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

    	// Absent extras fall back to defaults: language 0 and both screen flags false.
    	languageChoice = i.getIntExtra("languageChoice", 0);
  		smallScreen = i.getBooleanExtra("smallscreen", false);
  		largeScreen = i.getBooleanExtra("largescreen", false);
	    
	    // findViewById only finds this grid and the ad view because setContentView above has
	    // already inflated the layout holding them.
	    gridView = (GridView) findViewById(R.id.MainLAView);
	    gridView.setAdapter(new BonesAdapter(this, this));

	    // set on item click listener for the gridview
		gridView.setOnItemClickListener(new BonesItemClickListener(this));
	  }
	  
	  @Override
	  public void onStart()
	  {
		  super.onStart();
		  
		    // Each start connects again and onStop disconnects, so every visible period of the
		    // screen gets its own connection and its own indexed view.
		    apiClient.connect();
	        
	        // Construct an object that represents the piece of content.
	        com.google.android.gms.appindexing.Thing thing = new com.google.android.gms.appindexing.Thing.Builder()
	            .setType("http://schema.org/Thing")
	            .setName("Bone 3D")
	            .put("description",
	            	 "Bone 3D section includes skeletal system overview and skull, hand, foot bones" +
	            	 "Also include bone marker in the skull")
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
