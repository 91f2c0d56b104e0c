/*
 * Steps the quiz back one question and rebuilds its screen from stored state. The title, question
 * text and four choices are reloaded. If an answer was stored, the option is rechecked, the icon
 * regraded and the options locked; otherwise the question icon returns and the options are enabled
 * again.
 */
package com.obdevo.anatomy;

import android.view.View;

final class QuizPreviousListener implements View.OnClickListener
{
	final Quiz quiz;
	QuizPreviousListener(Quiz parent)
	{
		quiz = parent;
	}
	
	public final void onClick(View v) 
	{
			// Already at the first question, so there is nothing to step back to.
			if (quiz.questionIndex == 0) return;
			
			// Leaving index 21 sets the next button's image back to the standard next drawable.
			if (quiz.questionIndex == 21) quiz.nextButton.setImageResource(R.drawable.next);
			
			--quiz.questionIndex;
			// The title counts from 1, so index 3 shows Question 4 out of questionCount.
			quiz.questTitle.setText("Question " + String.valueOf(quiz.questionIndex + 1) + "/" 
					+ String.valueOf(quiz.questionCount));
			if(quiz.largeScreen)
			
			quiz.iconView.setImageResource(R.drawable.question);
			else
				quiz.iconView.setImageResource(R.drawable.question_s);
				
			int correctIndex = quiz.answerKey[quiz.questionIndex];
			quiz.questionText.setText(quiz.questions[quiz.questionIndex]);	
			
			// Clearing first keeps the previous question's checked option from carrying over.
			quiz.optionGroup.clearCheck();
			
			// A negative stored value means no option was recorded; QuizAnswerListener stores -1
			// when nothing was checked.
			if(quiz.chosenAnswers[quiz.questionIndex] >= 0)
			{
				if(quiz.chosenAnswers[quiz.questionIndex] == 0)
					quiz.radioOption1.setChecked(true);
				if(quiz.chosenAnswers[quiz.questionIndex] == 1)
					quiz.radioOption2.setChecked(true);
				if(quiz.chosenAnswers[quiz.questionIndex] == 2)
					quiz.radioOption3.setChecked(true);
				if(quiz.chosenAnswers[quiz.questionIndex] == 3)
					quiz.radioOption4.setChecked(true);
				
				// Regrading against answerKey makes the icon match the one shown when the question
				// was first answered.
				if (correctIndex == quiz.chosenAnswers[quiz.questionIndex]) 
				{
					if(quiz.largeScreen)
					quiz.iconView.setImageResource(R.drawable.correct);
					else
						quiz.iconView.setImageResource(R.drawable.correct_s);
				}
				else
				{
					if(quiz.largeScreen)
					quiz.iconView.setImageResource(R.drawable.wrong);
					else
						quiz.iconView.setImageResource(R.drawable.wrong_s);
				}
					
				// Answered questions stay locked so the stored answer cannot change.
				quiz.radioOption1.setEnabled(false);
				quiz.radioOption2.setEnabled(false);
				quiz.radioOption3.setEnabled(false);
				quiz.radioOption4.setEnabled(false);
			}
			else
			{
				quiz.optionGroup.clearCheck();
				if(quiz.largeScreen)
				quiz.iconView.setImageResource(R.drawable.question);
				else
					quiz.iconView.setImageResource(R.drawable.question_s);
					
				quiz.radioOption1.setEnabled(true);
				quiz.radioOption2.setEnabled(true);
				quiz.radioOption3.setEnabled(true);
				quiz.radioOption4.setEnabled(true);
			}
			
			// choices holds four entries per question in order, so the question at index 2 uses
			// entries 8 to 11.
			quiz.radioOption1.setText(quiz.choices[quiz.questionIndex*4 + 0]);
			quiz.radioOption2.setText(quiz.choices[quiz.questionIndex*4 + 1]);
			quiz.radioOption3.setText(quiz.choices[quiz.questionIndex*4 + 2]);
			quiz.radioOption4.setText(quiz.choices[quiz.questionIndex*4 + 3]);
	}
}
