package com.obdevo.anatomy;

import android.view.View;
import android.widget.ImageButton;

/** Quiz toggle: the ImageButton switches quiz mode on and off. */
final class QuizToggleListener2 implements View.OnClickListener
{
	/** Reference for the enclosing class. */
	final InteractiveBone bone;
	/** The button to update. */
	private final ImageButton button;

	/** Construct the listener for the specified Activity. */
	QuizToggleListener2(InteractiveBone bone,
			ImageButton button)
	{
		this.bone = bone;
		this.button = button;
	}

	@Override /** Called when the quiz button is clicked. */
	public final void onClick(View view)
	{
		// The view mode, quizMode and the button icon are switched together so the three stay
		// in step.
		if ( ! bone.quizMode) // turn quiz mode on
		{
			bone.imageView.setQuizMode(true);
			bone.quizMode = true;
			button.setImageDrawable(bone.getResources().getDrawable(R.drawable.quiz_on));	
		} 
		else // turn quiz mode off
		{
			bone.imageView.setQuizMode(false);
			bone.quizMode = false;
			button.setImageDrawable(bone.getResources().getDrawable(R.drawable.quiz_off));
		} // else
		// Redraw so the view shows the new quiz mode straight away.
		bone.imageView.invalidate();
	} // onClick
} // QuizToggleListener2
