/*
 * Toggles quiz mode on InteractiveCirculation: switching on hides the info text and shows the
 * quiz-on icon, while switching off restores the selected label and its detail text and shows the
 * quiz-off icon, and the image view is redrawn either way.
 */
package com.obdevo.anatomy;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageButton;

final class CirculationQuizToggleListener implements View.OnClickListener {
	
	private final ImageButton quizButton;
	final InteractiveCirculation activity;
    
    CirculationQuizToggleListener (InteractiveCirculation activity, ImageButton button ) {
        this.activity = activity;
        this.quizButton = button;
    }		

public final void onClick ( View v )  {

	if (activity.quizMode == false) {
		activity.imageView.setQuizMode(true);
		activity.quizMode = true;
		activity.infoText.setText("Text hidden");
        Drawable dinfo;
        dinfo = activity.getResources().getDrawable(R.drawable.quiz_on);
        quizButton.setImageDrawable( dinfo);
	}
	else {
		activity.imageView.setQuizMode(false);
		activity.quizMode = false;
		// Only an existing selection (labelId of 0 or more) is restored; with none, the info text
		// keeps its hidden placeholder.
		if (activity.labelId >= 0) {
			activity.imageView.setLabel(activity.labelName);
			if (activity.languageChoice > 0) { activity.lookupLabel(activity.labelName); }
			else { activity.detail = activity.lookupDetail(activity.labelName); }
			activity.infoText.setText(activity.detail);
		}
        Drawable dinfo;
        dinfo = activity.getResources().getDrawable(R.drawable.quiz_off);
        quizButton.setImageDrawable( dinfo);
	}
	activity.imageView.invalidate();

        } // end of onClick
}
