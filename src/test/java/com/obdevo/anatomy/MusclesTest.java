/*
 * Robolectric tests drive the muscle section end to end: the menu's second entry starts Muscles, a
 * grid cell's intent starts InteractiveMusclesArea, and the viewer is then tapped, rotated,
 * zoomed, switched into quiz and sound use, and turned. The static helpers chain in that order:
 * list stores the language and opens the grid, cell clicks one cell and returns the intent it
 * started, and open builds the viewer from that intent. Other tests read the viewer's fields and
 * the MuscleMap and MuscleMap2 tables directly to check that names, markers, outlines and lookups
 * agree.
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
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.hssn.muscles.MuscleMap;
import com.hssn.muscles.MuscleMap2;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The fixed size qualifiers keep the layout, and so the view coordinates computed for every tap,
 * the same on each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MusclesTest {

    /**
     * The preference is committed before the menu is launched so that the menu reads the chosen
     * language. The assertions below expect French for 1, Spanish for 2 and German for 3. The
     * Muscles activity is built from whatever intent the menu's item 1 started.
     */
    static Muscles list(int language) {
        MainMenuTest.prefs().edit().putInt("Language", language).commit();
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, 1);
        return Robolectric.buildActivity(Muscles.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * A fresh cell view for the position is handed to performItemClick with id 0. The return is
     * the next intent the grid started, or null when the click started nothing.
     */
    static Intent cell(Muscles muscles, int position) {
        GridView grid = muscles.findViewById(R.id.MainLAView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        return shadowOf(muscles).getNextStartedActivity();
    }

    /**
     * Returns the controller rather than the activity so that callers can later apply a
     * configuration change or recreate it.
     */
    static ActivityController<InteractiveMusclesArea> open(int language, int category) {
        Intent link = cell(list(language), category);
        ActivityController<InteractiveMusclesArea> controller = Robolectric.buildActivity(InteractiveMusclesArea.class, link).setup().visible();
        MainMenuTest.idle();
        return controller;
    }

    /**
     * Gives the resource id the current drawable was created from, so tests can compare it with
     * R.drawable constants.
     */
    static int shown(InteractiveMusclesArea area) {
        return shadowOf(area.imageView.getDrawable()).getCreatedFromResId();
    }

    /**
     * Marker arrays hold x,y pairs, so label i sits at 2i and 2i+1. The point is nudged (-3, +4)
     * off the marker, so selection must still find the label when a tap lands near it rather than
     * on it.
     */
    static void tap(InteractiveMusclesArea area, float[] markers, int index) {
        float[] at = Host.onView(area.imageView, 750, 1024, markers[2 * index] - 3, markers[2 * index + 1] + 4);
        Gestures.tap(area.imageView, at[0], at[1]);
    }

    @Test
    public void listShowsFiveCellsInTheLanguageAndOpensTheViewerLink() {
        Muscles muscles = list(3);
        GridView grid = muscles.findViewById(R.id.MainLAView);
        assertEquals(5, grid.getAdapter().getCount());
        // Cell 1 is read back with language 3 and must be labelled in German.
        assertEquals("Kopf", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.icon_text)).getText().toString());
        Intent link = cell(muscles, 2);
        assertEquals("edumobapp://bodymuscle?category=2", link.getDataString());
        assertEquals(3, link.getIntExtra("languageChoice", -1));
        // The link must resolve through the package manager to the viewer class, not only be built
        // with the right data and extra.
        assertEquals(InteractiveMusclesArea.class.getName(), muscles.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        GridView again = muscles.findViewById(R.id.MainLAView);
        // Cell 4 finishes the grid instead of starting another screen.
        again.performItemClick(again.getAdapter().getView(4, null, again), 4, 0);
        assertTrue(muscles.isFinishing());
    }

    @Test
    public void eachCategoryOpensOnItsFirstPageWithItsMarkers() {
        InteractiveMusclesArea body = open(1, 0).get();
        // The body category opens on imageIndex 2, showing the anterior picture.
        assertEquals(2, body.imageIndex);
        assertEquals(R.drawable.muscles_anterior, shown(body));
        assertEquals("Les informations détaillées sont ici", body.infoText.getText().toString());
        InteractiveMusclesArea face = open(0, 1).get();
        assertEquals(R.drawable.muscle_face_front, shown(face));
        assertEquals("Detail information is here", face.infoText.getText().toString());
        InteractiveMusclesArea leg = open(0, 2).get();
        // The leg category opens on imageIndex 1, not 2, so first pages differ by category.
        assertEquals(1, leg.imageIndex);
        assertEquals(R.drawable.muscle_foot_1, shown(leg));
        assertEquals(R.drawable.muscle_arm_an, shown(open(0, 3).get()));
    }

    @Test
    public void tappingAMarkerSelectsTheMuscleInEachLanguage() {
        InteractiveMusclesArea area = open(0, 0).get();
        tap(area, area.anteriorPoints, 2);
        assertEquals(2, area.labelId);
        assertEquals(area.anteriorNames[2], area.muscleName);
        assertTrue(area.infoText.getText().toString().startsWith("The masseter"));
        // starts holds (offset, count) pairs, so entry 5 is the point count of label 2. The
        // outline copied into boundArray has two floats per point, hence the doubling.
        assertEquals(area.anteriorStarts[5] * 2, area.boundArray.length);
        assertTrue(Host.drawnText(area.imageView).contains(area.anteriorNames[2]));

        // Entry 0 is never read. It only lines the table up with language numbers 1 to 3.
        String[] expected = {null, "masséter", "masetero", "Kaumuskel"};
        for (int language = 1; language <= 3; language++) {
            area = open(language, 0).get();
            tap(area, area.anteriorPoints, 2);
            assertEquals(expected[language], area.foreignName);
            assertTrue(Host.drawnText(area.imageView).contains(expected[language]));
        }
        area = open(2, 1).get();
        // Spanish face page: frontal anchor 14 must give the Spanish name.
        tap(area, area.faceData.frontalAnchors, 14);
        assertEquals("orbicular de la boca", area.foreignName);
    }

    @Test
    public void everyNameOnEveryPageHasAnEntryInEachTable() {
        InteractiveMusclesArea area = open(0, 0).get();
        MuscleMap face = new MuscleMap();
        MuscleMap2 limb = new MuscleMap2();
        // Every name table of the body page and both maps is walked, whatever page it is shown on.
        String[][] pages = {area.anteriorNames, area.backNames, area.posteriorNames, face.backNames, face.posteriorNames,
            face.anteriorNames, limb.groupAFrontNames, limb.groupABackNames, limb.groupBFrontNames, limb.groupBBackNames};
        for (String[] names : pages) {
            for (String name : names) {
                assertNotEquals(name, "Detail is not available.", area.findDetail(name));
                assertTrue(name, InteractiveMusclesArea.findMuscleResId(area, name) > 0);
                for (int language = 1; language <= 3; language++) {
                    area.languageChoice = language;
                    // foreignName is cleared before each call, so a value left from the previous
                    // language cannot make the check pass.
                    area.foreignName = null;
                    area.selectMuscle(name);
                    assertTrue(name, area.foreignName != null);
                }
                // Restores English so the next name's detail and resource checks run in language
                // 0.
                area.languageChoice = 0;
            }
        }
    }

    @Test
    public void outlinesMarkersAndNamesAgreeOnEveryPage() {
        MuscleMap face = new MuscleMap();
        MuscleMap2 limb = new MuscleMap2();
        // Each row is anchors, the points array that must be the same object, starts, coords and
        // the names that the anchors label.
        Object[][] pages = {
            {face.frontalAnchors, face.anteriorPoints, face.anteriorStarts, face.anteriorCoords, face.backNames},
            {face.occipitalAnchors, face.backPoints, face.backStarts, face.backCoords, face.posteriorNames},
            {face.leftAnchors, face.posteriorPoints, face.posteriorStarts, face.posteriorCoords, face.anteriorNames},
            {limb.footLabelAnchors, limb.groupABackPoints, limb.groupABackStarts, limb.groupABackCoords, limb.groupAFrontNames},
            {limb.shinLabelAnchors, limb.groupAFrontPoints, limb.groupAFrontStarts, limb.groupAFrontCoords, limb.groupABackNames},
            {limb.wristLabelAnchors, limb.groupBBackPoints, limb.groupBBackStarts, limb.groupBBackCoords, limb.groupBFrontNames},
            {limb.handLabelAnchors, limb.groupBFrontPoints, limb.groupBFrontStarts, limb.groupBFrontCoords, limb.groupBBackNames}};
        for (Object[] page : pages) {
            float[] markers = (float[]) page[0];
            int[] starts = (int[]) page[2];
            float[] coords = (float[]) page[3];
            String[] names = (String[]) page[4];
            // Identity, not equality: the anchor field and the points field must be one shared
            // array.
            assertTrue(markers == page[1]);
            // One x,y marker pair and one (offset, count) pair per name.
            assertEquals(names.length * 2, markers.length);
            assertEquals(names.length * 2, starts.length);
            for (int i = 0; i < names.length; i++) {
                // An outline needs at least three points to enclose anything.
                assertTrue(starts[2 * i + 1] >= 3);
                // The box starts inverted so that the first outline point sets every bound.
                float minX = 1e9f, maxX = -1e9f, minY = 1e9f, maxY = -1e9f;
                for (int p = starts[2 * i]; p < starts[2 * i] + starts[2 * i + 1]; p++) {
                    minX = Math.min(minX, coords[2 * p]);
                    maxX = Math.max(maxX, coords[2 * p]);
                    minY = Math.min(minY, coords[2 * p + 1]);
                    maxY = Math.max(maxY, coords[2 * p + 1]);
                }
                // The marker must lie strictly inside the outline's bounding box, not the polygon
                // itself. For example, with points (10,10), (30,10) and (20,40), a marker at
                // (20,20) passes, but (10,20) fails because it sits on the box edge.
                assertTrue(names[i], markers[2 * i] > minX && markers[2 * i] < maxX && markers[2 * i + 1] > minY && markers[2 * i + 1] < maxY);
            }
        }
    }

    @Test
    public void rotateCyclesPagesAndCarriesTheSelectionByName() {
        InteractiveMusclesArea area = open(0, 0).get();
        int masseter = 2;
        tap(area, area.anteriorPoints, masseter);
        String name = area.anteriorNames[masseter];
        View rotate = area.findViewById(R.id.RotButton);
        rotate.performClick();
        // Rotating from the anterior page (2) goes to 0, then 1, then back to 2.
        assertEquals(0, area.imageIndex);
        assertEquals(R.drawable.muscles_posterior, shown(area));
        // The selection moves by name: the new labelId is the index of the same name in backNames.
        assertEquals(InteractiveMusclesArea.findIndex(name, area.backNames), area.labelId);
        rotate.performClick();
        assertEquals(1, area.imageIndex);
        rotate.performClick();
        assertEquals(2, area.imageIndex);

        // The last six anterior labels are forced into labelId directly, and each must still be
        // found by name on the back page.
        for (int last = area.anteriorNames.length - 6; last < area.anteriorNames.length; last++) {
            area.imageIndex = 2;
            area.labelId = last;
            rotate.performClick();
            assertEquals(0, area.imageIndex);
            assertEquals(InteractiveMusclesArea.findIndex(area.anteriorNames[last], area.backNames), area.labelId);
        }

        InteractiveMusclesArea face = open(0, 1).get();
        // Face page: after two rotations, the index is looked up by the same name in
        // posteriorNames and then in anteriorNames.
        tap(face, face.faceData.frontalAnchors, 3);
        assertEquals("temporalis L", face.muscleName);
        face.findViewById(R.id.RotButton).performClick();
        assertEquals(0, face.imageIndex);
        assertEquals("temporalis L", face.faceData.posteriorNames[face.labelId]);
        face.findViewById(R.id.RotButton).performClick();
        assertEquals("temporalis L", face.faceData.anteriorNames[face.labelId]);

        // The leg category has only two pages, so rotation alternates between 1 and 0.
        InteractiveMusclesArea leg = open(0, 2).get();
        tap(leg, leg.limbData.shinLabelAnchors, 0);
        leg.findViewById(R.id.RotButton).performClick();
        assertEquals(0, leg.imageIndex);
        assertEquals("tibialis anterior R", leg.limbData.groupAFrontNames[leg.labelId]);
        leg.findViewById(R.id.RotButton).performClick();
        assertEquals(1, leg.imageIndex);
        leg.findViewById(R.id.RotButton).performClick();
        assertEquals(0, leg.imageIndex);
    }

    @Test
    public void zoomButtonsPinchAndPanWhileZoomed() {
        InteractiveMusclesArea area = open(0, 0).get();
        area.findViewById(R.id.ZInButton).performClick();
        // One zoom-in press gives 1.5.
        assertEquals(1.5f, area.zoom, 0.001f);
        // While zoomed, a drag of (-30, 20) pans by exactly that amount.
        Gestures.drag(area.imageView, 200, 300, -30, 20);
        assertEquals(-30f, area.panX, 0.001f);
        assertEquals(20f, area.panY, 0.001f);
        area.findViewById(R.id.ZOutButton).performClick();
        area.findViewById(R.id.ZOutButton).performClick();
        // Two zoom-out presses return to 1, and the image goes back to CENTER_INSIDE.
        assertEquals(1f, area.zoom, 0.001f);
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, area.imageView.getScaleType());
        // Zoom follows the ratio of the last two pinch arguments: 300/100 takes 1 to 3. The next
        // pinch, 20/300, would give 0.2, and the assertion expects zoom to stop at 1.
        Gestures.pinch(area.imageView, 100, 300, 100, 300);
        assertEquals(3f, area.zoom, 0.001f);
        Gestures.pinch(area.imageView, 100, 300, 300, 20);
        assertEquals(1f, area.zoom, 0.001f);
    }

    @Test
    public void quizModeHidesNamesAndDetails() {
        InteractiveMusclesArea area = open(0, 0).get();
        area.findViewById(R.id.quizbutton).performClick();
        tap(area, area.anteriorPoints, 0);
        // In quiz mode, a tap gives the "not available" text, and the drawn label is "???" instead
        // of the name.
        assertEquals("Information is not available.", area.infoText.getText().toString());
        assertTrue(Host.drawnText(area.imageView).contains("???"));
        ImageView button = area.findViewById(R.id.quizbutton);
        assertEquals(R.drawable.quiz_on, shadowOf(button.getDrawable()).getCreatedFromResId());
        area.findViewById(R.id.quizbutton).performClick();
        tap(area, area.anteriorPoints, 0);
        // Turning quiz off again brings back the real detail and the drawn name.
        assertTrue(area.infoText.getText().toString().startsWith("The frontalis"));
        assertFalse(Host.drawnText(area.imageView).contains("???"));
    }

    @Test
    public void soundPlaysTheSelectedMusclesClip() throws Exception {
        // Host.sounds is set up before the viewer is opened, so every clip the viewer plays is
        // recorded.
        Host.sounds();
        InteractiveMusclesArea area = open(0, 0).get();
        area.findViewById(R.id.SoundButton).performClick();
        tap(area, area.anteriorPoints, 2);
        area.findViewById(R.id.SoundButton).performClick();
        // The press with nothing selected plays select_object. The press after the masseter tap
        // plays that muscle's clip. Both must be released once played.
        assertEquals(List.of(R.raw.select_object, R.raw.masseter), Host.played());
        assertTrue(Host.releasedAfterPlaying());
    }

    @Test
    public void detailDialogShowsTheNameAndDetailOrAsksForASelection() {
        // French arm category. With nothing selected, the dialog is only titled Info.
        InteractiveMusclesArea area = open(1, 3).get();
        area.findViewById(R.id.DetailButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Info", shadowOf(dialog).getTitle().toString());
        tap(area, area.limbData.handLabelAnchors, 1);
        area.findViewById(R.id.DetailButton).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Hand anchor 1 gives the French name as the title and the French detail as the message.
        assertEquals("biceps brachial", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Le biceps brachial"));
    }

    @Test
    public void homeAndBackClose() {
        InteractiveMusclesArea area = open(0, 0).get();
        area.findViewById(R.id.HomeButton).performClick();
        assertTrue(area.isFinishing());
        area = open(0, 0).get();
        // Back ends the screen and also swaps the picture for the tiny drawable.
        area.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(area.isFinishing());
        assertEquals(R.drawable.tiny, shown(area));
    }

    @Test
    public void turningTheDeviceKeepsPageAndSelection() {
        ActivityController<InteractiveMusclesArea> controller = open(0, 1);
        InteractiveMusclesArea area = controller.get();
        // Rotating the face page puts it on imageIndex 0, where occipital anchor 2 is tapped.
        area.findViewById(R.id.RotButton).performClick();
        tap(area, area.faceData.occipitalAnchors, 2);
        Configuration turned = new Configuration(area.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A configuration change keeps the same activity object, so its fields must be unchanged.
        controller.configurationChange(turned);
        assertEquals(0, area.imageIndex);
        assertEquals(2, area.labelId);
        assertEquals(R.drawable.muscles_face_po, shown(area));
        // recreate builds a new instance, which must restore the page, the selected name and its
        // detail text.
        controller.recreate();
        InteractiveMusclesArea again = controller.get();
        assertEquals(0, again.imageIndex);
        assertEquals("masseter L", again.muscleName);
        assertTrue(again.infoText.getText().toString().startsWith("The masseter"));
    }
}
