/*
 * Grades the current quiz question by comparing the checked option index, or -1 when none is
 * checked, with answerKey. It then shows a correct or wrong icon sized by largeScreen and disables
 * all four options so the answer cannot change.
 */
package com.obdevo.anatomy;

import android.view.View;

final class QuizAnswerListener implements View.OnClickListener
{
	final Quiz quiz;
	QuizAnswerListener(Quiz parent)
	{
		quiz = parent;
	}
	
	public final void onClick(View v) 
	{
		int chosenIndex = -1;
		if (quiz.radioOption1.isChecked()) chosenIndex = 0;
		else if (quiz.radioOption2.isChecked()) chosenIndex = 1;
		else if (quiz.radioOption3.isChecked()) chosenIndex = 2;
		else if (quiz.radioOption4.isChecked()) chosenIndex = 3;
		
		// The choice is stored so QuizPreviousListener can restore and regrade it when the user
		// steps back.
		quiz.chosenAnswers[quiz.questionIndex] = chosenIndex;
		int correctIndex = quiz.answerKey[quiz.questionIndex];
		
		if (correctIndex == chosenIndex)
		{
			if(quiz.largeScreen)
			quiz.iconView.setImageResource(R.drawable.correct);
			else
				quiz.iconView.setImageResource(R.drawable.correct_s);
				
			quiz.questTitle.setText("Well done!");
			// answered is set to 1 only for a correct answer.
			quiz.answered[quiz.questionIndex] = 1;
		}
		else
		{
			if(quiz.largeScreen)
			quiz.iconView.setImageResource(R.drawable.wrong);
			else
				quiz.iconView.setImageResource(R.drawable.wrong_s);
			// Letter for the correct index: 0 A, 1 B, 2 C, 3 D, and A for any other value.
			String answerString="A";
			if(correctIndex==3)answerString="D";
			else if(correctIndex==2)answerString="C";
			else if(correctIndex==1)answerString="B";
			else if(correctIndex==0)answerString="A";
			quiz.questTitle.setText("The Correct answer is "+answerString);
		}
		
		quiz.radioOption1.setEnabled(false);
		quiz.radioOption2.setEnabled(false);
		quiz.radioOption3.setEnabled(false);
		quiz.radioOption4.setEnabled(false);
	}
}
