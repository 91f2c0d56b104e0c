/*
 * Multiple-choice quiz of 22 questions with four options each, shown one question at a time in a
 * layout chosen by screen height. onCreate sizes the per-question arrays, shows the first question
 * and wires the options to QuizAnswerListener. Previous, next and home go to QuizPreviousListener,
 * QuizNextListener and QuizCloseListener. Each listener receives this activity, and the activity
 * holds the shared quiz state in questionIndex, answered, chosenAnswers and answerKey. showScore
 * turns a final score into a titled dialog whose OK button uses DismissListener2.
 */
package com.obdevo.anatomy;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class Quiz extends Activity implements View.OnTouchListener {
    /**
     * Must equal questions.length (22) and choices.length/4 (88).
     */
    final int questionCount = 22;
    
    /**
     * Zero-based index of the question on screen; the title shows it plus one.
     */
    int questionIndex = 0;
    /**
     * One flag per question, set to 0 in onCreate.
     */
    int[] answered = null;
    /**
     * Chosen option per question; -1 lies outside the option indices 0 to 3 used by answerKey, so
     * it marks no choice.
     */
    int[] chosenAnswers = null;
    RadioButton radioOption1, radioOption2, radioOption3, radioOption4;
    RadioGroup optionGroup;
    
    TextView questTitle, questionText;
    ImageView iconView;
    ImageButton nextButton;

    /**
     * Decided in onCreate from display height; it selects both the layout and the icon variant.
     */
    boolean largeScreen = true;

    // show the final score in a dialog
    static void showScore(Quiz quiz, int score) {
        AlertDialog.Builder builder = new AlertDialog.Builder(quiz);
        // The float cast avoids integer division, which would give 0 for every score below 22.
        float ratio = score / (float) quiz.questionCount;
        if (ratio > 0.8) {
            builder.setTitle("Well Done!");
            builder.setIcon(R.drawable.welldone);
        } else if (ratio < 0.8 && ratio > 0.6) {
            builder.setTitle("Pass!");
            builder.setIcon(R.drawable.pass);
        } else {
            builder.setIcon(R.drawable.fail);
            builder.setTitle("Fail!");
        }
        builder.setMessage("You scored " + String.valueOf(score) + " out of " + String.valueOf(quiz.questionCount));
        builder.setPositiveButton("OK", new DismissListener2(quiz));
        builder.create().show();
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Height in pixels of the default display; 500 or less selects the small layout and small
        // icon.
        if(getWindowManager().getDefaultDisplay().getHeight()>500) largeScreen = true;
        else largeScreen = false;

        if(largeScreen)
            setContentView(R.layout.quiz);
        else
            setContentView(R.layout.quiz_small);

        // New int arrays are already zero-filled; the loop is needed to set each chosenAnswers
        // entry to -1.
        answered = new int[questionCount];
        chosenAnswers = new int[questionCount];
        for(int i=0;i<questionCount;i++) {
            answered[i] = 0;
            chosenAnswers[i] = -1;
        }
        
        iconView = (ImageView) findViewById(R.id.icon);
        if(largeScreen)
            iconView.setImageResource(R.drawable.question);
        else
            iconView.setImageResource(R.drawable.question_s);
        
        questTitle = (TextView) findViewById(R.id.QuestTitle);
        // At index 0 the title reads "Question 1/22".
        questTitle.setText("Question "+String.valueOf(questionIndex+1)+"/"+String.valueOf(questionCount));
        
        ImageButton previousButton = (ImageButton) findViewById(R.id.PreviousButton);
        nextButton = (ImageButton) findViewById(R.id.NextButton);
        ImageButton homeToolButton = (ImageButton) findViewById(R.id.Home50Button);
        
        // question body
        questionText = (TextView) findViewById(R.id.Quest);
        // Options for question index q are choices[4q] to choices[4q+3]; for example, index 2 uses
        // entries 8 to 11.
        questionText.setText(questions[questionIndex]);
        
        radioOption1 = (RadioButton) findViewById(R.id.radio1);
        radioOption1.setText(choices[questionIndex*4]);
        radioOption2 = (RadioButton) findViewById(R.id.radio2);
        radioOption2.setText(choices[questionIndex*4+1]);
        radioOption3 = (RadioButton) findViewById(R.id.radio3);
        radioOption3.setText(choices[questionIndex*4+2]);
        radioOption4 = (RadioButton) findViewById(R.id.radio4);
        radioOption4.setText(choices[questionIndex*4+3]);

        optionGroup = (RadioGroup) findViewById(R.id.options);
        // Cleared so that no option appears picked when the first question is shown.
        optionGroup.clearCheck();

        // All four options share the single listener instance declared further down.
        radioOption1.setOnClickListener(optionClickListener);
        radioOption2.setOnClickListener(optionClickListener);
        radioOption3.setOnClickListener(optionClickListener);
        radioOption4.setOnClickListener(optionClickListener);
        
        previousButton.setOnClickListener(new QuizPreviousListener(this)); 
        nextButton.setOnClickListener(new QuizNextListener(this));
        homeToolButton.setOnClickListener(new QuizCloseListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
    }
    
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false; // the event is not consumed
    }

    /**
     * This field initialiser runs during construction, before onCreate, so the listener already
     * exists when onCreate attaches it.
     */
    View.OnClickListener optionClickListener = new QuizAnswerListener(this);

    /**
     * Question texts in display order; position q must line up with block q of choices and with
     * answerKey[q].
     */
    String[] questions = {        
        "A patient who is supine is lying:", //1
        "The 'basic unit of life' is: ",
        "The heart, lungs, and great vessels are found in the:",
        "Plantar refers to the:", 
        "The midclavicular line passes through the:", 
        "The trachea splits into two:", //6 
        "Which of the following is not a valve in the heart?",
        "The rings of the trachea consist of:",
        "The formula for determining cardiac output(CO) is:",
        "The left lung has ____ lobe(s).", //10 
        "The _________ commonly call voice box, is the structure that contains the vocal cords and cconnects to the opening of the trachea.",
        "Prone refers to a patient lying on:",
        "__________ refers to the palm of the hand.", // 13
        "The ________ artery is the major artery in the neck, and is the main supplier of blood to the head.",
        "The _________ artery located in the upper arm used to palpated to obtain a pulse in an infant, also serves as a pressure point to control bleeding in all ages from the arm.",
        "The _________ artery carries oxygen-poor blood from the heart to the lungs.", // 16 
        "The medial and larger bone of the lower leg is known as the ________ bone.",
        "The bone between the shoulder and the elbow in the upper arm is the _______.",
        "The cervical vertebrae consist of _______ vertebrae.", //19
        "The skin consist of ____ layers, with the ________ layer being the deepest.",
        "The ______ layer of skin contains the sweat and sebaceous(oil) glands, hair follicles, nerve endings, and some blood vessels.",
        "The organ in the form of a sac on the underside of the liver that stores bile producted by the liver is the:", // 22
    };
    
    /**
     * Four entries per question, A to D in order; 22 questions give 88 entries.
     */
    String[] choices = {
        "A. \tface up",
        "B. \tface down",
        "C. \ton the left side",
        "D. \ton the right side",
        "A. \tthe atom ",
        "B. \twater ",
        "C. \tthe cell",
        "D. \tthe chemical level of organization",        
        "A. \tabdominal cavity",
        "B. \tperitoneal space",
        "C. \tretroperitoneal space",
        "D. \tthoracic space",
        "A. \tpalm of the hand",
        "B. \tsole of the foot",
        "C. \tforehead",
        "D. \tbuttocks",
        "A. \tarmpit",
        "B. \tumbilicus",
        "C. \tnipple",
        "D. \tpalm",
        "A. \tcapillaries",
        "B. \talveoli",
        "C. \tbronchi",
        "D. \tvalves",
        "A. \taortic",
        "B. \tpulmonic",
        "C. \ttricuspid",
        "D. \tventral",
        "A. \tligaments",
        "B. \tbone",
        "C. \tcartilage",
        "D. \tmuscle",
        "A. \tSVxBP=CO",
        "B. \tSVxHR=CO",
        "C. \tHRxBP=CO",
        "D. \tHRxSVR=CO",
        "A. \tOne",
        "B. \tTwo",
        "C. \tThree",
        "D. \tFour",
        "A. \tnasopharynx",
        "B. \tlarynx",
        "C. \tpharynx",
        "D. \toropharynx",
        "A. \ttheir back face up",
        "B. \ttheir anterior body surface or 'front'",
        "C. \ton their right side",
        "D. \ton their left side",
        "A. \tPalmar",
        "B. \tPlantar",
        "C. \tPlane",
        "D. \tLateral",
        "A. \tFemoral",
        "B. \tBrachial",
        "C. \tCarotid",
        "D. \tRadial",
        "A. \tradial",
        "B. \tfemoral",
        "C. \tcarotid",
        "D. \tbrachial",
        "A. \tbrachial",
        "B. \tcarotid",
        "C. \tpulmonary",
        "D. \tradial", 
        "A. \tfemur",
        "B. \ttibia",
        "C. \tfibula",
        "D. \tradius",
        "A. \tulna",
        "B. \tradius",
        "C. \thumerus",
        "D. \tcarpal",
        "A. \t5",
        "B. \t12",
        "C. \t7",
        "D. \t3",
        "A. \t2, dermis",
        "B. \t3, subcutaneous",
        "C. \t3, epidermis",
        "D. \t2, subcutaneous",
        "A. \tdermis",
        "B. \tepidermis",
        "C. \tsubcutaneous",
        "D. \tall of the above",
        "A. \tappendix",
        "B. \tpancreas",
        "C. \tcolon",
        "D. \tgallbladder"
    };

    /**
     * Correct option per question as a 0-based index into that question's four choices, so 0 is A
     * and 3 is D.
     */
    int[] answerKey = new int[questionCount];

    // answer list
    {
        // This instance initialiser runs after answerKey is created. Entries not set here (indices
        // 0, 12 and 20) keep Java's default of 0, meaning option A. Example: answerKey[2] = 3
        // selects "D. thoracic space" for the third question.
        answerKey[1] = 2;
        answerKey[2] = 3;
        answerKey[3] = 1;
        answerKey[4] = 2;
        answerKey[5] = 2;
        answerKey[6] = 3;
        answerKey[7] = 2;
        answerKey[8] = 1;
        answerKey[9] = 1;
        answerKey[10] = 1;
        answerKey[11] = 1;
        answerKey[13] = 2;
        answerKey[14] = 3;
        answerKey[15] = 2;
        answerKey[16] = 1;
        answerKey[17] = 2;
        answerKey[18] = 2;
        answerKey[19] = 1;
        answerKey[21] = 3;
    }
}
