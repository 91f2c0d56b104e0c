/*
 * Drives the bones list and the bone viewer through Robolectric. The helper list sets the language
 * preference, opens the main menu and follows its item at position 2 into Bones. The helper cell
 * taps a grid cell and returns the intent it started, and open feeds that intent to
 * InteractiveBone and runs the looper until idle. The tests then read the viewer's public fields,
 * tap markers through tap, and check the picture shown through shown. Each test sets its language
 * through list, so none relies on a language left by another.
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
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Fixes a 480 by 800 dp mdpi screen, so the view that tap maps marker coordinates onto has the
 * same size in every test.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class BonesTest {

    /**
     * Commits the preference before the menu launches, so the screens it starts already see the
     * chosen language. The first test finds that language again as the languageChoice extra.
     * Position 2 of the menu leads to Bones.
     */
    static Bones list(int language) {
        MainMenuTest.prefs().edit().putInt("Language", language).commit();
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, 2);
        return Robolectric.buildActivity(Bones.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    /**
     * Builds a fresh view for the position and clicks it, then returns the next intent the
     * activity started. The result is null when the click starts nothing, as cell 4 does by
     * finishing Bones.
     */
    static Intent cell(Bones bones, int position) {
        GridView grid = bones.findViewById(R.id.MainLAView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
        return shadowOf(bones).getNextStartedActivity();
    }

    /**
     * The category doubles as the list cell position. Only 0 and 1 reach InteractiveBone, since
     * cells 2 and 3 resolve to InteractiveOrgan. The visible call attaches the view, and idle lets
     * posted work finish before the test reads any field.
     */
    static ActivityController<InteractiveBone> open(int language, int category) {
        ActivityController<InteractiveBone> controller = Robolectric.buildActivity(InteractiveBone.class, cell(list(language), category)).setup().visible();
        MainMenuTest.idle();
        return controller;
    }

    static int shown(InteractiveBone bone) {
        Drawable drawable = bone.imageView.getDrawable();
        // A BitmapDrawable built from a decoded bitmap may record no resource id on itself. When
        // its recorded id is zero or less, the id recorded on its bitmap is used instead.
        if (drawable instanceof BitmapDrawable && shadowOf(drawable).getCreatedFromResId() <= 0) {
            return shadowOf(((BitmapDrawable) drawable).getBitmap()).getCreatedFromResId();
        }
        return shadowOf(drawable).getCreatedFromResId();
    }

    static void tap(InteractiveBone bone, float[] markers, int index) {
        // Marker i is the pair at 2i and 2i+1, in the 750 by 1024 picture. The 2 and 3 unit
        // offsets put the tap just off the marker, so selection must come from the nearest-hotspot
        // search rather than an exact hit. For example, index 18 reads markers[36] and
        // markers[37].
        float[] at = Host.onView(bone.imageView, 750, 1024, markers[2 * index] + 2, markers[2 * index + 1] + 3);
        Gestures.tap(bone.imageView, at[0], at[1]);
    }

    @Test
    public void listShowsFiveCellsAndSendsEachLink() {
        Bones bones = list(2);
        GridView grid = bones.findViewById(R.id.MainLAView);
        // Five cells with Spanish labels. The first four each send a link and a languageChoice
        // extra of 2 and resolve to the expected screen, and the fifth finishes the list.
        assertEquals(5, grid.getAdapter().getCount());
        assertEquals("cráneo", ((TextView) grid.getAdapter().getView(1, null, grid).findViewById(R.id.icon_text)).getText().toString());
        String[] links = {"learnbody://skeleton?category=0", "learnbody://skeleton?category=1", "learnbody://organ2d?category=22", "learnbody://organ2d?category=23"};
        String[] screens = {InteractiveBone.class.getName(), InteractiveBone.class.getName(), InteractiveOrgan.class.getName(), InteractiveOrgan.class.getName()};
        for (int i = 0; i < 4; i++) {
            Intent link = cell(bones, i);
            assertEquals(links[i], link.getDataString());
            assertEquals(2, link.getIntExtra("languageChoice", -1));
            assertEquals(screens[i], bones.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        }
        cell(bones, 4);
        assertTrue(bones.isFinishing());
    }

    @Test
    public void viewerOpensOnImageTwoOfEachCategory() {
        InteractiveBone skeleton = open(0, 0).get();
        // Both categories open on image 2, showing bone000 and skull0000, with the placeholder
        // info text in the chosen language.
        assertEquals(2, skeleton.imageId);
        assertEquals(R.drawable.bone000, shown(skeleton));
        assertEquals("Detail information is here", skeleton.InfoText.getText().toString());
        InteractiveBone skull = open(1, 1).get();
        assertEquals(R.drawable.skull0000, shown(skull));
        assertEquals("Les informations détaillées sont ici", skull.InfoText.getText().toString());
    }

    @Test
    public void tappingAMarkerSelectsTheBoneInEachLanguage() {
        InteractiveBone bone = open(0, 0).get();
        // Marker 18 of the front picture is tibia R in English, and that name must also be drawn
        // on the image.
        tap(bone, bone.frontHotspotCoords, 18);
        assertEquals(18, bone.labelId);
        assertEquals("tibia R", bone.boneName);
        assertTrue(bone.InfoText.getText().toString().startsWith("The tibia"));
        assertTrue(Host.drawnText(bone.imageView).contains("tibia R"));
        String[] expected = {null, "tibia", "tibia", "Schienbein"};
        // Marker 10 is floating ribs R in every language. The English boneName stays the same,
        // while foreignName follows the language; slot 0 of the array is never read.
        for (int language = 1; language <= 3; language++) {
            bone = open(language, 0).get();
            tap(bone, bone.frontHotspotCoords, 10);
            assertEquals("floating ribs R", bone.boneName);
            assertEquals(new String[] {null, "côtes flottantes", "costillas flotantes", "freie Rippen"}[language], bone.foreignName);
        }
        // Category 1 reads skeletonHotspots on its first image shown, and marker 11 there is the
        // thyrohyoid membrane.
        bone = open(3, 1).get();
        tap(bone, bone.skeletonHotspots, 11);
        assertEquals("thyrohyoid membrane", bone.boneName);
        assertEquals("Membrana thyrohyoidea", bone.foreignName);
    }

    @Test
    public void everyLabelOnTheSixImagesHasAnEntryInEachTable() {
        InteractiveBone bone = open(0, 0).get();
        // Six name arrays from the two categories' pictures. Each name must have an English
        // detail, a positive raw resource id and a foreign name in languages 1 to 3.
        String[][] images = {bone.frontBoneNames, bone.parietalNames, bone.temporalNames, bone.maxillaNames, bone.skullBoneNames, bone.skullRegionNames};
        for (String[] names : images) {
            for (String name : names) {
                assertNotEquals(name, "Detail is not available.", bone.getDetailText(name));
                assertTrue(name, bone.getLabelId(name) > 0);
                for (int language = 1; language <= 3; language++) {
                    bone.languageChoice = language;
                    // Cleared before each call, so a name left over from the previous language
                    // cannot pass the check.
                    bone.foreignName = null;
                    bone.showBoneInfo(name);
                    assertTrue(name, bone.foreignName != null);
                }
                // Restores language 0, the state the viewer opened with, before the next name.
                bone.languageChoice = 0;
            }
        }
    }

    @Test
    public void lookupsTryTheExactNameThenOtherNamesThenAContainedName() {
        InteractiveBone bone = open(0, 0).get();
        // Exact names, names with side suffixes, other names such as collarbone, and names that
        // contain a known one such as upper ribs all resolve. An unknown name gives -1000 and the
        // fallback detail text.
        assertEquals(R.raw.floating_ribs, bone.getLabelId("floating ribs R"));
        assertEquals(R.raw.metacarpus, bone.getLabelId("metacarpus L"));
        assertEquals(R.raw.inferior_nasal_concha, bone.getLabelId("inferior nasal concha L"));
        assertEquals(R.raw.clavicle, bone.getLabelId("collarbone"));
        assertEquals(R.raw.ribs, bone.getLabelId("upper ribs"));
        assertEquals(-1000, bone.getLabelId("Name"));
        assertTrue(bone.getDetailText("thyrohyoid membrane").startsWith("The thyrohyoid membrane"));
        assertTrue(bone.getDetailText("kneecap").startsWith("The patella"));
        assertTrue(bone.getDetailText("lower carpus").startsWith("The carpus"));
        assertEquals("Detail is not available.", bone.getDetailText("Name"));
        // The same lookup order holds for foreign names: breastbone and upper humerus both reach
        // their Spanish entries.
        bone.languageChoice = 2;
        bone.showBoneInfo("breastbone");
        assertEquals("esternón", bone.foreignName);
        bone.showBoneInfo("upper humerus");
        assertEquals("húmero", bone.foreignName);
    }

    @Test
    public void nearestHotspotFollowsTheImageShown() {
        InteractiveBone bone = open(0, 0).get();
        // Category 0 images 0, 1 and 2 use these three arrays in that order. A point one unit off
        // the last marker must pick that marker.
        float[][] hotspots = {bone.skullHotspots, bone.temporalHotspots, bone.frontHotspotCoords};
        for (int image = 0; image < 3; image++) {
            bone.imageId = image;
            int last = hotspots[image].length / 2 - 1;
            assertEquals(last, bone.findNearestHotspot(new float[] {hotspots[image][2 * last] + 1, hotspots[image][2 * last + 1] - 1}));
        }
        // Category 1 image 0 reads skullPointHotspots, where pair 6,7 is marker 3. A point far
        // from every marker still returns index 0 rather than a no-selection value.
        bone.category = 1;
        bone.imageId = 0;
        assertEquals(3, bone.findNearestHotspot(new float[] {bone.skullPointHotspots[6], bone.skullPointHotspots[7]}));
        assertEquals(0, bone.findNearestHotspot(new float[] {9000, 9000}));
    }

    @Test
    public void rotateShowsTheNextImageAndClearsTheSelection() {
        InteractiveBone bone = open(0, 1).get();
        // Category 1 opens on image 2, so the clicks step through 0, 1 and 2, wrapping after the
        // last image. Every step clears the selection to -1.
        tap(bone, bone.skeletonHotspots, 0);
        int[] order = {0, 1, 2};
        int[] pictures = {R.drawable.skull0100, R.drawable.skull0050, R.drawable.skull0000};
        for (int step = 0; step < 3; step++) {
            bone.findViewById(R.id.RotButton).performClick();
            assertEquals(order[step], bone.imageId);
            assertEquals(pictures[step], shown(bone));
            assertEquals(-1, bone.labelId);
        }
        // For category 0, one step shows bone100.
        bone = open(0, 0).get();
        bone.findViewById(R.id.RotButton).performClick();
        assertEquals(R.drawable.bone100, shown(bone));
    }

    @Test
    public void zoomButtonsPinchAndPanWhileZoomed() {
        InteractiveBone bone = open(0, 0).get();
        // One zoom-in gives a scale of 1.5. While zoomed, a 15,-25 drag pans by exactly that much.
        bone.findViewById(R.id.ZInButton).performClick();
        assertEquals(1.5f, bone.zoomScale, 0.001f);
        Gestures.drag(bone.imageView, 200, 300, 15, -25);
        assertEquals(15f, bone.panX, 0.001f);
        assertEquals(-25f, bone.panY, 0.001f);
        // Two zoom-outs from 1.5 stop at 1, not below, and scale 1 brings back CENTER_INSIDE.
        bone.findViewById(R.id.ZOutButton).performClick();
        bone.findViewById(R.id.ZOutButton).performClick();
        assertEquals(1f, bone.zoomScale, 0.001f);
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, bone.imageView.getScaleType());
        // The first pinch reaches a scale of 2, and the second returns it to 1.
        Gestures.pinch(bone.imageView, 100, 300, 100, 200);
        assertEquals(2f, bone.zoomScale, 0.001f);
        Gestures.pinch(bone.imageView, 100, 300, 200, 50);
        assertEquals(1f, bone.zoomScale, 0.001f);
    }

    @Test
    public void quizModeHidesNamesAndDetails() {
        InteractiveBone bone = open(0, 0).get();
        // With quiz on, a tap still selects but hides the name and detail: the info text is a
        // fixed message and the drawn label is ???. Turning quiz off restores both.
        bone.findViewById(R.id.quizbutton).performClick();
        tap(bone, bone.frontHotspotCoords, 0);
        assertEquals("Information is not available.", bone.InfoText.getText().toString());
        assertTrue(Host.drawnText(bone.imageView).contains("???"));
        bone.findViewById(R.id.quizbutton).performClick();
        tap(bone, bone.frontHotspotCoords, 0);
        assertTrue(bone.InfoText.getText().toString().startsWith("The frontal bone"));
        assertFalse(Host.drawnText(bone.imageView).contains("???"));
    }

    @Test
    public void soundPlaysTheSelectedBonesClip() throws Exception {
        // Host.sounds is set up before the viewer opens. Between the two sound clicks, marker 16
        // selects the femur. The log must hold select_object then femur, and the players must be
        // released after playing.
        Host.sounds();
        InteractiveBone bone = open(0, 0).get();
        bone.findViewById(R.id.SoundButton).performClick();
        tap(bone, bone.frontHotspotCoords, 16);
        bone.findViewById(R.id.SoundButton).performClick();
        assertEquals(List.of(R.raw.select_object, R.raw.femur), Host.played());
        assertTrue(Host.releasedAfterPlaying());
    }

    @Test
    public void detailDialogShowsTheNameAndDetailOrAsksForASelection() {
        InteractiveBone bone = open(3, 0).get();
        // With nothing selected, the dialog title is Info. After marker 7 is selected in German,
        // the dialog shows that bone's German name and detail.
        bone.findViewById(R.id.DetailButton).performClick();
        assertEquals("Info", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        tap(bone, bone.frontHotspotCoords, 7);
        bone.findViewById(R.id.DetailButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Brustbein", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Das Brustbein"));
    }

    @Test
    public void homeAndBackClose() {
        InteractiveBone bone = open(0, 0).get();
        // The home button and the back key both finish the viewer.
        bone.findViewById(R.id.HomeButton).performClick();
        assertTrue(bone.isFinishing());
        bone = open(0, 1).get();
        bone.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(bone.isFinishing());
    }

    @Test
    public void turningTheDeviceKeepsImageAndSelection() {
        ActivityController<InteractiveBone> controller = open(0, 0);
        InteractiveBone bone = controller.get();
        // One step takes category 0 to image 0, whose markers are skullHotspots. A configuration
        // change keeps the image and label on the same instance. After recreate, the new instance
        // must show the same image, label, name and picture.
        bone.findViewById(R.id.RotButton).performClick();
        tap(bone, bone.skullHotspots, 1);
        String name = bone.boneName;
        Configuration turned = new Configuration(bone.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        assertEquals(0, bone.imageId);
        assertEquals(1, bone.labelId);
        controller.recreate();
        InteractiveBone again = controller.get();
        assertEquals(0, again.imageId);
        assertEquals(1, again.labelId);
        assertEquals(name, again.boneName);
        assertEquals(R.drawable.bone100, shown(again));
    }
}
