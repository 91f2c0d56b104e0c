/*
 * Checks the quiz screen and the term search screen, both opened from the main menu. The quiz
 * tests step through questions with the option buttons and Next and Previous, read the icon
 * resource and title, and check the score dialog and restart; answers are kept per question so
 * going back shows them locked. The search tests drive suggestions, the search key and showTerm(),
 * and check the selected term index, the picture chosen for its body system, the info text, the
 * wiki offer dialog, zoom and pan, and closing.
 */
package com.obdevo.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.Filterable;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class QuizSearchTest {

    static Quiz quiz() {
        VisualAnatomy menu = MainMenuTest.launch();
        // Menu row 16 opens the quiz; row 17 opens the search screen.
        MainMenuTest.click(menu, 16);
        return Robolectric.buildActivity(Quiz.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    static SearchTerm search() {
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, 17);
        SearchTerm search = Robolectric.buildActivity(SearchTerm.class, shadowOf(menu).getNextStartedActivity()).setup().visible().get();
        MainMenuTest.idle();
        return search;
    }

    static int icon(Quiz quiz) {
        // Reads which drawable resource the quiz icon was made from.
        return shadowOf(quiz.iconView.getDrawable()).getCreatedFromResId();
    }

    static RadioButton option(Quiz quiz, int index) {
        // Maps index 0 to 3 onto the four answer buttons, in order A to D.
        return new RadioButton[] {quiz.radioOption1, quiz.radioOption2, quiz.radioOption3, quiz.radioOption4}[index];
    }

    static void answer(Quiz quiz, int index) {
        option(quiz, index).performClick();
    }

    static int picture(SearchTerm search) {
        return shadowOf(((BitmapDrawable) search.imageView.getDrawable()).getBitmap()).getCreatedFromResId();
    }

    @Test
    public void quizOpensOnQuestionOneInTheLayoutForTheScreenHeight() {
        Quiz quiz = quiz();
        assertEquals("Question 1/22", quiz.questTitle.getText().toString());
        assertEquals(quiz.questions[0], quiz.questionText.getText().toString());
        assertEquals(quiz.choices[3], option(quiz, 3).getText().toString());
        // At 800dp height the quiz uses its large layout and the full-size question icon.
        assertTrue(quiz.largeScreen);
        assertEquals(R.drawable.question, icon(quiz));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void shortScreensGetTheSmallLayout() {
        Quiz quiz = quiz();
        assertFalse(quiz.largeScreen);
        assertEquals(R.drawable.question_s, icon(quiz));
    }

    @Test
    public void answeringShowsRightOrWrongAndLocksTheOptions() {
        Quiz quiz = quiz();
        answer(quiz, 0);
        assertEquals("Well done!", quiz.questTitle.getText().toString());
        assertEquals(R.drawable.correct, icon(quiz));
        // After any answer, every option is disabled so the question cannot be answered twice.
        assertFalse(option(quiz, 2).isEnabled());
        quiz.findViewById(R.id.NextButton).performClick();
        answer(quiz, 0);
        // Question 2's right answer is the third option, so picking the first shows the letter C
        // and the wrong icon.
        assertEquals("The Correct answer is C", quiz.questTitle.getText().toString());
        assertEquals(R.drawable.wrong, icon(quiz));
        assertEquals(0, quiz.answered[1]);
    }

    @Test
    public void nextAndPreviousRestoreAnsweredQuestions() {
        Quiz quiz = quiz();
        answer(quiz, 1);
        quiz.findViewById(R.id.NextButton).performClick();
        assertEquals("Question 2/22", quiz.questTitle.getText().toString());
        assertTrue(option(quiz, 0).isEnabled());
        // Going back restores the chosen option, checked and still locked, and the wrong icon for
        // question 1.
        quiz.findViewById(R.id.PreviousButton).performClick();
        assertEquals(quiz.questions[0], quiz.questionText.getText().toString());
        assertTrue(option(quiz, 1).isChecked());
        assertFalse(option(quiz, 1).isEnabled());
        assertEquals(R.drawable.wrong, icon(quiz));
        // Previous on the first question stays at index 0.
        quiz.findViewById(R.id.PreviousButton).performClick();
        assertEquals(0, quiz.questionIndex);
        quiz.findViewById(R.id.NextButton).performClick();
        quiz.findViewById(R.id.PreviousButton).performClick();
        // Moving away and back several times must still show the stored result, not reset it.
        quiz.findViewById(R.id.NextButton).performClick();
        quiz.findViewById(R.id.PreviousButton).performClick();
        assertEquals(R.drawable.wrong, icon(quiz));
    }

    @Test
    public void lastQuestionShowsTheScoreAndStartsAgain() {
        Quiz quiz = quiz();
        // The first 18 questions are answered from the key, and Next is pressed 21 times, which
        // reaches question 22 without going past it.
        for (int question = 0; question < 22; question++) {
            if (question < 18) answer(quiz, quiz.answerKey[question]);
            if (question < 21) quiz.findViewById(R.id.NextButton).performClick();
        }
        ImageView next = quiz.findViewById(R.id.NextButton);
        // On the last question the Next button shows the end image, and its next press opens the
        // score dialog.
        assertEquals(R.drawable.end, shadowOf(next.getDrawable()).getCreatedFromResId());
        quiz.findViewById(R.id.NextButton).performClick();
        AlertDialog score = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Well Done!", shadowOf(score).getTitle().toString());
        assertEquals("You scored 18 out of 22", shadowOf(score).getMessage().toString());
        // The dialog's positive button starts over, going back to question 1 with the options
        // reset and the stored answers cleared to -1.
        score.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainMenuTest.idle();
        assertEquals("Question 1/22", quiz.questTitle.getText().toString());
        assertEquals(quiz.questions[0], quiz.questionText.getText().toString());
        assertEquals(quiz.choices[0], option(quiz, 0).getText().toString());
        assertTrue(option(quiz, 0).isEnabled());
        assertEquals(-1, quiz.chosenAnswers[21]);
        quiz.findViewById(R.id.Home50Button).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void scoreBandsAreWellDonePassAndFail() {
        Quiz quiz = quiz();
        String[] titles = new String[23];
        // showScore is called for every possible score from 0 to 22, keeping the title of each
        // dialog.
        for (int score = 0; score <= 22; score++) {
            Quiz.showScore(quiz, score);
            titles[score] = shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString();
        }
        // The asserted edges: 13 fails, 14 to 17 pass, and 18 or more is "Well Done!".
        assertEquals("Fail!", titles[13]);
        assertEquals("Pass!", titles[14]);
        assertEquals("Pass!", titles[17]);
        assertEquals("Well Done!", titles[18]);
        assertEquals("Fail!", titles[0]);
    }

    @Test
    public void typingShowsSuggestionsAndPickingOneShowsTheTerm() {
        SearchTerm search = search();
        ListAdapter suggestions = search.searchInput.getAdapter();
        ((Filterable) suggestions).getFilter().filter("femu");
        MainMenuTest.idle();
        assertEquals(1, suggestions.getCount());
        // A throwaway list carries the suggestion adapter as the parent passed to the item click
        // listener.
        ListView list = new ListView(search);
        list.setAdapter(suggestions);
        search.searchInput.getOnItemClickListener().onItemClick(list, null, 0, 0);
        assertEquals("femur", SearchTerm.terms[search.selectedIndex]);
        assertEquals(R.drawable.bone000, picture(search));
        assertTrue(search.infoText.getText().toString().startsWith("NAME: femur\n\n"));
        // The first marker point of the image view must equal the x hotspot of the selected term.
        assertEquals(search.hotspots[2 * search.selectedIndex], ((float[]) ReflectionHelpers.getField(search.imageView, "points"))[0], 0);
    }

    @Test
    public void enterFindsATermOrOffersTheWiki() {
        SearchTerm search = search();
        // The search matches without regard to case, takes the term's picture and clears the
        // input.
        search.searchInput.setText("Liver");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainMenuTest.idle();
        assertEquals("liver", SearchTerm.terms[search.selectedIndex]);
        assertEquals(R.drawable.digestive_system, picture(search));
        assertEquals("", search.searchInput.getText().toString());

        search.searchInput.setText("Eustachian tube");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainMenuTest.idle();
        assertEquals("NAME: Eustachian tube\n\n" + search.descriptions[search.selectedIndex], search.infoText.getText().toString());
        assertNull(ShadowAlertDialog.getLatestDialog());

        // A one-letter search leaves the earlier selection as it was.
        search.searchInput.setText("x");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainMenuTest.idle();
        assertEquals("Eustachian tube", SearchTerm.terms[search.selectedIndex]);

        search.searchInput.setText("spleen lobe");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainMenuTest.idle();
        // An unknown phrase clears the selection to -1 and opens a dialog offering a wiki search.
        assertEquals(-1, search.selectedIndex);
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Keyword is not found in local database", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        MainMenuTest.idle();
        // Accepting opens a wiki search for the phrase, with its space written as %20.
        assertEquals("http://en.wikipedia.org/w/index.php?search=spleen%20lobe", shadowOf(search).getNextStartedActivity().getDataString());

        search.searchInput.setText("no such");
        search.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        MainMenuTest.idle();
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Declining closes the dialog and starts nothing.
        again.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        MainMenuTest.idle();
        assertFalse(again.isShowing());
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void theImageFollowsTheTermsBodySystem() {
        SearchTerm search = search();
        // Pairs of term index and the picture expected for it, spread across the term list so that
        // each pair checks a different body system's picture.
        int[][] cases = {{0, R.drawable.muscle_face_front}, {41, R.drawable.artery_all}, {94, R.drawable.nervous_system},
            {200, R.drawable.nasal_big}, {246, R.drawable.male_rep_system}};
        for (int[] term : cases) {
            assertEquals(term[0], search.showTerm(SearchTerm.terms[term[0]]));
            assertEquals(term[1], picture(search));
        }
        // A trailing space makes no match: showTerm returns -1 and the last picture stays.
        assertEquals(-1, search.showTerm("femur "));
        assertEquals(R.drawable.male_rep_system, picture(search));
    }

    @Test
    public void infoOpensTheWikiForTheTermOrAsksForOne() {
        SearchTerm search = search();
        search.findViewById(R.id.InfoButton).performClick();
        // With no term shown, the info button asks for one in a dialog instead of opening the
        // wiki.
        assertEquals("WiKi info", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        search.showTerm("stapes");
        search.findViewById(R.id.InfoButton).performClick();
        assertEquals("http://en.wikipedia.org/w/index.php?search=stapes", shadowOf(search).getNextStartedActivity().getDataString());
    }

    @Test
    public void zoomPinchAndPanThenHomeAndBackClose() {
        SearchTerm search = search();
        search.showTerm("femur");
        MainMenuTest.idle();
        search.findViewById(R.id.ZoomInButton).performClick();
        assertEquals(1.5f, search.scale, 0.001f);
        // While zoomed, a drag moves the translation by exactly the finger movement.
        Gestures.drag(search.imageView, 200, 300, 16, 9);
        assertEquals(16f, search.translateX, 0.001f);
        assertEquals(9f, search.translateY, 0.001f);
        search.findViewById(R.id.ZoomOutButton).performClick();
        search.findViewById(R.id.ZoomOutButton).performClick();
        assertEquals(1f, search.scale, 0.001f);
        MainMenuTest.idle();
        // From scale 1 this pinch reaches scale 2 on the search screen.
        Gestures.pinch(search.imageView, 100, 300, 100, 200);
        assertEquals(2f, search.scale, 0.001f);
        search.findViewById(R.id.HomeButton).performClick();
        assertTrue(search.isFinishing());
        search = search();
        search.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(search.isFinishing());
    }
}
