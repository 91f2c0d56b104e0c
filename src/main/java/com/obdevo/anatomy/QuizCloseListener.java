/*
 * Close button handler that finishes the held Quiz activity, returning to whatever screen started
 * it.
 */
package com.obdevo.anatomy;

import android.view.View;

final class QuizCloseListener implements View.OnClickListener {

	final Quiz quiz;
	
	QuizCloseListener( final Quiz activity ) {
		quiz = activity;
	}
	
	@Override
	public void onClick( View view ) {
		quiz.finish();
	}

}
