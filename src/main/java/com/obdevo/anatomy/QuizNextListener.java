/*
 * Advances the quiz in the Quiz activity on each Next press, reading and writing its
 * questionIndex, its answer arrays and its option widgets. A normal press moves to the next
 * question. For an unanswered question it clears and enables the options; for one answered before,
 * it restores and locks that choice with a correct or wrong icon. At index 20 the button switches
 * to the end image. A press at 21 totals answered, shows the score, clears all answers and
 * restarts at question 0.
 */
package com.obdevo.anatomy;

import android.view.View;

final class QuizNextListener implements View.OnClickListener {

	final Quiz quiz;
	/**
	 * total and index are only scratch values for the scoring and reset loops.
	 */
	int total;
	int index;
	/**
	 * This holds the correct option index for the question being shown, read from answerKey.
	 */
	int chosen;
	
	QuizNextListener( final Quiz activity ) {
		quiz = activity;
		chosen = 0;
	}
	
	@Override
	public void onClick( View view ) {
		
		// The end image is set while the index is still 20, just before it moves to 21, so the
		// last question shows the end button.
		if( quiz.questionIndex == 20 ) {
			quiz.nextButton.setImageResource(R.drawable.end);
		}
		
		if( quiz.questionIndex == 21 ) {
			
			total = 0;
			// The score is the sum of answered; for example, entries 1, 0 and 1 give 2.
			for( index = 0; index < quiz.questionCount; index++ ) {
				total += quiz.answered[index];
			}
			
			Quiz.showScore( quiz, total );
			
			// The reset marks every question unanswered, with answered at 0 and chosenAnswers at
			// -1, the value checked further down.
			for( index = 0; index < quiz.questionCount; index++ ) {
				quiz.answered[index] = 0;
				quiz.chosenAnswers[index] = -1;
			}
			
			quiz.optionGroup.clearCheck();
			
			quiz.nextButton.setImageResource(R.drawable.next);
			quiz.questionIndex = 0;
	        
			quiz.questionText.setText( quiz.questions[quiz.questionIndex] );
			// choices is flat with four entries per question, so question i uses slots 4i to 4i+3;
			// question 2, for example, uses 8 to 11.
			quiz.radioOption1.setText( quiz.choices[quiz.questionIndex*4] );
	        quiz.radioOption2.setText( quiz.choices[quiz.questionIndex*4+1] );
	        quiz.radioOption3.setText( quiz.choices[quiz.questionIndex*4+2] );
	        quiz.radioOption4.setText( quiz.choices[quiz.questionIndex*4+3] );
	        
	        quiz.questTitle.setText("Question "+String.valueOf(quiz.questionIndex+1)+"/"+String.valueOf(quiz.questionCount));
	        
			if( quiz.largeScreen )
				quiz.iconView.setImageResource(R.drawable.question);
			else
				quiz.iconView.setImageResource(R.drawable.question_s);
			
			quiz.radioOption1.setEnabled(true);
			quiz.radioOption2.setEnabled(true);
			quiz.radioOption3.setEnabled(true);
			quiz.radioOption4.setEnabled(true);
			
			return;
		}

		
		// The index reaches at most 21 here, so questions, answerKey and chosenAnswers need at
		// least 22 entries and choices needs 88.
		quiz.questionIndex += 1;

		chosen = quiz.answerKey[quiz.questionIndex];
		
		quiz.questTitle.setText("Question "+String.valueOf(quiz.questionIndex+1)+"/"+String.valueOf(quiz.questionCount));

		if( quiz.largeScreen )
			quiz.iconView.setImageResource(R.drawable.question);
		else
			quiz.iconView.setImageResource(R.drawable.question_s);
		
        quiz.questionText.setText( quiz.questions[quiz.questionIndex] );
        
        // -1 marks a question not yet answered, so the options are cleared and enabled for a fresh
        // pick.
        if( quiz.chosenAnswers[quiz.questionIndex] == -1 ) {
        	quiz.optionGroup.clearCheck();
        	if( quiz.largeScreen )
        		quiz.iconView.setImageResource(R.drawable.question);
    		else
    			quiz.iconView.setImageResource(R.drawable.question_s);
    		
    		quiz.radioOption1.setEnabled(true);
    		quiz.radioOption2.setEnabled(true);
    		quiz.radioOption3.setEnabled(true);
    		quiz.radioOption4.setEnabled(true);
        }else {
        	
        	// Clearing first leaves only the stored choice checked in the radio group.
        	quiz.optionGroup.clearCheck();
        	if( quiz.chosenAnswers[quiz.questionIndex] == 0 )
        		quiz.radioOption1.setChecked(true);
        	if( quiz.chosenAnswers[quiz.questionIndex] == 1 )
        		quiz.radioOption2.setChecked(true);
        	if( quiz.chosenAnswers[quiz.questionIndex] == 2 )
        		quiz.radioOption3.setChecked(true);
        	if( quiz.chosenAnswers[quiz.questionIndex] == 3 )
        		quiz.radioOption4.setChecked(true);
        	
        	// A revisited answer shows the correct icon when it matches the key, such as stored 2
        	// with key 2. The options are then disabled so the answer cannot change.
        	if( chosen == quiz.chosenAnswers[quiz.questionIndex] )
        	{
        		if( quiz.largeScreen )
        			quiz.iconView.setImageResource(R.drawable.correct);
        		else
        			quiz.iconView.setImageResource(R.drawable.correct_s);
        	}
        	else
        	{
        		if( quiz.largeScreen )
        			quiz.iconView.setImageResource(R.drawable.wrong);
        		else
        			quiz.iconView.setImageResource(R.drawable.wrong_s);
        	}
        	
        	quiz.radioOption1.setEnabled(false);
    		quiz.radioOption2.setEnabled(false);
    		quiz.radioOption3.setEnabled(false);
    		quiz.radioOption4.setEnabled(false);
        }
		
		// Option texts are set last, using the same four-per-question layout.
		quiz.radioOption1.setText( quiz.choices[quiz.questionIndex*4] );
        quiz.radioOption2.setText( quiz.choices[quiz.questionIndex*4+1] );
        quiz.radioOption3.setText( quiz.choices[quiz.questionIndex*4+2] );
        quiz.radioOption4.setText( quiz.choices[quiz.questionIndex*4+3] );
        
	}

}
