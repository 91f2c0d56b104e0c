/*
 * Drives the circulation and nervous-system lists through the main menu under Robolectric, then
 * checks the interactive circulation viewer. Each test stores a language, launches the menu,
 * clicks a row, builds the list from the started intent and clicks one of its three cells. open()
 * then builds the viewer and lets the main looper run, so the image view has its size before any
 * tap. Taps take picture coordinates from the viewer's marker arrays, map them to the view with
 * Host.onView and dispatch them through Gestures. The tests then read the viewer's fields for the
 * chosen marker, zoom, pan and quiz state.
 */
package com.obdevo.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The fixed 480 by 800 dp size at mdpi makes view sizes, and with them the view point each tap
 * lands on, the same on every run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class CirculationTest {

    /**
     * Returns the intent that a list cell starts, or null for cell 2, which is expected to close
     * the list instead of starting anything. menuRow 3 builds the Circulation list and any other
     * row the Nervous list, so callers pass 3 or 8. The language is written before the menu
     * launches, so the menu picks it up and hands it on as an extra.
     */
    static Intent row(int menuRow, int language, int cell) {
        MainMenuTest.prefs().edit().putInt("Language", language).commit();
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, menuRow);
        Class<? extends android.app.Activity> screen = menuRow == 3 ? Circulation.class : Nervous.class;
        android.app.Activity list = Robolectric.buildActivity(screen, shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView grid = list.findViewById(R.id.MainLAView);
        // Both lists are expected to show exactly three cells.
        assertEquals(3, grid.getAdapter().getCount());
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        if (cell == 2) {
            assertTrue(list.isFinishing());
            return null;
        }
        return shadowOf(list).getNextStartedActivity();
    }

    /**
     * Builds the viewer from the intent of the chosen circulation cell: category 0 for veins and
     * arteries, 1 for the heart. It makes the viewer visible and runs the pending layout, so the
     * image view has its real size before taps are mapped onto it.
     */
    static ActivityController<InteractiveCirculation> open(int language, int category) {
        ActivityController<InteractiveCirculation> controller = Robolectric.buildActivity(InteractiveCirculation.class, row(3, language, category)).setup().visible();
        MainMenuTest.idle();
        return controller;
    }

    /**
     * Taps marker index of a flat x,y array, whose pair sits at 2*index and 2*index+1. The point
     * is given in an 800 by 1024 picture and mapped to the view by Host.onView. It is shifted by 3
     * and 2 units, so the marker must be found by nearness rather than by an exact hit.
     */
    static void tap(InteractiveCirculation screen, float[] points, int index) {
        float[] at = Host.onView(screen.imageView, 800, 1024, points[2 * index] + 3, points[2 * index + 1] + 2);
        Gestures.tap(screen.imageView, at[0], at[1]);
    }

    /**
     * Reads the caption that a freshly built cell view would show, not the one on screen.
     */
    static String label(android.app.Activity list, int cell) {
        GridView grid = list.findViewById(R.id.MainLAView);
        return ((TextView) grid.getAdapter().getView(cell, null, grid).findViewById(R.id.icon_text)).getText().toString();
    }

    @Test
    public void circulationListOpensVeinsAndArteriesOrTheHeart() {
        // Language 1 is expected to travel with the intent as languageChoice. The cell position
        // becomes the category, so cell 1 gives category 1.
        Intent veins = row(3, 1, 0);
        assertEquals(InteractiveCirculation.class.getName(), veins.getComponent().getClassName());
        assertEquals(0, veins.getIntExtra("category", -1));
        assertEquals(1, veins.getIntExtra("languageChoice", -1));
        assertEquals(1, row(3, 1, 1).getIntExtra("category", -1));
        // Cell 2 only closes the list, and row() asserts that itself.
        row(3, 0, 2);
        // With German, language 3, stored, the list is expected to take its captions from
        // Circulation.labelsGerman.
        MainMenuTest.prefs().edit().putInt("Language", 3).commit();
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, 3);
        Circulation list = Robolectric.buildActivity(Circulation.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        assertEquals(Circulation.labelsGerman[1], label(list, 1));
    }

    @Test
    public void nervousListSendsTheOverviewAndBrainLinks() {
        // The nervous list starts its screens through edumobapp URIs instead of a class. Cell 0
        // carries category 8, the menu row, and cell 1 carries category 31.
        Intent overview = row(8, 2, 0);
        assertEquals("edumobapp://organ2d?category=8", overview.getDataString());
        assertEquals(2, overview.getIntExtra("languageChoice", -1));
        assertEquals("edumobapp://organ2d?category=31", row(8, 2, 1).getDataString());
        row(8, 2, 2);
    }

    @Test
    public void viewerShowsEachCategoryWithItsMarkers() {
        // Category 0 is expected to show the artery picture with 26 green markers, that is 52
        // numbers in pointCoords. Before any tap it shows a placeholder detail text.
        InteractiveCirculation veins = open(0, 0).get();
        assertEquals(R.drawable.artery_all, shadowOf(((BitmapDrawable) veins.imageView.getDrawable()).getBitmap()).getCreatedFromResId());
        assertEquals(26, veins.pointCoords.length / 2);
        assertEquals(Color.GREEN, (int) ReflectionHelpers.getField(veins.imageView, "markerColor"));
        assertEquals("Detail information is here", veins.infoText.getText().toString());
        // Category 1 switches to the heart picture, to heartpointCoords with 12 markers, and to
        // blue markers.
        InteractiveCirculation heart = open(0, 1).get();
        assertEquals(R.drawable.heart_external, shadowOf(((BitmapDrawable) heart.imageView.getDrawable()).getBitmap()).getCreatedFromResId());
        assertEquals(12, heart.heartpointCoords.length / 2);
        assertEquals(Color.BLUE, (int) ReflectionHelpers.getField(heart.imageView, "markerColor"));
    }

    @Test
    public void tappingAMarkerNamesItInTheChosenLanguage() {
        // In English, marker 7 names the pulmonary artery in labelName, in the info text and in
        // the text drawn on the image.
        InteractiveCirculation screen = open(0, 0).get();
        tap(screen, screen.pointCoords, 7);
        assertEquals("pulmonary artery", screen.labelName);
        assertTrue(screen.infoText.getText().toString().startsWith("The pulmonary artery"));
        assertTrue(Host.drawnText(screen.imageView).contains("pulmonary artery"));
        // Index 0 is unused, so heart[language] lines up with languages 1 to 3. For these
        // languages the English name stays in labelName, while the translation goes to foreignName
        // and onto the picture.
        String[] heart = {null, "oreillette droite", "aurícula derecha", "rechter Vorhof"};
        for (int language = 1; language <= 3; language++) {
            screen = open(language, 1).get();
            tap(screen, screen.heartpointCoords, 3);
            assertEquals("right atrium", screen.labelName);
            assertEquals(heart[language], screen.foreignName);
            assertTrue(Host.drawnText(screen.imageView).contains(heart[language]));
        }
    }

    @Test
    public void everyLabelHasAnEntryInEachTable() {
        // Walks both name tables and expects each name to have a detail text and, for each of
        // languages 1 to 3, a foreign name. foreignName is cleared before each lookup, so a value
        // left from the previous name cannot pass the check.
        InteractiveCirculation screen = open(0, 0).get();
        for (String[] names : new String[][] {screen.pointNames, screen.veinArteryPointNames}) {
            for (String name : names) {
                assertNotEquals(name, "Detail is not available.", screen.lookupDetail(name));
                for (int language = 1; language <= 3; language++) {
                    screen.languageChoice = language;
                    screen.foreignName = null;
                    screen.lookupLabel(name);
                    assertTrue(name, screen.foreignName != null);
                }
            }
        }
        // Detail lookup treats "Aorta L" as the aorta but is case sensitive, so "aorta l" falls
        // through to the not-available text.
        assertEquals(screen.lookupDetail("aorta"), screen.lookupDetail("Aorta L"));
        assertEquals("Detail is not available.", screen.lookupDetail("aorta l"));
        // A language number outside 1 to 3, together with a trailing space in the name, is
        // expected still to give the French name.
        screen.languageChoice = 7;
        screen.lookupLabel("apex ");
        assertEquals("apex du cœur", screen.foreignName);
    }

    @Test
    public void nearestPointFollowsTheCategory() {
        // Marker 25 is the last of 26 and sits at pointCoords[50] and [51]. A point 2 units below
        // it must still pick 25.
        InteractiveCirculation screen = open(0, 0).get();
        assertEquals(25, InteractiveCirculation.findNearestPoint(screen, new float[] {screen.pointCoords[50], screen.pointCoords[51] + 2}));
        // Setting category to 1 makes the search use heartpointCoords, whose last marker, index
        // 11, sits at [22] and [23]. A point 2 units left of it must pick 11.
        screen.category = 1;
        assertEquals(11, InteractiveCirculation.findNearestPoint(screen, new float[] {screen.heartpointCoords[22] - 2, screen.heartpointCoords[23]}));
    }

    @Test
    public void zoomButtonsPinchAndPanWhileZoomed() {
        InteractiveCirculation screen = open(0, 0).get();
        // One zoom-in step multiplies the zoom by 1.5. While zoomed, a drag pans, and the 12 and
        // 18 moved become panX and panY.
        screen.findViewById(R.id.ZInButton).performClick();
        assertEquals(1.5f, screen.zoom, 0.001f);
        Gestures.drag(screen.imageView, 200, 300, 12, 18);
        assertEquals(12f, screen.panX, 0.001f);
        assertEquals(18f, screen.panY, 0.001f);
        // A pinch from 100 to 200 apart doubles the zoom from 1.5 to 3 and doubles the pan with
        // it, to 24 and 36.
        Gestures.pinch(screen.imageView, 100, 300, 100, 200);
        assertEquals(3f, screen.zoom, 0.001f);
        assertEquals(24f, screen.panX, 0.001f);
        assertEquals(36f, screen.panY, 0.001f);
        // Pinching from 200 to 20 would give 3 × 0.1 = 0.3, but the zoom is held at its lower
        // bound of 1.
        Gestures.pinch(screen.imageView, 100, 300, 200, 20);
        assertEquals(1f, screen.zoom, 0.001f);
        // After idle(), zoom-in to 1.5 followed by two zoom-out steps again ends at 1, and the
        // image returns to CENTER_INSIDE.
        MainMenuTest.idle();
        screen.findViewById(R.id.ZInButton).performClick();
        screen.findViewById(R.id.ZOutButton).performClick();
        screen.findViewById(R.id.ZOutButton).performClick();
        assertEquals(1f, screen.zoom, 0.001f);
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, screen.imageView.getScaleType());
    }

    @Test
    public void quizModeHidesNamesAndText() {
        InteractiveCirculation screen = open(0, 0).get();
        // A marker chosen before quiz mode has its text replaced by "Text hidden" once quiz mode
        // starts.
        tap(screen, screen.pointCoords, 0);
        screen.findViewById(R.id.quizbutton).performClick();
        assertEquals("Text hidden", screen.infoText.getText().toString());
        // A marker tapped in quiz mode shows no information and is drawn as "???". Leaving quiz
        // mode brings back the text of the latest marker, the common carotid artery at index 1.
        tap(screen, screen.pointCoords, 1);
        assertEquals("Information is not available.", screen.infoText.getText().toString());
        assertTrue(Host.drawnText(screen.imageView).contains("???"));
        screen.findViewById(R.id.quizbutton).performClick();
        assertTrue(screen.infoText.getText().toString().startsWith("The common carotid artery"));
        assertFalse(Host.drawnText(screen.imageView).contains("???"));
    }

    @Test
    public void quizModeKeepsTheChosenLanguageAndHidesTheNameAfterATurn() {
        // Language 1 is French. After quiz mode is switched on and off, marker 20 is shown with
        // its French name and French text.
        ActivityController<InteractiveCirculation> controller = open(1, 0);
        InteractiveCirculation screen = controller.get();
        tap(screen, screen.pointCoords, 20);
        screen.findViewById(R.id.quizbutton).performClick();
        screen.findViewById(R.id.quizbutton).performClick();
        assertTrue(Host.drawnText(screen.imageView).contains("artère fémorale"));
        assertTrue(screen.infoText.getText().toString().startsWith("L'artère fémorale"));

        // A third click starts quiz mode again. The marker tapped then must stay hidden through a
        // configuration change on the same instance and through a full recreation.
        screen.findViewById(R.id.quizbutton).performClick();
        tap(screen, screen.pointCoords, 20);
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        assertTrue(Host.drawnText(screen.imageView).contains("???"));
        controller.recreate();
        assertTrue(Host.drawnText(controller.get().imageView).contains("???"));
        assertFalse(Host.drawnText(controller.get().imageView).contains("artère fémorale"));
    }

    @Test
    public void detailDialogShowsTheNameAndDetailOrAsksForASelection() {
        // In Spanish, the detail button with no selection shows a dialog titled "Info". After a
        // tap, the dialog's title is the Spanish name and its message the Spanish detail.
        InteractiveCirculation screen = open(2, 0).get();
        screen.findViewById(R.id.DetailButton).performClick();
        assertEquals("Info", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        tap(screen, screen.pointCoords, 20);
        screen.findViewById(R.id.DetailButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("arteria femoral", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("La arteria femoral"));
    }

    @Test
    public void homeAndBackClose() {
        // The home button and the back key are both expected to finish the viewer, checked here
        // with both categories.
        InteractiveCirculation screen = open(0, 0).get();
        screen.findViewById(R.id.HomeButton).performClick();
        assertTrue(screen.isFinishing());
        screen = open(0, 1).get();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void turningTheDeviceKeepsTheSelection() {
        // configurationChange keeps the same activity instance, so its fields must survive in
        // place. recreate() builds a new instance, which must again show heart marker 11, the
        // apex, with its text.
        ActivityController<InteractiveCirculation> controller = open(0, 1);
        InteractiveCirculation screen = controller.get();
        tap(screen, screen.heartpointCoords, 11);
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        assertEquals(11, screen.labelId);
        assertTrue(screen.infoText.getText().toString().startsWith("The apex"));
        controller.recreate();
        InteractiveCirculation again = controller.get();
        assertEquals(11, again.labelId);
        assertEquals("apex", again.labelName);
        assertTrue(again.infoText.getText().toString().startsWith("The apex"));
    }
}
