/*
 * Image view that marks one point on the image with a cross over a small translucent square.
 * Callers supply image size, pan/zoom and points through the setters; onDraw then maps every point
 * from image to view coordinates the same way MyImageView does, but draws only the first pair. The
 * compact flag switches to the smaller text size and cross.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class SearchImageTextView extends ImageView {
	private Paint crossPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint backgroundPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private float[] points = null;			// particular image coordinates
	private float[] screenPoints = null;	// screen coordinates in this widget

	private int viewWidth = 0;
	private int viewHeight = 0;
	private int imageWidth = 0;
	private int imageHeight = 0;
	
	private float offsetX = 0f;
	private float offsetY = 0f;
	private float zoom = 1.0f;

    private int crossColor = Color.BLUE;    
    private boolean compact = false;
	
	public SearchImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    public SearchImageTextView(Context context) {
		super(context);
	}

	/**
	 * Only stores the values and issues no invalidate, so they take effect on the next draw.
	 * Offsets are in view pixels; z divides the fit scale, so 2 doubles the image's on-screen
	 * size.
	 */
	public final void setTransform(float x, float y, float z) {
		offsetX = x;
		offsetY = y;
		zoom = z;
	}
	
	public final void setImageSize(int w, int h) {
		imageWidth = w;
		imageHeight = h;		
	}
	
	public final void setCompact(boolean _compact) {
		compact = _compact;
	}
	
	/**
	 * Keeps the caller's array itself. onDraw reads indices 0 and 1, so a non-null array needs at
	 * least one x,y pair.
	 */
	public final void setPoints(float []p) {
		points = p;
	}
	
    @Override
    protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		crossPaint.setColor(crossColor);
		crossPaint.setStrokeWidth(2.0f);

		labelPaint.setColor(Color.WHITE);
        if(compact) {
        	labelPaint.setTextSize(18);
        }
        else {
            labelPaint.setTextSize(27);  
        }
		
		labelPaint.setTextAlign(Paint.Align.CENTER);
		
		// draw cross
		int screenPtsLen;
		if(points != null) {
			// recalculate
			if(points != null) {
		    	float xx, yy;
		    	screenPtsLen = points.length;
				screenPoints = new float[screenPtsLen];
				viewWidth = getWidth();
				viewHeight = getHeight();

				// scale to actual drawing area
				float ww = viewWidth;
				float hh  = viewHeight;

				// scale from image coords to screen coords
				float screenScale = imageWidth/ww;
				if(imageHeight/hh > screenScale)
					screenScale = imageHeight/hh;
				// apply zoom
				final float toScreenScale = screenScale / zoom;   	

			    for (int i = 0; i < screenPtsLen; i+=2) {
			    	xx = points[i];
			    	yy = points[i+1];
					// Centre-relative mapping. Example: scale 3, image height 1200, view height
					// 400 and y = 900 give (900-600)/3+200 = 300.
					screenPoints[i] = (xx + offsetX*toScreenScale - imageWidth/2)/toScreenScale + viewWidth/2;
					screenPoints[i+1] = (yy + offsetY*toScreenScale - imageHeight/2)/toScreenScale + viewHeight/2;					
				}
			}
	      
			final int TRANSPARENT_GRAY = Color.argb(200, 100, 100, 100); 
			backgroundPaint.setColor(TRANSPARENT_GRAY);
			// The square is 24 px wide (10 px margin plus 2 px padding per side) and 20 px high
			// (margin only).
			final int labelMargin = 10;
			
			float labelStart = screenPoints[0]-2-labelMargin; 
			float labelEnd = screenPoints[0]+2+labelMargin;
				
			canvas.drawRect(labelStart, screenPoints[1]-labelMargin, labelEnd, screenPoints[1]+labelMargin, backgroundPaint);

		    // Only the first point is drawn; any further pairs are mapped but not shown.
		    float xx = screenPoints[0];
		    float yy = screenPoints[1];

		    // Compact crosses have 8 px arms, otherwise 14 px.
		    if(compact) {
		    	canvas.drawLine(xx-8, yy, xx+8, yy, crossPaint);
		    	canvas.drawLine(xx, yy-8, xx, yy+8, crossPaint);
		    }
		    else {
		    	canvas.drawLine(xx-14, yy, xx+14, yy, crossPaint);
		    	canvas.drawLine(xx, yy-14, xx, yy+14, crossPaint);
		    }
		}
	}
	
    @Override
    public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(event);
    }     
}
