/*
 * ImageView that paints overlays on top of its image: blue cross markers, a filled polygon for the
 * selected region and a name strip along the bottom edge. Callers push state through the setters:
 * image size, pan and zoom, marker and polygon coordinates in image pixels, label, selection, quiz
 * flag and size level. Every onDraw maps those coordinates into view pixels. None of the setters
 * invalidates the view, so the caller must trigger a redraw for new values to appear.
 */
package com.obdevo.anatomy;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

public class ImageAreaView extends ImageView
{
	private Paint strokePaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private Paint labelBackgroundPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	private Paint highlightPaint = new Paint(Paint.LINEAR_TEXT_FLAG);
	
	/**
	 * Flat x,y pairs in image pixels; the length must be even, since onDraw reads index i and i +
	 * 1 together.
	 */
	private float markerPoints[] = null;
	/**
	 * Rebuilt from markerPoints on every draw, so it always reflects the current size, pan and
	 * zoom.
	 */
	private float scaledMarkerPoints[] = null;
	
	private float highlightPoints[] = null;
	
	private String label = null;

	private int viewWidth = 0;
	private int viewHeight = 0;
	private int imageWidth = 0;
	private int imageHeight = 0;
	private float offsetX = 0.0f;
	private float offsetY = 0.0f;
	private float zoom = 1.0f;	

	/**
	 * -1 means nothing is selected: onDraw then skips the polygon and shows a placeholder name
	 * instead of the label.
	 */
	private int selectedIndex = -1;

	private boolean unknownLabel = false;

	private int markerColor = Color.BLUE;
	
	private int sizeLevel = 1;

	private int labelOffset = 0;

	/**
	 * 0 paints the polygon translucent green and 1 translucent red; setHighlighted sets 1 and no
	 * method in this class sets it back.
	 */
	private int highlighted = 0;
	
	public ImageAreaView(Context context) 
	{
		super(context);
	}

	public ImageAreaView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
	}

	public ImageAreaView(Context context, AttributeSet attrs, int defStyle) 
	{
		super(context, attrs, defStyle);
	}

	final public void setHighlighted()
	{
		highlighted = 1;
	}
		
	/**
	 * offsetX and offsetY are in view pixels, and zoom divides the fit scale; see the mapping in
	 * onDraw.
	 */
	final public void setTransform(float offsetX, float offsetY, float zoom)
	{
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		
		this.zoom = zoom;
	}
	
	final public void setSizeLevel(int level)
	{
		sizeLevel = level;
	}
	
	final public void setImageSize(int imageWidth, int imageHeight)
	{
		this.imageWidth = imageWidth;
		this.imageHeight = imageHeight;
	}
	
	final public void setLabel(String label) 
	{
		this.label = label;
	}

	final public void setQuizMode(boolean unknownLabel) 
	{
		this.unknownLabel = unknownLabel;
	}

	final public void setMarkerPoints(float[] markerPoints)
	{
		this.markerPoints = markerPoints;
	}
	
	final public void setSelectedIndex(int selectedIndex) 
	{
		this.selectedIndex = selectedIndex;
	}

	final public void setHighlight(float[] points)
	{
		this.highlightPoints = points;
	}
		
	@Override
	protected void onDraw(Canvas canvas) 
	{
		super.onDraw(canvas);

		strokePaint.setColor(markerColor);
		strokePaint.setStrokeWidth(2.0f);
		
		textPaint.setColor(Color.WHITE);
		
		// Text size and label gap follow sizeLevel. Below 500 gives 18 px and 5, above 1300 gives
		// 45 px and 20, and anything else gives 27 px and 10, so 800 yields 27 px.
		if (sizeLevel < 500)
		{
			textPaint.setTextSize(18);
			labelOffset = 5;
		}
		else if (sizeLevel > 1300)
		{
			textPaint.setTextSize(45);
			labelOffset = 20;
		}
		else
		{
			textPaint.setTextSize(27);		
			labelOffset = 10;
		}
		
		textPaint.setTextAlign(Paint.Align.CENTER);		


		if (markerPoints != null)
		{
			if (markerPoints != null)
			{
				final int count = markerPoints.length;
				// map the image coordinates of the markers to view coordinates
				scaledMarkerPoints = new float[count];

				viewWidth = getWidth();
				viewHeight = getHeight();

				// scale is image pixels per view pixel when the image fits the view, and the axis
				// with the larger image-to-view aspect decides it. An 800x600 image in a 400x400
				// view has ratio 0.75, not above 1.0, so scale is 800 / 400 = 2; zoom 2 then
				// halves it to 1.
				float scale = 1.0f;

				float imageRatio = imageHeight / (float)imageWidth;				
				float viewRatio = viewHeight / (float)viewWidth;

				if (imageRatio > viewRatio)
					scale = imageHeight / (float)viewHeight;
				else
					scale = imageWidth / (float)viewWidth;

				scale /= zoom;

				for (int i = 0; i < count; i += 2) 
				{
					// Each point is shifted by the pan, measured from the image centre, shrunk by
					// scale and placed relative to the view centre. With scale 2 and no pan, image
					// point (400, 300) lands at (200, 200), and offsetX 10 moves it to 210. The
					// halvings of the integer sizes use integer division.
					scaledMarkerPoints[i] = (markerPoints[i] + offsetX * scale - imageWidth / 2) / scale + viewWidth / 2;
					scaledMarkerPoints[i + 1] = (markerPoints[i + 1] + offsetY * scale - imageHeight / 2) / scale + viewHeight / 2;
				}
			}

			final int count = scaledMarkerPoints.length;

			for (int i = 0; i < count; i += 2)
			{  
				float x = scaledMarkerPoints[i];
				float y = scaledMarkerPoints[i + 1];

				// Cross arms reach 6 px from the centre below size level 500 and 10 px otherwise.
				if (sizeLevel < 500)
				{
					canvas.drawLine(x - 6, y, x + 6, y, strokePaint);
					canvas.drawLine(x, y-6, x, y + 6, strokePaint);
				}
				else
				{
					canvas.drawLine(x - 10, y, x + 10, y, strokePaint);
					canvas.drawLine(x, y-10, x, y + 10, strokePaint);
				}
			}                        
		}
		
		if (selectedIndex >= 0)
		{			
			if (highlightPoints != null)
			{				
				if (highlighted == 0)
				{
					highlightPaint.setColor(Color.argb(120,0,200,0));
				}
				else
					highlightPaint.setColor(Color.argb(150, 255, 0, 0));

				highlightPaint.setStyle(Paint.Style.FILL);
				highlightPaint.setAntiAlias(true);

				// The polygon vertices go through the same image-to-view mapping as the markers,
				// into a fresh array so highlightPoints keeps image coordinates.
				float points[] = new float[highlightPoints.length];
				float points2[] = highlightPoints;
				if (points2 != null)
				{
					final int count2 = points2.length;

					viewWidth = getWidth();
					viewHeight = getHeight();

					float scale = 1.0f;

					float imageRatio = imageHeight / (float)imageWidth;				
					float viewRatio = viewHeight / (float)viewWidth;

					if (imageRatio > viewRatio)
						scale = imageHeight / (float)viewHeight;
					else
						scale = imageWidth / (float)viewWidth;

					scale /= zoom;

					for (int i = 0; i < count2; i += 2) 
					{
						points[i] = (points2[i] + offsetX * scale - imageWidth / 2) / scale + viewWidth / 2;
						points[i + 1] = (points2[i + 1] + offsetY * scale - imageHeight / 2) / scale + viewHeight / 2;
					}
				}

				Path path = new Path();  

				// Needs at least one x,y pair; the vertices are joined in array order and closed
				// back to the first.
				path.moveTo(points[0], points[1]);

				for (int i = 2; i < points.length; i += 2)
					path.lineTo(points[i], points[i + 1]);

				path.close();
				
				canvas.drawPath(path, highlightPaint);
			}
			
			viewWidth = getWidth();
			viewHeight = getHeight();
					
			labelBackgroundPaint.setColor(Color.argb(200,100,100,100));
			
			float textWidth = 0;
						
			// In quiz mode the real name is replaced by ??? for both measuring and drawing;
			// otherwise the stored label is used.
			if (unknownLabel)
			{
				textWidth = textPaint.measureText("???");
			}
			else
			{
				textWidth = textPaint.measureText(label);						
			}
			
			textPaint.setTextAlign(Paint.Align.CENTER);		
			
			// Gray strip centred horizontally, 5 px wider than the text on each side, running from
			// viewHeight - 2 * labelOffset - 15 to the bottom. With labelOffset 10 it is 35 px
			// tall and the text baseline sits 10 px above the bottom.
			canvas.drawRect(viewWidth / 2 - textWidth / 2 - 5, viewHeight - labelOffset * 2 - 15, viewWidth / 2 + textWidth / 2 + 5, viewHeight, labelBackgroundPaint);
			
			if (unknownLabel)
			{
				canvas.drawText("???", viewWidth / 2, viewHeight - labelOffset, textPaint);
			}
			else
			{
				canvas.drawText(label, viewWidth / 2, viewHeight - labelOffset, textPaint);
			}
		}		
		else
		{
			// With no selection, a fixed placeholder name is drawn on the same gray strip.
			viewWidth = getWidth();
			viewHeight = getHeight();
					
			labelBackgroundPaint.setColor(Color.argb(200,100,100,100));
			
			float textWidth = 0;
						
			textWidth = textPaint.measureText("Muscle name is here");			
			
			textPaint.setTextAlign(Paint.Align.CENTER);		
			
			canvas.drawRect(viewWidth / 2 - textWidth / 2 - 5, viewHeight - labelOffset * 2 - 15, viewWidth / 2 + textWidth / 2 + 5, viewHeight, labelBackgroundPaint);
			
			canvas.drawText("Object name is here", viewWidth / 2, viewHeight - labelOffset, textPaint);
		}
	}

	@Override 
	public boolean onTouchEvent(MotionEvent ev)
	{
		return super.onTouchEvent(ev);
	}	
}
