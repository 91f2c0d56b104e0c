/*
 * Next button handler for the bone screen. It advances imageId through three views, loads that
 * image, clears any selected label and installs the hotspot set for the new view; category decides
 * which image and hotspot arrays apply.
 */
package com.obdevo.anatomy;

import android.graphics.BitmapFactory;
import android.view.View;

final class BoneNextListener implements View.OnClickListener {


    final InteractiveBone bone;

    BoneNextListener(final InteractiveBone bone) {
        this.bone = bone;
    }


	public final void onClick(View v) {

		// imageId wraps after 2, so clicks cycle 0, 1, 2, 0; for a category other than 0 or 1 only
		// this increment and the final invalidate happen.
		bone.imageId = bone.imageId + 1;
		if (bone.category == 0) {
			if (bone.imageId > 2) {
				bone.imageId = 0;
			}
			bone.currentBitmap = BitmapFactory.decodeResource(bone.getResources(), 
	    		bone.imageResIds[bone.imageId], bone.opts);
			bone.imageView.setImageBitmap(bone.currentBitmap);			
			// Setting labelId to -1 and passing it on deselects every label, so no highlight from
			// the previous view carries over.
			bone.labelId = -1;
		    bone.imageView.setHighlight(null);    
		    bone.imageView.setSelectedIndex(bone.labelId);
			if (bone.imageId == 2) {
				bone.imageView.setMarkerPoints(bone.frontHotspotCoords);
			}
			if (bone.imageId == 0) {
				bone.imageView.setMarkerPoints(bone.skullHotspots);
			}
			if (bone.imageId == 1) {
				bone.imageView.setMarkerPoints(bone.temporalHotspots);
			}	
		} else if (bone.category == 1) {
			if (bone.imageId > 2) {
				bone.imageId = 0;
			}
			// Category 1 decodes a bitmap only when decodeFromResource is set; otherwise the view
			// loads the resource itself and currentBitmap is left unchanged.
			if (bone.decodeFromResource) {
				bone.currentBitmap = BitmapFactory.decodeResource(bone.getResources(), 
		    		bone.imageResIds[bone.imageId], bone.opts);
				bone.imageView.setImageBitmap(bone.currentBitmap);			
			} else {
				bone.imageView.setImageResource(bone.imageResIds[bone.imageId]);			
			}
			bone.labelId = -1;
		    bone.imageView.setHighlight(null);    
		    bone.imageView.setSelectedIndex(bone.labelId);
			if (bone.imageId == 2) {
				bone.imageView.setMarkerPoints(bone.skeletonHotspots);
			}
			if (bone.imageId == 0) {
				bone.imageView.setMarkerPoints(bone.skullPointHotspots);
			}
			if (bone.imageId == 1) {
				bone.imageView.setMarkerPoints(bone.skullLateralHotspots);
			}	
		}
		bone.imageView.invalidate();
 	}
}
