/*
 * Overlays small cross markers on the image that the ImageView base class draws. Each marker is
 * mapped from image coordinates to view coordinates using the image size, pan offset and zoom.
 * When a marker is selected, its label is drawn on a translucent box above it, or "???" when
 * labels are masked. Text sizes, cross sizes and label padding are chosen from three screenSize
 * bands on every draw. After an unmasked label, a wrapped hint bar can be drawn along the bottom
 * edge.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class MyImageView extends ImageView {
	private Paint crossPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint backgroundPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	/**
	 * Flat x,y pairs: marker k uses index 2k for x and 2k+1 for y.
	 */
	private float[] points = null;			// particular image coordinates
	/**
	 * Rebuilt from points on every onDraw, with the same length and pairing, so it reflects the
	 * last draw.
	 */
	private float[] screenPoints = null;	// screen coordinates in this widget
	/**
	 * Indexed by marker number, the same numbering as selectedIndex.
	 */
	private String[] labels = null;
    private String hintText = "please select a cross first!";

	private int viewWidth = 0;
	private int viewHeight = 0;
	private int imageWidth = 0;
	private int imageHeight = 0;
	
	private float offsetX = 0f;
	private float offsetY = 0f;
	private float zoom = 1.0f;
	
	/**
	 * -1 means no marker is selected, so no label or hint is drawn.
	 */
	private int selectedIndex = -1;

	/**
	 * When true, "???" replaces the label text and the hint bar is not drawn.
	 */
	private boolean maskLabels = false;
	private boolean showHint = true;
	
    private int crossColor = Color.BLUE;    
    /**
     * Compared against 500 and 1300 to choose small, medium or large sizes; the default of 1 falls
     * in the small band.
     */
    private int screenSize = 1;
    /**
     * Vertical padding of the label background box, reset on each draw from the screenSize band
     * (5, 10 or 20).
     */
    private int labelOffset = 0;
    private float density = 1.0f;

	public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    } 

    public MyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		crossPaint.setColor(crossColor);
		crossPaint.setStrokeWidth(2.0f);

		labelPaint.setColor(Color.WHITE);
        // Below 500 gives text size 18 and padding 5, above 1300 gives 45 and 20, and 500 to 1300
        // inclusive gives 27 and 10.
        if(screenSize<500) {
        	labelPaint.setTextSize(18);
        	labelOffset = 5;
        }
        else if(screenSize>1300) {
        	labelPaint.setTextSize(45);
        	labelOffset = 20;
        }
        else {
            labelPaint.setTextSize(27);  
            labelOffset = 10;	
        }
		
		// Alignment is reset to centre on each draw because the overflow cases below switch it to
		// LEFT or RIGHT.
		labelPaint.setTextAlign(Paint.Align.CENTER);

		hintPaint.setColor(Color.WHITE);
        if(screenSize<500)
        	hintPaint.setTextSize(15);
        else {
        	// Outside the small band the hint scales with display density; for example, density
        	// 2.0 gives a 30 px hint size.
        	density = getContext().getResources().getDisplayMetrics().density;
        	hintPaint.setTextSize(15 * density);
        }
		hintPaint.setTextAlign(Paint.Align.CENTER);
		
		// draw cross
		int screenPtsLen;
		if(points != null) {
			// recalculate
			if(points != null) {
		    	float xx, yy;
		    	screenPtsLen = points.length;
				screenPoints = new float[screenPtsLen];
				// Dimensions are read at draw time, so a layout size change is used on the next
				// draw.
				viewWidth = getWidth();
				viewHeight = getHeight();

				// scale to actual drawing area
				float ww = viewWidth;
				float hh  = viewHeight;
				
				// scale from image coords to view coords
				float toScreenScale = imageWidth/ww;
				if(imageHeight/hh > toScreenScale)
					toScreenScale = imageHeight/hh;
				// apply zoom
				toScreenScale /= zoom;

			    for (int i = 0; i < screenPtsLen; i+=2) {
			    	xx = points[i];
			    	yy = points[i+1];

					// The point is shifted relative to the image centre, scaled down, then
					// re-centred in the view. offsetX is in view pixels, so it is multiplied by
					// the scale first and ends up unscaled on screen. Example: scale 2.0, image
					// width 1000, view width 500, offset 0 and x = 600 give (600-500)/2+250 = 300.
					screenPoints[i] = (xx + offsetX*toScreenScale - imageWidth/2)/toScreenScale + viewWidth/2;
					screenPoints[i+1] = (yy + offsetY*toScreenScale - imageHeight/2)/toScreenScale + viewHeight/2;					
				}
			}
			
			screenPtsLen = screenPoints.length;
		    // Each cross is two perpendicular lines whose arms are 6 px long in the small band and
		    // 10 px otherwise.
		    for (int i = 0; i < screenPtsLen; i+=2) {
		    	float xx = screenPoints[i];
		    	float yy = screenPoints[i+1];
		    	if(screenSize<500) {
		    	    canvas.drawLine(xx-6, yy, xx+6, yy, crossPaint);
		            canvas.drawLine(xx, yy-6, xx, yy+6, crossPaint);
		    	}
		    	else {
		    		canvas.drawLine(xx-10, yy, xx+10, yy, crossPaint);
		            canvas.drawLine(xx, yy-10, xx, yy+10, crossPaint);		    		
		    	}
		    }
		}
		
		// draw selected label
		if(selectedIndex>=0 && labels!=null) {
	    	float labelStart, labelEnd;
	    	
			viewWidth = getWidth();
			viewHeight = getHeight();

		      
			// Alpha 200 of 255 leaves the image faintly visible under the label box.
			final int TRANSPARENT_GRAY = Color.argb(200, 100, 100, 100); 
			backgroundPaint.setColor(TRANSPARENT_GRAY);
			
			// prevent screen overflow
			float labelWidth;
			// The measured text must be the same text that is drawn, so that the box fits it.
			if(maskLabels)
				labelWidth = labelPaint.measureText( "???" );
			else
				labelWidth = labelPaint.measureText(labels[selectedIndex]);
			
			// Three placements: a centred label that would pass the right edge is right-aligned to
			// end at the marker; one that would pass the left edge is left-aligned to start there;
			// otherwise it stays centred. Each box gets 2 px of side padding. Example: marker x =
			// 480, label width 60, view width 500: 480+30 > 500, so the box spans 418 to 482.
			if(screenPoints[selectedIndex*2]+labelWidth/2 > viewWidth) {
				labelPaint.setTextAlign(Paint.Align.RIGHT);
				labelStart = screenPoints[selectedIndex*2]-2-labelWidth; 
				labelEnd = screenPoints[selectedIndex*2]+2;
					
				// The box runs from 15 + labelOffset above the text baseline to labelOffset below
				// it.
				canvas.drawRect(labelStart, screenPoints[selectedIndex*2 + 1] - 15 - labelOffset, 
						labelEnd, screenPoints[selectedIndex*2 + 1] + labelOffset, backgroundPaint );
			}
			else if(screenPoints[selectedIndex*2]-labelWidth/2 < 0) {
				labelPaint.setTextAlign(Paint.Align.LEFT);
				labelStart = screenPoints[selectedIndex*2]-2; 
				labelEnd = screenPoints[selectedIndex*2]+2+labelWidth;
					
				canvas.drawRect(labelStart, screenPoints[selectedIndex*2 + 1] - 15 - labelOffset, 
						labelEnd, screenPoints[selectedIndex*2 + 1] + labelOffset, backgroundPaint ); 									
			}
			else {
				labelStart = screenPoints[selectedIndex*2]-2-labelWidth/2; 
				labelEnd = screenPoints[selectedIndex*2]+2+labelWidth/2;
				
				canvas.drawRect(labelStart, screenPoints[selectedIndex*2 + 1] - 15 - labelOffset, 
					labelEnd, screenPoints[selectedIndex*2 + 1] + labelOffset, backgroundPaint );
			}

			// draw label above selected cross
			if(maskLabels)
			    canvas.drawText("???", screenPoints[selectedIndex*2], screenPoints[selectedIndex*2 + 1], labelPaint );    		
			else {
				canvas.drawText(labels[selectedIndex], screenPoints[selectedIndex*2], screenPoints[selectedIndex*2 + 1], labelPaint );
			
				// draw hint
				if(!showHint)
					return;
				// The hint is wrapped to the view width by a StaticLayout with a 1.2 line-spacing
				// multiplier.
				TextPaint textPaint = new TextPaint(hintPaint);
				StaticLayout textArea = new StaticLayout(hintText, textPaint, viewWidth, Layout.Alignment.ALIGN_NORMAL, 1.2f, 1.0f , false);
				
				// Rough bar height is the hint's single-line width as a fraction of the view
				// width, times 42, then adjusted per band. Example: a 900 px hint in a 600 px view
				// gives 63, which the medium band raises to 83.
				float hintHeight = (float)(textPaint.measureText(hintText)/viewWidth*42.0); 
				if(screenSize<500) {
					if(hintHeight>50)  hintHeight = hintHeight*2/3 + 10;
					if(hintHeight < 25) hintHeight = 25;
				}
				else if(screenSize>1300) {
					if(hintHeight < 25) hintHeight = 27;
					else hintHeight += 22.0 * density;
				}
				else {
					if(hintHeight < 70) hintHeight += 20;
					if(hintHeight < 25) hintHeight = 25;
				}

				// Save and restore keep the translate below from affecting anything drawn on this
				// canvas afterwards.
				canvas.save();
				
				canvas.drawRect(0, viewHeight-hintHeight, viewWidth,viewHeight, backgroundPaint);
				// calculate x,y position where your text will be placed
				canvas.translate(viewWidth/2, viewHeight-hintHeight);
				textArea.draw(canvas);
				
				canvas.restore();
			}
		}
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
    }     
}
