/*
 * Fullscreen viewer for one of eight bundled Gray's Anatomy figures. onCreate picks a portrait or
 * landscape layout from the display size, fills the file-name table and reads the figure index
 * from the ImageID extra. setUpViews then loads the GIF from assets, sets its caption and binds
 * the zoom, home, next, previous and touch listeners, each given this activity. Because
 * setContentView replaces every view, setUpViews must run again after any layout swap, which
 * onConfigurationChanged does on orientation changes.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;

public class DisplayImage extends Activity implements View.OnTouchListener
{
   //This matrix is used to move and zoom the image
   Matrix imageMatrix = new Matrix(); 

   int viewWidth = 0;
   int viewHeight = 0;
   float offsetX = 0.0f;
   float offsetY = 0.0f;
   float dragStartX = 0.0f;
   float dragStartY = 0.0f;
   float scale = 1.0f;
   PointF lastTouchPoint = new PointF();
   
   ImageView imageView;
   TextView captionView;
   
   boolean panEnabled = false;
   int imageIndex = 0;
   /**
    * Last valid index into imageFileNames and figureCaptions, which both hold eight entries, 0 to
    * 7.
    */
   int lastImageIndex = 7;
   
   String[] imageFileNames = null;
   
   public String title;

	float pinchStartSpacing;
	float pinchSpacing;
	float pinchStartPanY;
   boolean pinching = false;

	float pinchStartZoom;
	float pinchStartPanX;
	
   /**
    * Indexed like imageFileNames: entry 0 is the caption for FIG. 188, stored as 188.gif.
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
	
	
   /**
    * Reads imageIndex, so imageFileNames must already be filled and the index must be 0 to 7. It
    * looks up every view again in whichever layout is current, so it is safe to call after each
    * setContentView.
    */
   private void setUpViews()
   {
       imageView = (ImageView)findViewById(R.id.grayview);
       captionView = (TextView)findViewById(R.id.Ginfotext);
       captionView.setMovementMethod(new ScrollingMovementMethod());

       // Assets sit under Images/, so index 2 resolves to Images/385.gif.
       String fileName = "Images/";
       fileName += imageFileNames[imageIndex];
   	   
       InputStream bitmap = null;
       
       // If the asset cannot be opened, the IOException is ignored and the stream stays null; the
       // close below checks for that case.
       try {bitmap = getResources().getAssets().open(fileName);}
       catch(IOException e)
	   {   	    	   
	   }

       Bitmap image = BitmapFactory.decodeStream(bitmap);	    
       try {if (bitmap != null) bitmap.close();} catch(IOException e) {}
       imageView.setImageBitmap(image);

       title = "Gray's anatomy";        
       //set title 
       DisplayImage.this.setTitle(title);
       captionView.setText(figureCaptions[imageIndex]);        

       ImageButton zoominButton = (ImageButton)findViewById(R.id.ZoomInButton);
       ImageButton zoomoutButton = (ImageButton)findViewById(R.id.ZoomOutButton);
       ImageButton HomeButton = (ImageButton)findViewById(R.id.GHomeButton);

       ImageButton nextButton = (ImageButton)findViewById(R.id.NextButton);
       ImageButton previousButton = (ImageButton)findViewById(R.id.PreviousButton);
       
       zoominButton.setOnClickListener(new ZoomInListener4(this));
       zoomoutButton.setOnClickListener(new ZoomOutListener3(this));
       HomeButton.setOnClickListener(new CloseImageListener(this));
       nextButton.setOnClickListener(new NextImageListener2(this));
       previousButton.setOnClickListener(new PreviousImageListener(this));

       imageView.setOnTouchListener(new ImageTouchListener3(this));
   }       	   		
   
   
	/**
	 * Runs when orientation changes are delivered to this activity rather than recreating it. Each
	 * branch inflates the matching layout and rebinds the views, and the imageIndex field still
	 * holds the figure that was on screen.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) 
	{
	  super.onConfigurationChanged(newConfig);

	  // A change in orientation detected, need to re-load this page to fit the new ratio
	  
	  if (newConfig.orientation == newConfig.ORIENTATION_LANDSCAPE)
	  {
		   setContentView(R.layout.imagelan);
		   setUpViews();
	  }
	  else if (newConfig.orientation == newConfig.ORIENTATION_PORTRAIT)
	  {
		   setContentView(R.layout.image);
		   setUpViews();		  
	  }		  	
	}
	
   @Override
   public void onCreate(Bundle savedInstanceState)
   {
	   requestWindowFeature(Window.FEATURE_NO_TITLE);
	   getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
	   super.onCreate(savedInstanceState);
	   
	   WindowManager wm = getWindowManager();
	   Display d = wm.getDefaultDisplay();  
	   int w = d.getWidth();  
   	   int h = d.getHeight();
   	  
   	   // Width smaller than height selects the portrait layout; a square display falls to the
   	   // landscape one. For example, 720x1280 gives image, and 1280x720 gives imagelan.
   	   if (w < h) 
   	   {
	        setContentView(R.layout.image);	    	   
   	   }		
	   else    	
	   		setContentView(R.layout.imagelan);
   	   
       imageFileNames = new String[8];
       imageFileNames[0] = "188.gif";
       imageFileNames[1] = "220.gif";
       imageFileNames[2] = "385.gif";
       imageFileNames[3] = "392.gif";
       imageFileNames[4] = "409.gif";
       imageFileNames[5] = "410.gif";
       imageFileNames[6] = "490.gif";
       imageFileNames[7] = "720.gif";
       
	   Intent i = getIntent();				
	   // Row index sent by FigureList when a caption is tapped; 0 when the extra is absent.
	   imageIndex = i.getIntExtra("ImageID", 0);
	   
	   setUpViews();
   }
   
	@Override
	public void onStart()
	{
		super.onStart();	
	}

	/**
	 * Returning false reports the event as not consumed; the image view's touch handling is bound
	 * to ImageTouchListener3 in setUpViews.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent ev)
	{
		
		return false;
	}
}
