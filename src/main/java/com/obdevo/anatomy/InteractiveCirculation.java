package com.obdevo.anatomy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.api.GoogleApiClient;
import com.hssn.labels.EnglishLabels;
import com.hssn.labels.FrenchLabels;
import com.hssn.labels.GermanLabels;
import com.hssn.labels.SpanishLabels;

/**
 * Shows a labelled circulation image, either veins and arteries (category 0) or the heart
 * (category 1). Labels can be shown in English or in another language, and quiz mode hides the
 * name and the detail text.
 */
public class InteractiveCirculation extends Activity implements View.OnTouchListener {
	
	// ************************************************************************************
	// Variables
	// ************************************************************************************
	
	// Variables for image display	
	int viewWidth= 0;  // Width of the view for rendering image
	int viewHeight= 0; // Height of the view for rendering image
	int imageWidth= 0;  // Original width of the full image
	int imageHeight= 0; // Original height of the full image
	float panX= 0;     // Pan in pixels, X
	float panY= 0;     // Pan in pixels, Y
	float dragStartX= 0;  // Pan start position, X
	float dragStartY= 0;  // Pan start position, Y
	float zoom= 1.0f;     // Image zoom factor
	float pinchStartSpacing;     // Finger spacing at start of pinch 2-finger zoom
	float pinchSpacing;     // Current finger spacing
	float pinchStartZoom;  // Zoom at start of pinch 2-finger zoom
	float pinchStartPanX;     // Pan X at start of pinch 2-finger zoom
	float pinchStartPanY;  // Pan Y at start of pinch 2-finger zoom
	float currentDistance; // Distance during pinch 2-finger zoom
	PointF touchPoint= new PointF(); // X,Y position of latest touch in screen coordinates
	boolean touchEnabled= true;  // Enables touch handling
	Matrix transform= new Matrix();                    // Current geometric transform 
	/**
	 * onStart and onStop both report this same URI, so change it in one place only.
	 */
	static final Uri appLinkUri = Uri.parse("android-app://com.obdevo.anatomy/http/studyguide.example/veinartery");
	static final Uri webUri= Uri.parse("http://studyguide.example/veinartery");
	static final Uri emptyUri = Uri.parse("");
    private GoogleApiClient apiClient;

	// Application variables
	// Category of points to label: 0= veins and arteries, 1= heart        
	int category= 0;                       
	Bitmap bitmap= null;        // Bitmap to be used as image
	boolean panEnabled= false;  // Flag to let a one-finger drag pan the zoomed image              
	boolean pinching= false;       // Flag for a 2-point pinch in progress
	String labelName= "Name";      // Display name associated with active point
	String foreignName= "Foreign Name";   // Display name for foreign language mode, displayed on image
	String detail= "Detail";    // Detail displayed for associated label name
	/**
	 * Index of a point pair in the active coordinate table. -1 means no label is selected, which
	 * is the state on a fresh start.
	 */
	int labelId;  // Id of the active label
	boolean quizMode;
	TextView infoText;          // TextView for information text
	MyImageTextView imageView;   // ImageView associated with the ImageTextView class
    EnglishLabels englishData; //English names and details
    FrenchLabels frenchData; //French names and details
	SpanishLabels spanishData; //Spanish names and details
	GermanLabels germanData; //German names and details
	int languageChoice= 0;        // Language indicator        
	boolean useBitmapImages= true;  // true to decode images as RGB_565 bitmaps, false to set the resource directly
	
	// X,Y coordinate pairs of the labelled points on the vein and artery image
	float pointCoords[]= {
			365,157,   // internal jugular vein
			401,155,   // common carotid artery
			424,192,   // subclavian artery
			354,203,   // subclavian vein
			488,228,   // axillary artery
			283,237,   // axillary vein
			621,244,   // brachial artery
			367,249,   // pulmonary artery
			398,228,   // arch of aorta
			419,251,   // pulmonary vein
			377,240,   // superior vena cava    
			610,221,   // cephalic vein
			385,325,   // inferior vena cava
			415,162,   // external jugular vein      
			402,389,   // renal artery         
			373,395,   // renal vein
			180,257,   // basilic vein			
			392,461,   // abdominal aorta      
			346,536,   // common iliac artery   	
			404,543,   // internal iliac artery
			322,618,   // femoral artery
			447,627,   // femoral vein
			303,943,   // anterior tibial artery
			428,749,   // great saphenous vein
			457,306,   // intercostal arteries
			306,261    // intercostal veins    
	};  
	
	// X,Y coordinate pairs of the labelled points on the heart image
	float heartpointCoords[]= {
			318, 273, // superior vena cava
			434, 209, // aorta
			535, 311, // pulmonary artery
			320, 428, // right atrium 
			364, 457, // right coronary artery
			401, 431, // conus arteriosus 
			357, 721, // right marginal artery
			394, 656, // right ventricle 
			480, 490, // left coronary artery 
			466, 644, // interventricular artery 
			494, 556, // left circumflex artery
			537, 812, // apex 
	};
	
	/**
	 * Heart point names, in the same order as heartpointCoords. Twelve names match twelve X,Y
	 * pairs, so both arrays must change together.
	 */
	String pointNames[]= {
			"superior vena cava",
			"aorta",
			"pulmonary artery",
			"right atrium",
			"right coronary artery",
			"conus arteriosus",
			"right marginal artery",
			"right ventricle",
			"left coronary artery",
			"interventricular artery",
			"left circumflex artery",
			"apex",
			 };
	
	// Names of the labelled points on the vein and artery image
	String veinArteryPointNames[]= {
			"internal jugular vein",
			"common carotid artery",
			"subclavian artery",
			"subclavian vein",
			"axillary artery", 
			"axillary vein",
			"brachial artery",
			"pulmonary artery",
			"arch of aorta",
			"pulmonary vein",
			"superior vena cava",  
			"cephalic vein",
			"inferior vena cava",
			"external jugular vein",  
			"renal artery",             
			"renal vein",
			"basilic vein",			
			"abdominal aorta",     
			"common iliac artery",  	
			"internal iliac artery",
			"femoral artery",
			"femoral vein",
			"anterior tibial artery",
			"great saphenous vein",
			"intercostal arteries",
			"intercostal veins",  
	};     		
	
	// ************************************************************************************
	// Internal functions
	// ************************************************************************************
	
	// ----------------------------------------------------------------------------
	// This function responds to touch events
	//   target   -- ID for the view receiving the touch event
	//   motion   -- Object describing the motion event
	// ----------------------------------------------------------------------------
	@Override
	public boolean onTouch(View target, MotionEvent motion) {
		// Returning false leaves the event unconsumed. Gestures on the image go through the
		// CirculationTouchListener set in initViews.
		return false;
	}   // end of onTouch        

	// ----------------------------------------------------------------------------
	// This function finds the index of the labelled point nearest to an image position
	//   circulation -- Activity holding the point coordinates
	//   imagePoint  -- X,Y position in image coordinates
	// ----------------------------------------------------------------------------
	static int findNearestPoint(InteractiveCirculation circulation, float[] imagePoint) {
		// Only points closer than 1000 image pixels can win. If none is that close, the result
		// stays 0, the first point.
		float minDistance= 1000.0f;
		// Categories other than 0 and 1 search the vein and artery table, the same one the loop
		// below reads.
		int count= circulation.category == 0 ? circulation.pointCoords.length
				: circulation.category == 1 ? circulation.heartpointCoords.length : circulation.pointCoords.length;
		int nearest= 0;
		for (int i= 0; i < count; i+= 2) {
			float dx;
			float dy;
			if (circulation.category == 1) {
				dx= circulation.heartpointCoords[i] - imagePoint[0];
				dy= circulation.heartpointCoords[i+1] - imagePoint[1];
			} else {
				dx= circulation.pointCoords[i] - imagePoint[0];
				dy= circulation.pointCoords[i+1] - imagePoint[1];
			}
			float distance= (float) Math.sqrt(dy*dy + dx*dx);
			if (distance < minDistance) {
				// i steps over X,Y pairs, so the pair index is i/2. For example, i=4 gives point 2
				// (subclavian artery in category 0).
				nearest= i / 2;
				minDistance= distance;
			}
		}
		return nearest;
	} // end of findNearestPoint()

	// ----------------------------------------------------------------------------
	// This function converts a screen position into image coordinates
	//   circulation -- Activity holding the view geometry
	//   imagePoint  -- Output: X,Y position in image coordinates
	//   screenPoint -- X,Y position in view coordinates
	// ----------------------------------------------------------------------------
	static void screenToImage(InteractiveCirculation circulation, float[] imagePoint, float[] screenPoint) {
		// View size is read at call time, so call this only after layout, when the view has a
		// nonzero width and height.
		circulation.viewWidth= circulation.imageView.getWidth();
		circulation.viewHeight= circulation.imageView.getHeight();
		// Image pixels per view pixel, fitted to the tighter side. For example, an 800x1024 image
		// in a 400x800 view has 1.28 < 2.0, so scale = 800/400 = 2, then 1 at zoom 2.
		float scale= ((float) circulation.imageHeight / circulation.imageWidth > (float) circulation.viewHeight / circulation.viewWidth
				? (float) circulation.imageHeight / circulation.viewHeight : (float) circulation.imageWidth / circulation.viewWidth) / circulation.zoom;
		// This is the inverse of the mapping in MyImageTextView.onDraw, so the two formulas must
		// stay in step. With pan 0, the view centre (200,400) maps to the image centre (400,512).
		imagePoint[0]= (screenPoint[0] - circulation.viewWidth / 2) * scale + circulation.imageWidth / 2 - circulation.panX * scale;
		imagePoint[1]= (screenPoint[1] - circulation.viewHeight / 2) * scale + circulation.imageHeight / 2 - scale * circulation.panY;
	} // end of screenToImage()
	
	// ************************************************************************************
	// Private functions
	// ************************************************************************************
	
	
	// ----------------------------------------------------------------------------	
    // This function searches info file and updates information (detail) based on 
    // points name.
	// ----------------------------------------------------------------------------   
    final String lookupDetail(String name){    	
    	// get string name and find index for detail    	 
        String  detail = "Detail is not available.";
        int index, count; 
        
        index= -1;
        // [left] and [right] is diffrent 
        // so remove Left or Right if it is exist.      
        int lastIndex = name.length()-1;
        // name must be non-empty, because charAt(-1) would throw.
        char last = name.charAt(lastIndex);
        if(last == 'L' || last == 'R') {
        	// Drops a trailing " L" or " R" (two characters), so "aorta L" becomes "aorta". Only
        	// uppercase L and R are stripped.
        	name = name.substring(0, lastIndex-1);
        } 
        else {
        	// A single trailing space is removed. More than one space is not.
        	if(last == ' ') {
        		name = name.substring(0, lastIndex);
        	}
        }        
    	// English capture point detail    	
        count  = englishData.names.length;
        // Names are compared in lower case, so the English name list must be stored in lower case
        // to match.
        name = name.toLowerCase();    // lower case for comparison    	
        for (index=0; index<count; index++){
        	if (name.equals(englishData.names[index])){
        		break;
        	}
        }
        // Only English data is searched here. An unmatched name gets the fixed fallback text.
        if (index >= count)       { detail = "Detail is not available."; }
        else{
        	detail = englishData.details[index];
        }
        return detail;
    } // end of lookupDetail()   	
		
	// ************************************************************************************
	// Lifecycle Functions
	// ************************************************************************************
    // ---------------------------------------------------------------------------- 
    // This function sets up views, images and listeners on create and on configuration change.
    // ----------------------------------------------------------------------------       
	private void initViews() {
		// set the Google ad 
		AdView mAdView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		
		imageView= (MyImageTextView) findViewById(R.id.imageinteractive);      
		imageView.setQuizMode(quizMode);

		// Obtain screen size and assign it
		Display display= getWindowManager().getDefaultDisplay();
		DisplayMetrics outMetrics= new DisplayMetrics();
		display.getMetrics(outMetrics);        	
		int scrWidth= outMetrics.widthPixels;
		int scrHeight= outMetrics.heightPixels;
		// The larger of width and height, whatever the orientation. MyImageTextView picks its text
		// and marker size from it.
		int scrDim= (scrWidth>scrHeight)? scrWidth : scrHeight;
		imageView.setScreenSize(scrDim);// Largest screen dimension
		// Set up information textView
                infoText= (TextView) findViewById(R.id.infotext);
                infoText.setMovementMethod(new ScrollingMovementMethod());     
		// Load image and initialize image scaling
		BitmapFactory.Options options= new BitmapFactory.Options();
		// RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha channel, which halves the
		// memory of the decoded image.
		options.inPreferredConfig= Bitmap.Config.RGB_565;
		// Create labels depending on category of points selected
		if (category == 0) {         // Category 0:  Label veins and arteries
			// Image size is fixed here, not read from the bitmap. The point tables are in this
			// 800x1024 coordinate space.
			imageWidth=  800;      // Specify image geometry
			imageHeight= 1024;        
			if (useBitmapImages) { 
				bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.artery_all, options);
				imageView.setImageBitmap(bitmap);  // Pass decoded image to imageTextView
			} else { // uses the resource directly
				imageView.setImageResource(R.drawable.artery_all);  
			}
			// Only category 0 sets a marker colour. The heart image keeps the view's default
			// colour.
			imageView.setMarkerColor(Color.GREEN);
			imageView.setLabelPoints(pointCoords);
		}  
		else if(category == 1) {       // Category 1:  Label the heart
			imageWidth=  800;      // Specify image geometry
			imageHeight= 1024;       
			if (useBitmapImages) {
				bitmap= BitmapFactory.decodeResource(getResources(), R.drawable.heart_external, options);
				imageView.setImageBitmap(bitmap); // Pass decoded image to imageTextView 
			} else { // uses the resource directly
				imageView.setImageResource(R.drawable.heart_external);  
			}        		
			imageView.setLabelPoints(heartpointCoords);
		}              

		// For categories other than 0 and 1, no image or points are set and imageWidth and
		// imageHeight keep their earlier values.
		imageView.setImageSize(imageWidth, imageHeight);
		//Assign buttons
    	ImageButton btnZIn = (ImageButton) findViewById(R.id.ZInButton);
    	ImageButton btnZOut = (ImageButton) findViewById(R.id.ZOutButton);
    	ImageButton btnHome = (ImageButton) findViewById(R.id.HomeButton);
    	ImageButton btnQuiz = (ImageButton) findViewById(R.id.quizbutton);
    	ImageButton btnDetail = (ImageButton) findViewById(R.id.DetailButton);
    	// if screen is rotated, apply selected label
    	if(labelId != -1) {
    		imageView.setSelectedIndex(labelId);
    		if(quizMode) {
    			imageView.setLabel("???");	
    		}
			else {
				imageView.setLabel(labelName);
			}
			// lookupLabel overwrites the view label with the foreign name and also sets detail.
			// English needs only the detail.
			if (languageChoice > 0) { lookupLabel(labelName); }
			else { detail=  lookupDetail(labelName); }
			// Quiz mode shows neither the detail nor the name, even though detail was just looked
			// up.
			if(quizMode) {
				infoText.setText("Information is not available.");
			}
			else {
				infoText.setText(detail);
			}
			// New text may be shorter than the old scroll position, so scroll back to the top.
			infoText.scrollTo(0, 0);
    	}
    	// if screen is rotated, apply quiz mode
    	if(quizMode) {
    		btnQuiz.setImageDrawable(getResources().getDrawable(R.drawable.quiz_on));
    	}
		else {
			btnQuiz.setImageDrawable(getResources().getDrawable(R.drawable.quiz_off));
		}
	
    	// setContentView creates new views, so the listeners must be attached again on every call.
    	btnZIn.setOnClickListener(new ZoomInListener5(this));
    	btnZOut.setOnClickListener(new ZoomOutListener4(this));
    	btnHome.setOnClickListener(new ReleaseAndFinishListener(this));    		
    	btnQuiz.setOnClickListener(new CirculationQuizToggleListener(this,btnQuiz));
    	btnDetail.setOnClickListener(new CirculationInfoClickListener(this));
    	imageView.setOnTouchListener(new CirculationTouchListener(this));			
	} // end of initViews                    
	
	// ----------------------------------------------------------------------------
	// This function searches the label lists of the chosen language and updates
	// the foreign label name and detail for the given name.
	//   name -- Label name to be looked up
	// ---------------------------------------------------------------------------- 
	final void lookupLabel(String name){    	
		// get name and find index    	
		int    i, count;
		String pname;         

		i= -1;
		int lastIndex = name.length()-1;
        char last = name.charAt(lastIndex);
        // Same suffix stripping as lookupDetail. Keep both in step so the same names match.
        if(last == 'L' || last == 'R') {
        	name = name.substring(0, lastIndex-1);
        } 
        else {
        	if(last == ' ') {
        		name = name.substring(0, lastIndex);
        	}
        }	
		String[] nameList= null;
		String[] foreignNameList= null;
		String[] detailList= null;
		// any choice other than Spanish or German uses French
		if(languageChoice != 1) {
			if(languageChoice == 2) { // Spanish language
				nameList= spanishData.names;
				foreignNameList= spanishData.foreignNames;
				detailList= spanishData.details;      		
			}
			else if(languageChoice == 3) {// German language
				nameList= germanData.names;
				foreignNameList=  germanData.foreignNames;
				detailList= germanData.details;      		
			}
			else { // French language
				nameList= frenchData.names;
				foreignNameList= frenchData.foreignNames;
				detailList= frenchData.details;      		
			}
		} // end of if statement
		else {  //French language
			nameList= frenchData.names;
			foreignNameList=  frenchData.foreignNames;
			detailList= frenchData.details;
		}
		// search name list for pointed name
		count= nameList.length;
		// Name lists must hold lower-case names for equals() to match.
		pname= name.toLowerCase();    // lower case for comparison

		for (i=0; i<count; i++){
			if (pname.equals(nameList[i])){break;}
		}
		// When no name matches, foreignName, the view label and detail keep their previous values.
		if (i < count){
			foreignName= foreignNameList[i];
			imageView.setLabel(foreignName);
			detail= detailList[i];

		}
	} // end of lookupLabel()         

	// ----------------------------------------------------------------------------
	// This function responds to a change in Android configuration (display orientation)
	//   newConfig -- New display configuration
	// ----------------------------------------------------------------------------                     
	@Override
	public void onConfigurationChanged(Configuration newConfig) {    	
		super.onConfigurationChanged(newConfig);     	
		// Only landscape and portrait change the layout. Any other orientation keeps the current
		// content view.
		if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {  // Landscape mode        		
			this.setContentView(R.layout.imaglabellan);                    
		} else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {  // Portrait mode        		
			this.setContentView(R.layout.imaglabel);                               
		}
		// The old view hierarchy is dropped, so the decoded image is released before initViews
		// decodes a new one.
		if (bitmap != null) {
			bitmap.recycle();
			bitmap= null;
		}
		// Setting imageView to null ensures that only the view found again in initViews is used
		// afterwards.
		if (imageView != null) {            				
			imageView.setImageResource(R.drawable.tiny);  
			imageView= null;
		}
		System.gc();
		// Rebuilds views, image, label and listeners from the current fields (category, labelId,
		// quizMode).
		initViews();
		// A rotation always returns to the unzoomed, centred view. The shared fields and the view
		// are reset together.
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		zoom= 1.0f;      // Image zoom factor		
		panY= 0;
		panX= 0;
		imageView.setTransform(panX, panY, zoom);
		panEnabled= false;
	}  // end of onConfigurationChanged()     

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {    	
	
		// A window feature must be requested before any content is set, or Android throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set full screen view
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                     WindowManager.LayoutParams.FLAG_FULLSCREEN);

	    super.onCreate(savedInstanceState);
	    // Get information from intent
	    Intent thisIntent= getIntent();
	    // Extra keys are case-sensitive and must match the ones the launching activity puts in the
	    // Intent.
	    category= thisIntent.getIntExtra("category", 0);      // Fetch category designator
	    languageChoice= thisIntent.getIntExtra("languageChoice", 0); 
	    // if screen is rotated, get previous values
	    if(savedInstanceState != null) {
	    	// These keys must match the ones written in onSaveInstanceState, spelling included.
	    	labelId= savedInstanceState.getInt("Lable ID");
	    	labelName = savedInstanceState.getString("Name");
	    	detail = savedInstanceState.getString("Detail");
	    	quizMode= savedInstanceState.getBoolean("QuizMode");
	    }
	    else {
	    	// On a fresh start there is no selection and quiz mode is off.
	    	labelId= -1;
	    	quizMode= false;  	
	    }
	    // Initialize interface depending on screen orientation
	    DisplayMetrics displayMetrics= getResources().getDisplayMetrics();
	    // Layout is picked by comparing display width and height. A square display gets the
	    // landscape layout.
	    if (displayMetrics.widthPixels < displayMetrics.heightPixels) {        	
	    	setContentView(R.layout.imaglabel);     // Portrait mode layout
	    } else {
	        setContentView(R.layout.imaglabellan);      
	    }       
		
		// Label data must exist before initViews, which may call lookupDetail or lookupLabel.
		englishData= new EnglishLabels();
		frenchData = new FrenchLabels();
		spanishData= new SpanishLabels();
		germanData= new GermanLabels();
		// Set up the App Indexing client
	    apiClient = new GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
		// Runs after the label data and the client are created, because it may look up labels.
		initViews();
	}  // end of onCreate()        
	
	
	// ----------------------------------------------------------------------------
	// saves current name and detail and quiz mode 
	// ----------------------------------------------------------------------------                 
	@Override
	protected void onSaveInstanceState(Bundle savedInstanceState){
		super.onSaveInstanceState(savedInstanceState);  
		// These keys are read back in onCreate, so change both places together.
		savedInstanceState.putInt("Lable ID", labelId);   
		savedInstanceState.putString("Name", labelName);
		savedInstanceState.putString("Detail", detail);
		savedInstanceState.putBoolean("QuizMode", quizMode);
	}
	
	@Override
	// ----------------------------------------------------------------------------
	// This function responds to a key press
	// keyCode -- key pressed
	// event -- key event
	// ---------------------------------------------------------------------------- 
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean retVal= true;     
		// Back is consumed (returns true): the image is released here and the activity finishes
		// itself.
		if (keyCode == KeyEvent.KEYCODE_BACK) {        	
				/*
			 	* Clean up activity here:  Release any resources not automatically released.
			 	*/
			if (bitmap != null) {
				bitmap.recycle();
				bitmap= null;
			}
			if (imageView != null) {
				imageView.setImageResource(R.drawable.tiny);            				
			}
			System.gc();       
			// Other keys go to the default handling, and that result is returned.
			finish();
		} // end of backkey pressed
		else {   // default for all other keys
			retVal= super.onKeyDown(keyCode, event);
		}
		return retVal;
	} // end of onKeyDown()  

	@Override
    public void onStart() {
        super.onStart();

        apiClient.connect();
 
        com.google.android.gms.appindexing.Thing thing =  new com.google.android.gms.appindexing.Thing.Builder().setType("http://schema.org/Thing").setName("Vein and Artery").put("description", "It has internal jugular vein, common carotid artery, subclavian artery, subclavian vein, axillary artery, axillary vein,brachial artery,pulmonary artery,arch of aorta,pulmonary vein,superior vena cava, cephalic vein,inferior vena cava,external jugular vein,renal artery,renal vein,basilic vein, abdominal aorta,common iliac artery,internal iliac artery,femoral artery,femoral vein,anterior tibial artery, great saphenous vein,intercostal arteries,intercostal veins").setUrl(appLinkUri).build();
       	com.google.android.gms.appindexing.Action viewAction = new com.google.android.gms.appindexing.Action.Builder("http://schema.org/ViewAction").setObject(thing).build(); 
      
        // onStop reports against the same appLinkUri, so keep the two calls in step.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.start(apiClient,viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Uses the URI given in onStart, before the client call below.
        com.google.android.gms.appindexing.AppIndex.AppIndexApi.end(apiClient,appLinkUri);
        apiClient.disconnect();
    }

}  // end of InteractiveCirculation
