package com.obdevo.anatomy;

import android.view.View;
import android.widget.ImageButton;

/**
 * Toggles quiz mode. The quizMode field, the view mode and the button icon are always set
 * together, so they stay in step.
 */
final class QuizToggleListener implements View.OnClickListener {
	private final ImageButton toggleButton;
	final InteractiveMusclesArea InteractiveMusclesArea;

	QuizToggleListener(final InteractiveMusclesArea area, ImageButton togBtn) {
		this.InteractiveMusclesArea = area;
		this.toggleButton = togBtn;

	}

	@Override
	public final void onClick(final View v) {
		if (!this.InteractiveMusclesArea.quizMode) {
			this.InteractiveMusclesArea.imageView.setQuizMode(true);
			this.InteractiveMusclesArea.quizMode = true;
			toggleButton.setImageDrawable(InteractiveMusclesArea.getResources().getDrawable(R.drawable.quiz_on));
		} else {
			this.InteractiveMusclesArea.imageView.setQuizMode(false);
			this.InteractiveMusclesArea.quizMode = false;
			toggleButton.setImageDrawable(InteractiveMusclesArea.getResources().getDrawable(R.drawable.quiz_off));
		}
		// Redraw at once so the view reflects the new mode.
		this.InteractiveMusclesArea.imageView.invalidate();
	}
}
