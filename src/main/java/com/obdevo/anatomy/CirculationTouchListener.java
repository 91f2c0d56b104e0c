/*
 * Handles touch on the InteractiveCirculation image: one finger pans, two fingers pinch-zoom about
 * the view centre, and a short tap selects the nearest labelled point and shows its name and
 * detail. It works on shared activity state: transform holds the image matrix captured at the
 * start of each gesture, and every move rebuilds the displayed matrix from that baseline rather
 * than compounding changes. panX, panY and zoom mirror the matrix and are pushed to the image view
 * with setTransform, while the dragStart and pinchStart fields hold the values the current gesture
 * is measured from. A pinch that would take zoom below 1 instead resets the image to a centred
 * fit.
 */
package com.obdevo.anatomy;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

final class CirculationTouchListener implements View.OnTouchListener {
	
	final InteractiveCirculation activity;
	float scale;	// touch scale factor
	/**
	 * Scratch differences between pointers 0 and 1, reused by each spacing calculation.
	 */
	float deltaX;
	float deltaY;

	CirculationTouchListener (InteractiveCirculation activity) {
		this.activity = activity;
	}

	final public boolean onTouch ( View v, MotionEvent event )  {

		// The first finger sets the pan origin: touchPoint, the matrix baseline and dragStart all
		// start from the current state, and MATRIX scale type is needed for the later
		// setImageMatrix calls to take effect.
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			activity.touchPoint.set(event.getX(), event.getY());
			android.graphics.Matrix tempMatrix = activity.imageView.getImageMatrix();
			activity.transform.set(tempMatrix);
			activity.imageView.setScaleType(ImageView.ScaleType.MATRIX);
			activity.dragStartX = activity.panX;
			activity.dragStartY = activity.panY;

		}  

		else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_DOWN) {
			// Clearing panEnabled keeps the one-finger pan path in ACTION_MOVE from running
			// during the pinch.
			activity.pinching = true;
			activity.panEnabled = false;
			 // Spacing is the straight-line distance between the two fingers; for example, fingers
			 // 30 and 40 pixels apart on the two axes give 50.
			 deltaX = event.getX(0) - event.getX(1);
		     deltaY = event.getY(0) - event.getY(1);
		     // Every later scale is measured against the spacing, zoom and pan at pinch start.
		     activity.pinchStartSpacing = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
		     activity.pinchStartZoom = activity.zoom;
		     activity.pinchStartPanX = activity.panX;
		     activity.pinchStartPanY = activity.panY;

		     android.graphics.Matrix tempMatrix = activity.imageView.getImageMatrix();
		     activity.transform.set(tempMatrix);
		     activity.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					        
		}
		else if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_POINTER_UP) {
		     // getPointerCount still includes the finger being lifted, so a two-finger pinch
		     // reports 2 here.
		     if (event.getPointerCount() < 3) { // skip if this is third finger up  from double tap
		    	 activity.pinching = false;

		    	 android.graphics.Matrix scaledMatrix = new Matrix();
				 scaledMatrix.set(activity.transform);
				 deltaX = event.getX(0) - event.getX(1);
				 deltaY = event.getY(0) - event.getY(1);
				 activity.pinchSpacing = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
				 // For a start spacing of 100 and an end spacing of 150, scale is 1.5, and a pinch
				 // begun at zoom 2 ends at 3.
				 scale = activity.pinchSpacing / activity.pinchStartSpacing;
				 activity.zoom = activity.pinchStartZoom * scale;
				 if (activity.zoom < 1) {  // center the illustration if it is being reduced below single size
		  			  activity.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE); 
		   			  activity.zoom = 1;
		   			  activity.panX = activity.panY = 0;
					  activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
					  // panEnabled stays false, so one-finger panning is off until a pinch ends
					  // at zoom 1 or more; the baselines below restart the next gesture from zoom
					  // 1 and no pan.
					  activity.panEnabled = false;
					  android.graphics.Matrix tempMatrix = activity.imageView.getImageMatrix();	
					  activity.transform.set(tempMatrix);		
					  activity.dragStartX = activity.panX;
					  activity.dragStartY = activity.panY;
					  activity.pinchStartPanX = activity.panX;
					  activity.pinchStartPanY = activity.panY;
					  activity.pinchStartZoom = activity.zoom;
		    		  
		  		 }
				 else {
					 // The scale is applied to the baseline captured at pinch start, about the
					 // view centre stored by the last move.
					 scaledMatrix.postScale(scale, scale, activity.viewWidth / 2, activity.viewHeight / 2);
					 activity.imageView.setScaleType(ImageView.ScaleType.MATRIX);           
					 activity.imageView.setImageMatrix(scaledMatrix); 
					 // Pan scales by the same factor from its pinch-start value, so a pan of 40
					 // becomes 60 at scale 1.5.
					 activity.panX = activity.pinchStartPanX * scale;
					 activity.panY = activity.pinchStartPanY * scale;
					 activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
					 activity.panEnabled = true;
					 // The result becomes the new baseline, and dragStart the new pan origin, for
					 // any one-finger pan that follows.
					 android.graphics.Matrix tempMatrix = activity.imageView.getImageMatrix();	
					 activity.transform.set(tempMatrix);				            	  
					 activity.imageView.setScaleType(ImageView.ScaleType.MATRIX);
					 activity.dragStartX = activity.panX;
					 activity.dragStartY = activity.panY;
					          
				 }

				 // The finger still down becomes touchPoint, so continued one-finger movement pans
				 // from where it is rather than jumping by the distance to the lifted finger.
				 int pointerNum = event.getActionIndex();
				 if (pointerNum == 0) {
					  activity.touchPoint.set(event.getX(1), event.getY(1));
				 	  }
				 if (pointerNum == 1) {
				       activity.touchPoint.set(event.getX(0), event.getY(0));
				      }

				 activity.imageView.invalidate();
				 
		     } // end from double tap skip
		     
		} // end of double-finger release

		else if (event.getAction() == MotionEvent.ACTION_MOVE) {
			// One- and two-finger moves share one action code; the pinching flag decides which
			// path runs.
			int pointerCount = event.getPointerCount();

			if (activity.pinching && pointerCount > 1) {
				 deltaX = event.getX(0) - event.getX(1);
			     deltaY = event.getY(0) - event.getY(1);
			     activity.pinchSpacing = (float) Math.sqrt(deltaX * deltaX + deltaY * deltaY);
			     scale = activity.pinchSpacing / activity.pinchStartSpacing;
			     activity.zoom = activity.pinchStartZoom * scale;
			    
			     // handle reduced illustration below screen size  
				 if (activity.zoom < 1) { // center the illustration if it is being reduced below single size
		  			  activity.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE); 
		   			  activity.zoom = 1;
		   			  activity.panX = activity.panY = 0;
					  activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
					  activity.panEnabled = false;
					  android.graphics.Matrix tempMatrix = new Matrix();
					  tempMatrix = activity.imageView.getImageMatrix();	
					  activity.transform.set(tempMatrix);		
					  activity.dragStartX = activity.panX;
					  activity.dragStartY = activity.panY;
					  activity.pinchStartPanX = activity.panX;
					  activity.pinchStartPanY = activity.panY;
					  activity.pinchStartZoom = activity.zoom;
		    		 }
				 else {      
					 // View size is refreshed on each move and is also used by the pointer-up
					 // step.
					 activity.viewWidth = activity.imageView.getWidth();
					 activity.viewHeight = activity.imageView.getHeight();
					 android.graphics.Matrix scaledMatrix = new Matrix();
					 // Each move scales the pinch-start baseline by the total ratio so far, so
					 // repeated moves do not compound.
					 scaledMatrix.set(activity.transform);
					 scaledMatrix.postScale(scale, scale, activity.viewWidth / 2, activity.viewHeight / 2);
					 activity.imageView.setScaleType(ImageView.ScaleType.MATRIX); 
					 activity.imageView.setImageMatrix(scaledMatrix); 
					 activity.panX = activity.pinchStartPanX * scale;
					 activity.panY = activity.pinchStartPanY * scale;
					 activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
				
				 }          
				activity.imageView.invalidate();
				 
				// Returning here keeps pinch moves out of the pan path below.
				return true;
				}
			
			// Single-finger panning only runs while panEnabled is set.
			if (!activity.panEnabled) return true;
			
			// The delta is measured from the gesture's touchPoint; for a dragStartX of 10 and a 25
			// pixel move, panX becomes 35.
			float deltaPX = event.getX() - activity.touchPoint.x;
			float deltaPY = event.getY() - activity.touchPoint.y;
			android.graphics.Matrix translateMatrix = new Matrix();
			translateMatrix.set(activity.transform);
			translateMatrix.postTranslate(deltaPX, deltaPY);            
			activity.imageView.setImageMatrix(translateMatrix); 

	        activity.panX = deltaPX + activity.dragStartX;
	        activity.panY = deltaPY + activity.dragStartY;
	        
			activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
			activity.imageView.invalidate();
			  
		} // end of move fingers

		else if (event.getAction() == MotionEvent.ACTION_UP) {
		  
			   // A release within 10 pixels of touchPoint on both axes counts as a tap, so a 6 by
			   // 9 pixel drift still selects but a 12 by 0 drift does not.
			   int absdX = (int) Math.abs(event.getX() - activity.touchPoint.x);
		       int absdY = (int) Math.abs(event.getY() - activity.touchPoint.y); 
			   // Pan is recomputed from the origin and the total movement, matching the last move.
			   if (activity.panEnabled) {
				       activity.panX = activity.dragStartX;
				       activity.panY = activity.dragStartY;	     	     
				       activity.panX += event.getX() - activity.touchPoint.x;
				       activity.panY += event.getY() - activity.touchPoint.y;
			   }
			   activity.imageView.setTransform(activity.panX, activity.panY, activity.zoom);
			   if (absdX < 10 && absdY < 10){		  
			
			        float [] coordsView = new float[2];
			        float [] coordsImage = new float[2];
					coordsView[0] = event.getX();
					coordsView[1] = event.getY();

					// The tap point is converted from view to image coordinates before the
					// nearest-point search.
					InteractiveCirculation.screenToImage(activity, coordsImage, coordsView);
					// labelId indexes the name arrays below, so it must fall within whichever
					// array the category selects.
					activity.labelId = InteractiveCirculation.findNearestPoint(activity, coordsImage);
					activity.imageView.setSelectedIndex(activity.labelId);

					// Category 1 names come from pointNames, every other category from
					// veinArteryPointNames, both indexed by labelId.
					if (activity.category == 1)  {
						activity.labelName = activity.pointNames[activity.labelId];
					}
					else {
						activity.labelName = activity.veinArteryPointNames[activity.labelId];
					}
    				// In quiz mode the name is hidden on the image and in the text, but labelName
    				// and detail are still updated, and the quiz toggle reads labelName when quiz
    				// mode ends.
    				if (activity.quizMode) {
    					activity.imageView.setLabel("???");
    				}
    				else {
   					    activity.imageView.setLabel(activity.labelName);
    				}			
					
					if (activity.languageChoice > 0) {
	    			    activity.lookupLabel(activity.labelName);
		             	}
	    			else
	    			{
		    		    activity.detail = activity.lookupDetail(activity.labelName);
		    			}	          
					
			    	if (activity.quizMode) {
			    		activity.infoText.setText("Information is not available.");
			    	}
			    	else {
			   		    activity.infoText.setText(activity.detail);
			    	}
					// Scrolls the new text back to its top.
					activity.infoText.scrollTo(0, 0);
			   }
			  else if (activity.panEnabled) {
				  // A longer release while panning commits the final offset to both the pan values
				  // and the matrix.
				  activity.panX = activity.dragStartX;
			      activity.panY = activity.dragStartY;
	     	      activity.panX += event.getX() - activity.touchPoint.x;
			      activity.panY += event.getY() - activity.touchPoint.y;
			      android.graphics.Matrix translateMatrix = new Matrix();
					translateMatrix.set(activity.transform);
					translateMatrix.postTranslate(event.getX() - activity.touchPoint.x, event.getY() - activity.touchPoint.y);            
					activity.imageView.setImageMatrix(translateMatrix); 
			  }
			   activity.imageView.invalidate();
				  
			 }

		// Always returns true, so the view keeps receiving the rest of each gesture.
		return true;


	} // end of onTouch

}
