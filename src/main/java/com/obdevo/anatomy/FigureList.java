/*
 * List of the eight Gray's Anatomy figure captions; tapping a row opens DisplayImage for that
 * figure. onCreate fills the file-name table, sets the title, attaches FigureListAdapter over
 * figureCaptions and builds an App Indexing client. onListItemClick passes the row position as the
 * ImageID extra, which DisplayImage reads as its figure index. Row order here must therefore match
 * the figure order there. onStart connects the client and starts an indexed view, and onStop ends
 * it and disconnects.
 */
package com.obdevo.anatomy;

import android.app.ListActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

public class FigureList extends ListActivity 
{
	/**
	 * Deep link attached to the indexed Thing and passed again to AppIndexApi.end, so start and
	 * end refer to the same content.
	 */
	static final Uri appLinkUri = Uri.parse("android-app://com.obdevo.anatomy/http/anatomyguide.example/grayanatomy");
    static final Uri webUri = Uri.parse("http://anatomyguide.example/grayanatomy");    
    static final Uri emptyUri = Uri.parse("");
    
	final int requestCode = 63;
    private com.google.android.gms.common.api.GoogleApiClient apiClient;

	String[] imageFileNames = null;
	int selectedIndex = 0;
	
	   /**
	    * Same eight captions, in the same order, as DisplayImage.figureCaptions; a row position
	    * indexes both arrays.
	    */
	   String[] figureCaptions = new String[] {
			   "FIG. 188– Side view of the skull.",
			   "FIG. 220– Bones of the left hand. Dorsal surface.",
			   "FIG. 385– Muscles of the neck. Lateral view.",
			   "FIG. 392– The Obliquus externus abdominis.",
			   "FIG. 409– Muscles connecting the upper extremity to the vertebral column.",
			   "FIG. 410– —Superficial muscles of the chest and front of the arm.",
			   "FIG. 490– Front view of heart and lungs.",
			   "FIG. 720– Median sagittal section of brain. The relations of the pia mater are indicated by the red color."			   	
			   };
		
	   @Override
	   public void onCreate(Bundle savedInstanceState)
	   {
	       super.onCreate(savedInstanceState);
	       
	       imageFileNames = new String[8];
	       // Reset on every create, so a new instance starts with no row recorded.
	       selectedIndex = 0;
	       
	       imageFileNames[0] = "188.gif";
	       imageFileNames[1] = "220.gif";
	       imageFileNames[2] = "385.gif";
	       imageFileNames[3] = "392.gif";
	       imageFileNames[4] = "409.gif";
	       imageFileNames[5] = "410.gif";
	       imageFileNames[6] = "490.gif";
	       imageFileNames[7] = "720.gif";
	       
	       setTitle("Gray's Anatomy");
	       
	       setListAdapter(new FigureListAdapter(this, this, figureCaptions));
	       
	       apiClient = new com.google.android.gms.common.api.GoogleApiClient.Builder(this)
	    	.addApi(com.google.android.gms.appindexing.AppIndex.API)
        	.build();
	   }
	   
	   @Override
	   protected void onListItemClick(ListView l, View v, int position, long id) 
	   {
	      // position is the zero-based row, so the third row opens figure index 2, FIG. 385.
	      Intent i = new Intent(this, DisplayImage.class);
	      
	      i.putExtra("ImageID", position);
	      
	      startActivity(i);	      
	   }
	  
	  @Override
	  public void onStart()
	  {
		  super.onStart();
		  
		    // Connected each time the list becomes visible and disconnected in onStop, so the
		    // indexed view below lasts for one visible period.
		    apiClient.connect();
	        
	        // Construct an object that represents the piece of content.
	        com.google.android.gms.appindexing.Thing thing = new com.google.android.gms.appindexing.Thing.Builder()
	            .setType("http://schema.org/Thing")
	            .setName("Gray's Anatomy Images")
	            .put("description",
	            	 "Gray's Anatomy is an English-language textbook of human anatomy originally written by Henry Gray and illustrated by Henry Vandyke Carter.")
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
