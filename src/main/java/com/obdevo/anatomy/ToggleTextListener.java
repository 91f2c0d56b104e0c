/*
 * Toggles quiz mode on the organ screen, and the button image follows the mode. Turning it on
 * marks the image view and hides the info text. Turning it off restores the selected label and its
 * detail text, but only when a label is selected.
 */
package com.obdevo.anatomy;

import android.view.View;
import android.widget.ImageButton;

final class ToggleTextListener implements View.OnClickListener
{
	final InteractiveOrgan organ;
	private final ImageButton button;
	
	ToggleTextListener(InteractiveOrgan parent, ImageButton button)
	{
		organ = parent;
		this.button=button;
	}

	public final void onClick(View v)
	{
		if (organ.quizMode == false)
		{
			organ.imageView.setQuizMode(true);
			organ.quizMode = true;
			organ.infoText.setText("Text hidden");
			button.setImageDrawable(organ.getResources().getDrawable(R.drawable.quiz_on));
		}
		else
		{
			organ.imageView.setQuizMode(false);
			organ.quizMode = false;
			if (organ.labelId >= 0)
			{
				organ.imageView.setLabel(organ.labelName);
				// Same text lookup as a tap in InteractiveTouchListener, so the panel shows what a
				// tap outside quiz mode would have shown.
				if (organ.languageChoice > 0)
					organ.highlightLabel(organ.labelName);
				else
					organ.detailText = organ.findDetail(organ.labelName);
				organ.infoText.setText(organ.detailText);
			}
			button.setImageDrawable(organ.getResources().getDrawable(R.drawable.quiz_off));
		}
		organ.imageView.invalidate();
	}
}
