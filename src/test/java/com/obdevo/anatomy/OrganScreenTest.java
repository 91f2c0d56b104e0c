/*
 * Checks the screen that shows one labelled organ picture, reached through the same menu rows and
 * list cells a user would tap, so each test starts from the real intent the app sends. link()
 * builds that intent, open() starts the screen from it, and coords(), labels() and tap() read and
 * hit the marker arrays that match the screen's current category. The tests cover picture and
 * marker set-up, name lookup in four languages, zoom and pan, quiz mode, the detail dialog,
 * closing, and keeping the selection when the device turns or the screen is rebuilt.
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class OrganScreenTest {

    /**
     * Every category the tests walk through; the entry for 31 falls to the default branch of
     * coords() and labels().
     */
    static final int[] CATEGORIES = {4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 22, 23, 31};

    /** The link the app sends for a category: a menu row, a bones list cell or a nervous list cell. */
    static Intent link(int category, int language) {
        // The language is saved with a synchronous commit before the menu starts, so the menu and
        // every screen it opens read the new value.
        MainMenuTest.prefs().edit().putInt("Language", language).commit();
        VisualAnatomy menu = MainMenuTest.launch();
        // Categories 4 to 13, except 8, have their own menu row, and clicking that row index
        // yields the organ intent directly.
        if (category <= 13 && category != 8) {
            MainMenuTest.click(menu, category);
            return shadowOf(menu).getNextStartedActivity();
        }
        boolean bones = category == 22 || category == 23;
        // The rest come from a list screen: 22 and 23 through menu row 2 and the bones list, while
        // 8 and 31 go through menu row 8 and the nervous list.
        MainMenuTest.click(menu, bones ? 2 : 8);
        Class<? extends android.app.Activity> list = bones ? Bones.class : Nervous.class;
        // The list screen is built from the intent the menu really started, so its extras match a
        // real launch.
        android.app.Activity screen = Robolectric.buildActivity(list, shadowOf(menu).getNextStartedActivity()).setup().get();
        GridView grid = screen.findViewById(R.id.MainLAView);
        // The grid cell picked: 22 gives 2, 23 gives 3, 8 gives 0 and 31 gives 1.
        int cell = category == 22 || category == 8 ? (bones ? 2 : 0) : (bones ? 3 : 1);
        // The cell view is created from the adapter so the item click has a real view to pass to
        // the grid's listener.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    static ActivityController<InteractiveOrgan> open(int category, int language) {
        Intent intent = link(category, language);
        // Resolving through the package manager proves the intent reaches the organ screen by the
        // manifest, not only by a class name chosen here.
        assertEquals(InteractiveOrgan.class.getName(),
                RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        // visible() attaches the window so the image view is laid out and has a size before any
        // tap or drawing check.
        ActivityController<InteractiveOrgan> controller = Robolectric.buildActivity(InteractiveOrgan.class, intent).setup().visible();
        // Runs tasks still queued on the main looper, such as image loading or layout posts,
        // before the test reads state.
        MainMenuTest.idle();
        return controller;
    }

    /**
     * Picks the coordinate array that matches the activity's current category, which the tests
     * sometimes change directly.
     */
    static float[] coords(InteractiveOrgan organ) {
        switch (organ.category) {
            case 4: return organ.headCoords;
            case 5: return organ.respiratoryCoords;
            case 6: return organ.digestiveCoords;
            case 7: return organ.urinaryCoords;
            case 8: return organ.nervousCoords;
            case 9: return organ.femaleReproCoords;
            case 10: return organ.maleReproCoords;
            case 11: return organ.earCoords;
            case 12: return organ.nasalCoords;
            case 13: return organ.eyeCoords;
            case 22: return organ.handCoords;
            case 23: return organ.footCoords;
            default: return organ.brainCoords;
        }
    }

    /**
     * Same choice as coords(), so label i pairs with the points at 2i and 2i+1.
     */
    static String[] labels(InteractiveOrgan organ) {
        switch (organ.category) {
            case 4: return organ.headLabels;
            case 5: return organ.respiratoryLabels;
            case 6: return organ.digestiveLabels;
            case 7: return organ.urinaryLabels;
            case 8: return organ.nervousLabels;
            case 9: return organ.femaleReproLabels;
            case 10: return organ.maleReproLabels;
            case 11: return organ.earLabels;
            case 12: return organ.nasalLabels;
            case 13: return organ.eyeLabels;
            case 22: return organ.handLabels;
            case 23: return organ.footLabels;
            default: return organ.brainLabels;
        }
    }

    static void tap(InteractiveOrgan organ, int index) {
        float[] points = coords(organ);
        // Aims one pixel right of and one pixel above the marker, so a hit depends on nearness
        // rather than an exact match; for index 5 that reads points[10] and points[11], passed
        // with the image size through Host.onView to get the place to tap on the view.
        float[] at = Host.onView(organ.imageView, organ.imageWidth, organ.imageHeight, points[2 * index] + 1, points[2 * index + 1] - 1);
        Gestures.tap(organ.imageView, at[0], at[1]);
    }

    @Test
    public void eachCategoryOpensItsPictureWithItsMarkers() {
        int[] pictures = {R.drawable.surf_head, R.drawable.respiratory_system, R.drawable.digestive_system, R.drawable.urinary_system,
            R.drawable.nervous_system, R.drawable.female_rep, R.drawable.male_rep_system, R.drawable.ear_structure, R.drawable.nasal_big,
            R.drawable.eye_big, R.drawable.hand_bone, R.drawable.foot_bone, R.drawable.brain_la};
        for (int i = 0; i < CATEGORIES.length; i++) {
            InteractiveOrgan organ = open(CATEGORIES[i], 0).get();
            assertEquals(CATEGORIES[i], organ.category);
            // Checks which drawable resource the shown bitmap was decoded from, in the same order
            // as CATEGORIES.
            assertEquals(pictures[i], shadowOf(((BitmapDrawable) organ.imageView.getDrawable()).getBitmap()).getCreatedFromResId());
            // Identity, not equality: the view must hold the very array the activity uses, so
            // marker positions and nearness lookups cannot drift apart.
            assertTrue(coords(organ) == ReflectionHelpers.getField(organ.imageView, "sourcePoints"));
            // Two numbers per label, x then y.
            assertEquals(labels(organ).length * 2, coords(organ).length);
            // Only the nervous system category draws its markers in red; every other category uses
            // blue.
            assertEquals(CATEGORIES[i] == 8 ? Color.RED : Color.BLUE, (int) ReflectionHelpers.getField(organ.imageView, "markerColor"));
            assertEquals("Detail information is here", organ.infoText.getText().toString());
        }
    }

    @Test
    public void tappingNearAMarkerNamesItInEachLanguage() {
        // Language 0 gives English names and text; the label the tap picks is read back from the
        // screen's fields and from the text drawn on the image.
        InteractiveOrgan body = open(4, 0).get();
        tap(body, 5);
        assertEquals("Adam’s apple", body.labelName);
        assertTrue(body.infoText.getText().toString().startsWith("The Adam's apple"));
        assertTrue(Host.drawnText(body.imageView).contains("Adam’s apple"));
        InteractiveOrgan hand = open(22, 0).get();
        tap(hand, 7);
        assertEquals("trapezoid", hand.labelName);
        assertTrue(hand.infoText.getText().toString().startsWith("The trapezoid"));
        // Index 0 is unused, so expected[language] lines up with languages 1 to 3.
        String[] expected = {null, "pomme d'Adam", "nuez de Adán", "Adamsapfel"};
        for (int language = 1; language <= 3; language++) {
            body = open(4, language).get();
            tap(body, 5);
            assertEquals(expected[language], body.foreignName);
            assertTrue(Host.drawnText(body.imageView).contains(expected[language]));
        }
        InteractiveOrgan foot = open(23, 3).get();
        tap(foot, 0);
        assertEquals("distal phalanx(foot)", foot.labelName);
        assertEquals("Endglied (Fuß)", foot.foreignName);
    }

    @Test
    public void everyLabelOfEveryCategoryHasAnEntryInEachTable() {
        // One opened screen is reused and its category field is switched in turn, which is much
        // faster than opening thirteen screens.
        InteractiveOrgan organ = open(5, 0).get();
        for (int category : CATEGORIES) {
            organ.category = category;
            for (String name : labels(organ)) {
                // The label name serves as the assertion message, so a failure names the label
                // whose detail is missing.
                assertNotEquals(name, "Detail is not available.", organ.findDetail(name));
                for (int language = 1; language <= 3; language++) {
                    organ.languageChoice = language;
                    // Clearing the field first stops a name left over from the previous label or
                    // language from passing the check.
                    organ.foreignName = null;
                    organ.highlightLabel(name);
                    assertTrue(name, organ.foreignName != null);
                }
            }
        }
    }

    @Test
    public void keysDropTheSideLetterAndAliasesMatchExactlyThenByContainment() {
        InteractiveOrgan organ = open(7, 0).get();
        // A trailing side letter, " R" here, is dropped before the detail lookup, so both sides
        // share one entry.
        assertEquals(organ.findDetail("kidney"), organ.findDetail("kidney R"));
        // A trailing space is dropped in the same way.
        assertEquals(organ.findDetail("cerebellum"), organ.findDetail("cerebellum "));
        // The side letter is matched only in upper case; a lower-case one leaves the key unfound
        // and gives the fallback text.
        assertEquals("Detail is not available.", organ.findDetail("kidney r"));
        assertTrue(organ.findDetail("talus").startsWith("The talus"));
        organ.languageChoice = 2;
        // Spanish is language 2; the " L" suffix is dropped before the foreign name is looked up.
        organ.highlightLabel("proximal phalanx(foot) L");
        assertEquals("falange proximal (pie)", organ.foreignName);
        organ.highlightLabel("small phalanges(foot)");
        assertEquals("falanges (pie)", organ.foreignName);
        organ.highlightLabel("heart");
        assertEquals("corazón", organ.foreignName);
        // A name with no entry leaves the previous foreign name in place instead of clearing it.
        organ.highlightLabel("no such part");
        assertEquals("corazón", organ.foreignName);
        // An out-of-range language number falls back to the French table, the same result as
        // language 1.
        organ.languageChoice = 9;
        organ.highlightLabel("heart");
        assertEquals("cœur", organ.foreignName);
    }

    @Test
    public void nearestLabelFollowsTheCategory() {
        InteractiveOrgan organ = open(4, 0).get();
        for (int category : CATEGORIES) {
            organ.category = category;
            float[] points = coords(organ);
            // Index of the last label; its own point must map back to a label with the same name
            // in every category.
            int last = points.length / 2 - 1;
            int found = InteractiveOrgan.findNearestLabel(organ, new float[] {points[2 * last], points[2 * last + 1]});
            assertEquals(labels(organ)[last], labels(organ)[found]);
        }
        organ.category = 4;
        // A fixed point for category 4, with the index the nearest-label search is expected to
        // return there.
        assertEquals(19, InteractiveOrgan.findNearestLabel(organ, new float[] {300, 948}));
    }

    @Test
    public void zoomButtonsPinchAndPanWhileZoomed() {
        InteractiveOrgan organ = open(6, 0).get();
        // One zoom-in press sets the scale to 1.5.
        organ.findViewById(R.id.ZInButton).performClick();
        assertEquals(1.5f, organ.zoomScale, 0.001f);
        // While zoomed, a drag moves the pan offset by exactly the finger movement.
        Gestures.drag(organ.imageView, 200, 300, 22, -8);
        assertEquals(22f, organ.panX, 0.001f);
        assertEquals(-8f, organ.panY, 0.001f);
        organ.findViewById(R.id.ZOutButton).performClick();
        organ.findViewById(R.id.ZOutButton).performClick();
        assertEquals(1f, organ.zoomScale, 0.001f);
        // Back at scale 1 the image returns to fitting inside the view.
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, organ.imageView.getScaleType());
        // Spreading the fingers zooms in to 1.5; the second pinch, which brings them together,
        // zooms back to 1.
        Gestures.pinch(organ.imageView, 100, 300, 100, 150);
        assertEquals(1.5f, organ.zoomScale, 0.001f);
        Gestures.pinch(organ.imageView, 100, 300, 150, 10);
        assertEquals(1f, organ.zoomScale, 0.001f);
    }

    @Test
    public void quizModeHidesNamesAndText() {
        InteractiveOrgan organ = open(13, 0).get();
        // The first press turns quiz mode on and replaces the info text at once.
        organ.findViewById(R.id.quizbutton).performClick();
        assertEquals("Text hidden", organ.infoText.getText().toString());
        tap(organ, 2);
        // In quiz mode a tap selects a label but shows neither its detail nor its name; the image
        // draws "???" instead.
        assertEquals("Information is not available.", organ.infoText.getText().toString());
        assertTrue(Host.drawnText(organ.imageView).contains("???"));
        // The second press leaves quiz mode and shows the selected label's name and detail again.
        organ.findViewById(R.id.quizbutton).performClick();
        assertTrue(organ.infoText.getText().toString().startsWith("The pupil"));
        assertFalse(Host.drawnText(organ.imageView).contains("???"));
    }

    @Test
    public void quizModeKeepsTheChosenLanguageAndHidesTheNameAfterATurn() {
        // Language 1 is French, so the drawn name and the info text come from the French tables.
        ActivityController<InteractiveOrgan> controller = open(11, 1);
        InteractiveOrgan organ = controller.get();
        tap(organ, 2);
        organ.findViewById(R.id.quizbutton).performClick();
        organ.findViewById(R.id.quizbutton).performClick();
        assertTrue(Host.drawnText(organ.imageView).contains("tympan"));
        assertTrue(organ.infoText.getText().toString().startsWith("Le tympan"));

        organ.findViewById(R.id.quizbutton).performClick();
        tap(organ, 2);
        Configuration turned = new Configuration(organ.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // A configuration change and a full recreate must both keep quiz mode on and the name
        // hidden.
        controller.configurationChange(turned);
        assertTrue(Host.drawnText(organ.imageView).contains("???"));
        controller.recreate();
        assertTrue(Host.drawnText(controller.get().imageView).contains("???"));
        assertFalse(Host.drawnText(controller.get().imageView).contains("tympan"));
    }

    @Test
    public void detailDialogShowsTheNameAndDetailOrAsksForASelection() {
        InteractiveOrgan organ = open(11, 1).get();
        organ.findViewById(R.id.DetailButton).performClick();
        // With nothing selected, the dialog asks for a selection under the title "Info".
        assertEquals("Info", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
        tap(organ, 2);
        organ.findViewById(R.id.DetailButton).performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // Once a label is selected, the dialog title is its foreign name and the message is its
        // foreign detail.
        assertEquals("tympan", shadowOf(dialog).getTitle().toString());
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Le tympan"));
    }

    @Test
    public void homeAndBackClose() {
        InteractiveOrgan organ = open(9, 0).get();
        organ.findViewById(R.id.HomeButton).performClick();
        assertTrue(organ.isFinishing());
        organ = open(31, 0).get();
        // The back key closes the screen just as the home button does.
        organ.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(organ.isFinishing());
    }

    @Test
    public void turningTheDeviceKeepsTheSelection() {
        ActivityController<InteractiveOrgan> controller = open(10, 2);
        InteractiveOrgan organ = controller.get();
        tap(organ, 3);
        Configuration turned = new Configuration(organ.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // The selected label id and its Spanish name survive the configuration change on the same
        // instance.
        controller.configurationChange(turned);
        assertEquals(3, organ.labelId);
        assertEquals("próstata", organ.foreignName);
        // recreate() makes a new activity, so the label id, English name and Spanish detail must
        // come back from saved state.
        controller.recreate();
        InteractiveOrgan again = controller.get();
        assertEquals(3, again.labelId);
        assertEquals("prostate", again.labelName);
        assertTrue(again.infoText.getText().toString().startsWith("La próstata"));
    }
}
