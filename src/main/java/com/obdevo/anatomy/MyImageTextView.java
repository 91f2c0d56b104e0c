package com.obdevo.anatomy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * ImageView that draws a cross marker at every labelled point and a boxed text label at the
 * selected one. Points are mapped from image to view coordinates on every draw.
 */
public class MyImageTextView extends ImageView {	
	private Paint linePaint= new Paint(Paint.LINEAR_TEXT_FLAG);  // Paint object for marker
	private Paint textPaint= new Paint(Paint.ANTI_ALIAS_FLAG);   // Paint object for text label
	private Paint boxPaint= new Paint(Paint.LINEAR_TEXT_FLAG);   // Paint object for label field
	/**
	 * This is the caller's array, not a copy. Changes to it show on the next draw.
	 */
	private float[] sourcePoints= null;         // X,Y points on source image
	private float[] screenPoints= null;         // X,Y points scaled and translated to screen coordinates
	private String label= null;                 // Active label
	private int    viewWidth= 0;                // Width of the view
	private int    viewHeight= 0;               // Height of the view
	private int    imageWidth= 0;               // Width of the image
	private int    imageHeight= 0;              // Height of the image
	private float  offsetX= 0;                  // X offset into the image
	private float  offsetY= 0;                  // Y offset into the image
	private float  zoom= 1.0f;                  // Scale factor from image to view source 
	/**
	 * Pair index into the points. Any value below 0 hides the label, and values at or above the
	 * pair count would index past screenPoints.
	 */
	private int selectedIndex= -1;              // Set to -1 to turn off label
	private boolean quizMode= false;    
	private int    markerColor= Color.BLUE;     // Color for highlighting marker 
	private int    screenSize= 1;               // Largest screen dimension in pixels
	private int    textOffset= 0;               // Vertical offset for text label
    
    public MyImageTextView(Context context) {
            super(context);
    }
    public MyImageTextView(Context context, AttributeSet attrs) {
            super(context, attrs);
    }    
    
    public MyImageTextView(Context context, AttributeSet attrs, int defStyle) {
    	super(context, attrs, defStyle);
    }
    
	// *********************************	
// ----------------------------------------------------------------------------
// This function saves screen size
//   size -- Largest screen dimension in pixels
// ----------------------------------------------------------------------------      
    public final void setScreenSize(int size) {
    	screenSize= size;
    }  // end of setScreenSize()
    
// ----------------------------------------------------------------------------
// This function initializes image geometry
//   width -- Original width of the image in pixels 
//   height -- Original height of the image in pixels
// ----------------------------------------------------------------------------       
    public final void setImageSize(int width, int height) {
    	imageWidth= width;
    	imageHeight= height;
    }  // end of setImageSize()
    
// ----------------------------------------------------------------------------
// This function sets the label for the selected index
//   name -- Text string to be displayed for the active label
// ----------------------------------------------------------------------------          
    public final void setLabel(String name) {
    	label= name;
    }  // end of setLabel()
    
// ----------------------------------------------------------------------------
// This function sets the quiz mode
//   quiz -- true to set quiz mode
// ----------------------------------------------------------------------------          
    public final void setQuizMode(boolean quiz) {
    	quizMode= quiz;
    }  // end of setQuizMode()
	// *********************************
 // ----------------------------------------------------------------------------
// This function passes in zoom and pan transform data
//   x -- X offset in pixels
//   y -- Y offset in pixels
//   newzoom -- Zoom factor
// ----------------------------------------------------------------------------          
    public final void setTransform(float x, float y, float newzoom) {
    	offsetX= x;      // X offset
    	offsetY= y;      // Y offset
    	zoom= newzoom;   // Zoom
    }  // end of setTransform()
	// *********************************
 // ----------------------------------------------------------------------------
// This function initializes image geometry
//   points -- Array of X,Y coordinate pairs to be displayed
// ----------------------------------------------------------------------------  	
    public final void setLabelPoints(float[] points) {
    	// Stores the reference. Length must be even, as X,Y pairs.
    	sourcePoints= points;
    }  // end of setLabelPoints()
    
 // ----------------------------------------------------------------------------
// This function specifies the point or label to be highlighted
// ----------------------------------------------------------------------------             
    public final void setSelectedIndex(int index) {
    	selectedIndex= index;
    }
    
 // ----------------------------------------------------------------------------
// This function specifies the marker color to be used
// ----------------------------------------------------------------------------          
    public final void setMarkerColor(int color) {
    	markerColor= color;
    }

// ----------------------------------------------------------------------------
// This function does the actual drawing
//   canvas -- Canvas on which pixels are to be drawn
// ----------------------------------------------------------------------------           
    @Override
    protected void onDraw(Canvas canvas) {  
    	super.onDraw(canvas);
    	// Draw points from points array
    	linePaint.setColor(markerColor);   // Marker color
    	linePaint.setStrokeWidth(2);
    	// Text size and offset follow screenSize: below 500 gives 18/5, above 1300 gives 45/20,
    	// otherwise 27/10.
    	textPaint.setColor(Color.WHITE);   // Label color
    	// Adjust text size (may also have to adjust textOffset by same proportion)
    	if (screenSize < 500) { textPaint.setTextSize(18);  textOffset= 5; }
    	else if (screenSize > 1300) { textPaint.setTextSize(45);  textOffset= 20; }
    	else { textPaint.setTextSize(27);  textOffset= 10; }     // Default setting

    	// Reset on every draw because label placement below may switch the alignment to LEFT or
    	// RIGHT.
    	textPaint.setTextAlign(Paint.Align.CENTER);
    	if (sourcePoints != null) {
        	if (sourcePoints != null){  // If sourcePoints has been initialized, scale and locate the screen points
        		int count= sourcePoints.length;
        		// Recomputed on every draw, so size, pan and zoom changes show at once.
        		screenPoints= new float[count];
            	viewWidth= getWidth();   // Get view width in pixels
            	viewHeight= getHeight(); // Get view height in pixels  		
            	float s1= (float) imageHeight / (float) imageWidth;  // Vertical to horizontal ratio
            	float s2= (float) viewHeight / (float) viewWidth;    // Vertical to horizontal ratio
            	// Image pixels per view pixel, fitted to the tighter side. For an 800x1024 image
            	// in a 400x800 view, scale = 2, then 1 at zoom 2.
            	float scale= (s1 > s2) ? (float) imageHeight / (float) viewHeight : (float) imageWidth / (float) viewWidth;
            	scale/= zoom;
        		for (int i= 0; i < count; i+= 2) {
        			// Inverse of InteractiveCirculation.screenToImage. At zero offset, image
        			// (400,512) lands at the view centre (200,400).
        			screenPoints[i]= (sourcePoints[i] + offsetX*scale - imageWidth/2) / scale + viewWidth/2;
        			screenPoints[i+1]= (sourcePoints[i+1] + offsetY*scale - imageHeight/2) / scale + viewHeight/2;
        		}
        	}
    		int count= screenPoints.length;
    		for (int i= 0; i < count; i+= 2) {
    			float cx= screenPoints[i];  // X coordinate of marker center
    			float cy= screenPoints[i+1];  // Y coordinate of marker center
    			// Cross half-length is 6 px on screens under 500 px and 10 px otherwise.
    			if (screenSize < 500) {
    				canvas.drawLine(cx-6,cy,cx+6,cy,linePaint);
    				canvas.drawLine(cx,cy-6,cx,cy+6,linePaint);     
    			}
    			else {    				
    				canvas.drawLine(cx-10,cy,cx+10,cy,linePaint);
    				canvas.drawLine(cx,cy-10,cx,cy+10,linePaint);    		       			    		      		    						
    			}
    		} // end of for-loop over points
    	} // end of check to see if sourcePoints is null
    	// Calculate and draw label, if a label has been selected
    	if (selectedIndex < 0 || screenPoints == null)
    	{ return; }
    	// View size is read again because the label can be drawn even when the point loop above
    	// was skipped.
    	viewWidth= getWidth();   // Get view width in pixels
    	viewHeight= getHeight(); // Get view height in pixels    		
    	// Alpha 200 of 255 keeps the image partly visible behind the label.
    	boxPaint.setColor(Color.argb(200,100,100,100));
    	float textWidth;
    	// Outside quiz mode, label must be non-null whenever selectedIndex is 0 or more.
    	if (quizMode) { textWidth= textPaint.measureText("???"); }
        else {textWidth= textPaint.measureText(label); }
    	// If label would go beyond the right side of the screen,
    	//   shift it to the left.
    	if (screenPoints[selectedIndex*2]+textWidth/2 > viewWidth)
    	{
    		// Right-aligned, the text ends at the point. The box spans from x-2-w to x+2.
    		textPaint.setTextAlign(Paint.Align.RIGHT);
    		canvas.drawRect(screenPoints[selectedIndex*2]-2-textWidth,  // Label left 
    				screenPoints[selectedIndex*2 +1] - 15-textOffset,           // Label top
    				screenPoints[selectedIndex*2] + 2,                  // Label right
    				screenPoints[selectedIndex*2 +1] + textOffset,      // Label bottom
    				boxPaint);
    	} // end of label shift to the left    	   
    	// If label would go beyond the left side of the screen,
    	//   shift it to the right.
    	else if (screenPoints[selectedIndex*2]-textWidth/2 < 0)
    	{
    		// Left-aligned, the text starts at the point. The box spans from x-2 to x+2+w.
    		textPaint.setTextAlign(Paint.Align.LEFT);
    		canvas.drawRect(screenPoints[selectedIndex*2]-2,  // Label left 
    				screenPoints[selectedIndex*2 +1] - 15-textOffset,           // Label top
    				screenPoints[selectedIndex*2] + 2+textWidth,                  // Label right
    				screenPoints[selectedIndex*2 +1] + textOffset,      // Label bottom
    				boxPaint);    		
    	} // end of label shift to the right    	   
    	else {
    		// Centred text. Box height runs from y-15-textOffset to y+textOffset, for example y-25
    		// to y+10 at the default size.
    		canvas.drawRect(screenPoints[selectedIndex*2]-2-textWidth/2,  // Label left 
    				screenPoints[selectedIndex*2 +1] - 15-textOffset,           // Label top
    				screenPoints[selectedIndex*2] + 2+textWidth/2,                  // Label right
    				screenPoints[selectedIndex*2 +1] + textOffset,      // Label bottom
    				boxPaint);    		
    	} // end of label is centered on the point  
    	// The point's Y value is the text baseline, which is why the box extends mostly above it.
    	if (quizMode) {
    		canvas.drawText("???",                    		
    				screenPoints[selectedIndex*2],                       // Label center horizontal
    				screenPoints[selectedIndex*2 + 1],                   // Label bottom
    				textPaint);                                         // Paint object to use for label 
    	}
        else {canvas.drawText(label,
        		screenPoints[selectedIndex*2],         // Label center horizontal
        		screenPoints[selectedIndex*2 + 1],     // Label bottom
        		textPaint);                            // Paint object to use for label 
        }
    }  // end of onDraw()
    
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	return super.onTouchEvent(event);
    }  // end of onTouchEvent()
    
 
    
}  // end of MyImageTextView
