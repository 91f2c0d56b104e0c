/*
 * Robolectric tests cover the organ viewer reached from the menu's first entry: its four still
 * views, label taps and name lookups in each language, rotation, a 3D frame mode, zoom and pan,
 * sound, the detail dialog, closing and device turns. open stores the language, launches the menu,
 * clicks entry 0 and builds the viewer from the started intent, returning the controller for later
 * configuration changes. Most tests then tap near a marker with tapLabel and read the screen's
 * fields. Others call the static lookups findNearestLabel, lookupOrganId and indexOf with
 * hand-picked inputs to pin down matching rules.
 */
package com.obdevo.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.widget.ImageView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class OrganRotationTest {

    /**
     * The language is committed before launch so the menu passes it on to the viewer.
     */
    static ActivityController<InteractiveOrgFullRot> open(int language) {
        MainMenuTest.prefs().edit().putInt("Language", language).commit();
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, 0);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        ActivityController<InteractiveOrgFullRot> controller = Robolectric.buildActivity(InteractiveOrgFullRot.class, intent).setup().visible();
        MainMenuTest.idle();
        return controller;
    }

    static int shown(InteractiveOrgFullRot screen) {
        return shadowOf(screen.imageView.getDrawable()).getCreatedFromResId();
    }

    /** Taps near label `index` of the current still view's markers. */
    static void tapLabel(InteractiveOrgFullRot screen, float[] markers, int index) {
        // The tap lands (+4, -3) off the marker, so selection must find the nearest label rather
        // than need an exact hit.
        float[] at = Host.onView(screen.imageView, 750, 1024, markers[2 * index] + 4, markers[2 * index + 1] - 3);
        Gestures.tap(screen.imageView, at[0], at[1]);
    }

    @Test
    public void opensOnTheFrontViewWithItsMarkersAndPlaceholder() {
        InteractiveOrgFullRot screen = open(0).get();
        // The screen opens on still view 2 (organ000), which has 25 labels.
        assertEquals(2, screen.imageId);
        assertEquals(R.drawable.organ000, shown(screen));
        assertEquals(25, screen.outlinePoints.length / 2);
        assertNotNull(screen.findViewById(R.id.adView));
        assertEquals("Detail information is here", screen.infoText.getText().toString());
        // The placeholder text follows the language: Spanish for 2.
        assertEquals("Información detallada está aquí", open(2).get().infoText.getText().toString());
    }

    @Test
    public void tappingNearALabelSelectsItsOrgan() {
        InteractiveOrgFullRot screen = open(0).get();
        tapLabel(screen, screen.outlinePoints, 6);
        assertEquals(6, screen.labelId);
        assertEquals("heart", screen.organName);
        assertTrue(screen.infoText.getText().toString().startsWith("The heart is a muscular pump"));
        // organOffsets holds (start, count) pairs, so label 6 uses entries 12 and 13. The copied
        // bounds hold two floats per point and begin with the x of point start.
        int start = screen.organOffsets[12];
        assertEquals(screen.organOffsets[13] * 2, screen.bounds.length);
        assertEquals(screen.organPoints[start * 2], screen.bounds[0], 0);
    }

    @Test
    public void foreignLanguagesShowTheForeignNameAndDetail() {
        InteractiveOrgFullRot screen = open(3).get();
        tapLabel(screen, screen.outlinePoints, 8);
        assertEquals("liver", screen.organName);
        // organName stays English while foreignName and the detail are German.
        assertEquals("Leber", screen.foreignName);
        assertTrue(screen.infoText.getText().toString().startsWith("Die Leber"));
        screen = open(1).get();
        tapLabel(screen, screen.outlinePoints, 0);
        assertEquals("trachée", screen.foreignName);
    }

    @Test
    public void everyLabelOfEveryViewHasAnEntryInEachTable() {
        InteractiveOrgFullRot screen = open(0).get();
        String[][] views = {screen.organNames, screen.rotateNames, screen.lowerNames, screen.frontNames};
        for (String[] names : views) {
            for (String name : names) {
                // lookupOrganId is static but called through the instance; it must find a positive
                // id for every label.
                assertTrue(name, screen.lookupOrganId(screen, name) > 0);
                assertFalse(name, screen.getDetail(name).equals("Detail is not available."));
                for (int language = 1; language <= 3; language++) {
                    screen.language = language;
                    // foreignName is cleared first, so only this call can set it.
                    screen.foreignName = null;
                    screen.selectOrgan(name);
                    assertNotNull(name, screen.foreignName);
                }
                screen.language = 0;
            }
        }
    }

    @Test
    public void sideMarkersAndTheKeyFormDropOnlyAnUppercaseSideLetter() {
        InteractiveOrgFullRot screen = open(0).get();
        int kidney = InteractiveOrgFullRot.lookupOrganId(screen, "kidney R");
        // The assertions pin the key form: a trailing " R" or " L" and a capitalised first letter
        // still match, and so does a trailing space. A lowercase side letter does not match and
        // yields -1000. A plural form has no detail.
        assertEquals(R.raw.kidney, kidney);
        assertEquals(kidney, InteractiveOrgFullRot.lookupOrganId(screen, "Kidney L"));
        assertEquals(R.raw.spleen, InteractiveOrgFullRot.lookupOrganId(screen, "spleen "));
        assertEquals(-1000, InteractiveOrgFullRot.lookupOrganId(screen, "gallbladder r"));
        assertEquals("Detail is not available.", screen.getDetail("kidneys"));
    }

    @Test
    public void nearestLabelWinsAndTiesKeepTheEarlierOne() {
        InteractiveOrgFullRot screen = open(0).get();
        // A point offset (5, -5) from (381, 284) picks label 6 on the front view.
        assertEquals(6, InteractiveOrgFullRot.findNearestLabel(screen, new float[] {381 + 5, 284 - 5}));
        // Setting imageId switches which view's markers are searched.
        screen.imageId = 3;
        assertEquals(1, InteractiveOrgFullRot.findNearestLabel(screen, new float[] {272, 130}));
        // A far point still returns a label, so there is no distance cutoff.
        assertEquals(0, InteractiveOrgFullRot.findNearestLabel(screen, new float[] {5000, 5000}));
        assertEquals(-1, InteractiveOrgFullRot.indexOf("kidney", screen.frontNames));
    }

    @Test
    public void rotateStepsFrontRightBackLeftAndCarriesTheSelectionByName() {
        InteractiveOrgFullRot screen = open(0).get();
        tapLabel(screen, screen.outlinePoints, 6);
        // Starting from view 2, rotate visits 3, 0, 1 and then 2 again, with the matching picture
        // each time. The heart's label is looked up by name on each view.
        int[] order = {3, 0, 1, 2};
        int[] pictures = {R.drawable.organ150, R.drawable.organ100, R.drawable.organ050, R.drawable.organ000};
        String[][] names = {screen.frontNames, screen.rotateNames, screen.lowerNames, screen.organNames};
        for (int step = 0; step < 4; step++) {
            screen.findViewById(R.id.RotButton).performClick();
            assertEquals(order[step], screen.imageId);
            assertEquals(pictures[step], shown(screen));
            assertEquals("heart", names[step][screen.labelId]);
        }
        tapLabel(screen, screen.outlinePoints, 7);
        assertEquals("aorta", screen.organName);
        // Aorta has no entry on the next view (3), so labelId becomes -1.
        screen.findViewById(R.id.RotButton).performClick();
        assertEquals(-1, screen.labelId);
    }

    @Test
    public void threeDModeStepsFramesBothWaysAndWrapsThenLeavesForTheNearestView() {
        InteractiveOrgFullRot screen = open(0).get();
        ImageView button = screen.findViewById(R.id.r3dbutton);
        screen.findViewById(R.id.r3dbutton).performClick();
        assertTrue(screen.rotateMode);
        assertEquals(R.drawable.r3d_on, shadowOf(button.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.org_r3d0, shown(screen));
        // A 20-unit drag to the left raises rotateId from 0 to 4, which shows frame org_r3d02.
        Gestures.drag(screen.imageView, 200, 300, -20, 0);
        assertEquals(4, screen.rotateId);
        assertEquals(R.drawable.org_r3d02, shown(screen));
        Gestures.drag(screen.imageView, 200, 300, 10, 0);
        assertEquals(2, screen.rotateId);
        // Going below 0 wraps to the last frame, and going past the last wraps to 0. A purely
        // vertical drag leaves the frame unchanged.
        Gestures.drag(screen.imageView, 200, 300, 20, 0);
        assertEquals(screen.rotateFrameCount - 1, screen.rotateId);
        assertEquals(R.drawable.org_r3d39, shown(screen));
        Gestures.drag(screen.imageView, 200, 300, -1, 0);
        assertEquals(0, screen.rotateId);
        Gestures.drag(screen.imageView, 200, 300, 0, 40);
        assertEquals(0, screen.rotateId);

        // Leaving 3D at rotateId 45 lands on still view 0 (organ100), and the button shows
        // r3d_off.
        screen.rotateId = 45;
        screen.findViewById(R.id.r3dbutton).performClick();
        assertFalse(screen.rotateMode);
        assertEquals(0, screen.imageId);
        assertEquals(R.drawable.organ100, shown(screen));
        assertEquals(R.drawable.r3d_off, shadowOf(button.getDrawable()).getCreatedFromResId());

        screen.findViewById(R.id.r3dbutton).performClick();
        // Re-entering from view 0 starts at rotateId 40. From view 3 it starts at 60, as the
        // turning test shows.
        assertEquals(40, screen.rotateId);
        screen.rotateId = 62;
        // The rotate button also leaves 3D, here landing on view 3 from rotateId 62.
        screen.findViewById(R.id.RotButton).performClick();
        assertFalse(screen.rotateMode);
        assertEquals(3, screen.imageId);
    }

    @Test
    public void zoomButtonsPinchAndPanWhileZoomed() {
        InteractiveOrgFullRot screen = open(0).get();
        screen.findViewById(R.id.ZInButton).performClick();
        assertEquals(1.5f, screen.zoom, 0.001f);
        // Panning is enabled only while zoomed. Zooming back out to 1 resets the pan to 0.
        assertTrue(screen.panEnabled);
        Gestures.drag(screen.imageView, 200, 300, 40, 25);
        assertEquals(40f, screen.panX, 0.001f);
        assertEquals(25f, screen.panY, 0.001f);
        screen.findViewById(R.id.ZOutButton).performClick();
        screen.findViewById(R.id.ZOutButton).performClick();
        assertEquals(1f, screen.zoom, 0.001f);
        assertEquals(0f, screen.panX, 0.001f);
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, screen.imageView.getScaleType());

        // The pinch span ratio 250/100 gives 2.5. The next, 50/250, would give 0.5, which is held
        // at 1 and turns panning off.
        Gestures.pinch(screen.imageView, 100, 300, 100, 250);
        assertEquals(2.5f, screen.zoom, 0.001f);
        Gestures.pinch(screen.imageView, 100, 300, 250, 50);
        assertEquals(1f, screen.zoom, 0.001f);
        assertFalse(screen.panEnabled);
    }

    @Test
    public void soundPlaysTheSelectedOrgansClipOrSelectObject() throws Exception {
        Host.sounds();
        InteractiveOrgFullRot screen = open(0).get();
        screen.findViewById(R.id.SoundButton).performClick();
        tapLabel(screen, screen.outlinePoints, 9);
        screen.findViewById(R.id.SoundButton).performClick();
        // A name whose lookup fails (-1000) falls back to the select_object clip.
        screen.organName = "gallbladder r";
        screen.findViewById(R.id.SoundButton).performClick();
        // Expected clips in order: nothing selected, stomach (label 9), then the failed lookup.
        assertEquals(List.of(R.raw.select_object, R.raw.stomach, R.raw.select_object), Host.played());
        assertTrue(Host.releasedAfterPlaying());
    }

    @Test
    public void detailDialogShowsTheNameAndDetailOrAsksForASelection() {
        InteractiveOrgFullRot screen = open(2).get();
        screen.findViewById(R.id.DetailButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Info", shadowOf(dialog).getTitle().toString());
        // Spanish: label 24 gives "bazo" as the title and the Spanish detail as the message.
        tapLabel(screen, screen.outlinePoints, 24);
        screen.findViewById(R.id.DetailButton).performClick();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("bazo", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("El bazo"));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog is checked only after idling, once the positive button's dismissal has run.
        MainMenuTest.idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void homeAndBackReleaseThePictureAndClose() {
        InteractiveOrgFullRot screen = open(0).get();
        screen.findViewById(R.id.HomeButton).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(R.drawable.tiny, shown(screen));
        screen = open(0).get();
        // Back is consumed (returns true), ends the screen and swaps the picture for tiny, just as
        // Home does.
        assertTrue(screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(screen.isFinishing());
        assertEquals(R.drawable.tiny, shown(screen));
    }

    @Test
    public void turningTheDeviceKeepsViewSelectionAndThreeDMode() {
        ActivityController<InteractiveOrgFullRot> controller = open(0);
        InteractiveOrgFullRot screen = controller.get();
        // One rotation puts the screen on view 3, where side marker 5 is the liver.
        screen.findViewById(R.id.RotButton).performClick();
        tapLabel(screen, screen.sidePoints, 5);
        Configuration turned = new Configuration(screen.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A configuration change keeps the same instance, so its fields stay as they were.
        controller.configurationChange(turned);
        assertEquals(3, screen.imageId);
        assertEquals(5, screen.labelId);
        assertEquals("liver", screen.organName);
        assertEquals(R.drawable.organ150, shown(screen));

        screen.findViewById(R.id.r3dbutton).performClick();
        // After recreate, the new instance must restore 3D mode at rotateId 60, which shows frame
        // org_r3d30.
        controller.recreate();
        InteractiveOrgFullRot again = controller.get();
        assertTrue(again.rotateMode);
        assertEquals(60, again.rotateId);
        assertEquals(R.drawable.org_r3d30, shown(again));
    }
}
