/*
 * Tests the main menu activity and the small screens it opens: language choice, launch counting,
 * screen-size layouts, the intents each menu row starts, the exit and back prompts, and the
 * language, help, news and settings screens. The static helpers here are shared with the other
 * test classes. prefs() opens the preference file holding the language, launch count and rating
 * flag, and launch() builds and starts a fresh menu. click() performs an item click on a menu
 * cell, and idle() runs the main looper. Each test seeds preferences before launch(), because the
 * menu reads them while starting.
 */
package com.obdevo.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * A 480 by 800 dp screen, whose short side falls in the normal layout range; tests that need
 * another size override it per method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class MainMenuTest {

    private final Locale locale = Locale.getDefault();

    @After
    public void restoreLocale() {
        Locale.setDefault(locale);
    }

    static SharedPreferences prefs() {
        // The file name and keys must match those the app uses, or the seeded values would not
        // reach the menu.
        return RuntimeEnvironment.getApplication().getSharedPreferences("AnatomyFreeFile", Context.MODE_PRIVATE);
    }

    static VisualAnatomy launch() {
        return Robolectric.buildActivity(VisualAnatomy.class).setup().get();
    }

    /**
     * Reads the caption that a freshly built cell at position would show.
     */
    static String label(VisualAnatomy menu, int position) {
        GridView grid = menu.findViewById(R.id.MainView);
        View cell = grid.getAdapter().getView(position, null, grid);
        return ((TextView) cell.findViewById(R.id.icon_text)).getText().toString();
    }

    /**
     * Returns the drawable resource id the cell icon was created from, which lets tests tell the
     * normal icons from the large-screen ones.
     */
    static int iconRes(View cell) {
        return shadowOf(((ImageView) cell.findViewById(R.id.icon_image)).getDrawable()).getCreatedFromResId();
    }

    /** Lets the main thread run what is due, a layout pass included. */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Clicks through the grid's item listener with a newly built cell view, as a user tap would,
     * so the menu starts its screen or shows its dialog.
     */
    static void click(VisualAnatomy menu, int position) {
        GridView grid = menu.findViewById(R.id.MainView);
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
    }

    @Test
    public void launchShowsTwentyEntriesInTheStoredLanguageAndCountsTheLaunch() {
        // Language 2 is Spanish: the first and last of the 20 captions and the language button
        // icon all follow it. Launching also writes Count, which is 1 on a first launch.
        prefs().edit().putInt("Language", 2).commit();
        VisualAnatomy menu = launch();
        GridView grid = menu.findViewById(R.id.MainView);
        assertEquals(20, grid.getAdapter().getCount());
        assertEquals("órgano 3D", label(menu, 0));
        assertEquals("salida", label(menu, 19));
        assertEquals(1, prefs().getInt("Count", -1));
        ImageButton lang = menu.findViewById(R.id.LangButton);
        assertEquals(R.drawable.spanish_icon, shadowOf(lang.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void withNoStoredLanguageTheDeviceLocaleChoosesAndOthersFallBackToEnglish() {
        // With no stored language, a German or French device locale picks that language, and any
        // other locale, Italian here, falls back to English. The choice is not written back, so
        // reading Language still returns the default 100.
        Locale.setDefault(Locale.GERMANY);
        assertEquals("muskel", label(launch(), 1));
        Locale.setDefault(Locale.FRANCE);
        assertEquals("muscle", label(launch(), 1));
        Locale.setDefault(Locale.ITALY);
        assertEquals("muscles", label(launch(), 1));
        assertEquals(100, prefs().getInt("Language", 100));
    }

    @Test
    public void launchCountWrapsToZeroAfterSeven() {
        // Count holds the previous launch number. Each launch adds 1 and starts over at 0 after 7,
        // so a seeded 6 leads to 7, then 0, then 1.
        prefs().edit().putInt("Count", 6).commit();
        assertEquals(7, launch().launchCount);
        assertEquals(7, prefs().getInt("Count", -1));
        VisualAnatomy eighth = launch();
        assertEquals(0, eighth.launchCount);
        assertEquals(0, prefs().getInt("Count", -1));
        launch();
        assertEquals(1, prefs().getInt("Count", -1));
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void shortSideUnder400PicksTheSmallLayout() {
        // At 320 by 470 dp the short side is 320, under 400, which gives the small layout with
        // three columns.
        VisualAnatomy menu = launch();
        assertTrue(menu.smallScreen);
        assertFalse(menu.largeScreen);
        assertEquals(3, ((GridView) menu.findViewById(R.id.MainView)).getNumColumns());
    }

    @Test
    public void shortSideFrom400To550PicksTheNormalLayout() {
        // The default 480 dp short side lies between 400 and 550, which gives the normal layout
        // with four columns and plain icons.
        VisualAnatomy menu = launch();
        assertFalse(menu.smallScreen);
        assertFalse(menu.largeScreen);
        GridView grid = menu.findViewById(R.id.MainView);
        assertEquals(4, grid.getNumColumns());
        assertEquals(R.drawable.organ3d, iconRes(grid.getAdapter().getView(0, null, grid)));
    }

    @Test
    @Config(qualifiers = "w600dp-h1024dp-mdpi")
    public void shortSideOver550PicksTheLargeLayoutAndIcons() {
        // A 600 dp short side gives the large layout, five columns and the _la icon set.
        VisualAnatomy menu = launch();
        assertTrue(menu.largeScreen);
        GridView grid = menu.findViewById(R.id.MainView);
        assertEquals(5, grid.getNumColumns());
        assertEquals(R.drawable.organ3d_la, iconRes(grid.getAdapter().getView(0, null, grid)));
    }

    @Test
    public void eachRowStartsItsScreenWithTheExtras() {
        // German, language 3, must travel with every started intent.
        prefs().edit().putInt("Language", 3).commit();
        VisualAnatomy menu = launch();
        // Only rows with a dedicated activity are filled in. Every other row except the two store
        // rows must start an edumobapp URI with the row as category, and the package manager must
        // resolve it to InteractiveOrgan.
        Class<?>[] screens = new Class<?>[20];
        screens[0] = InteractiveOrgFullRot.class;
        screens[1] = Muscles.class;
        screens[2] = Bones.class;
        screens[3] = Circulation.class;
        screens[8] = Nervous.class;
        screens[16] = Quiz.class;
        screens[17] = SearchTerm.class;
        screens[18] = FigureList.class;
        // Row 19 is left out because it closes the menu or asks a question instead of starting a
        // screen.
        for (int row = 0; row < 19; row++) {
            click(menu, row);
            Intent started = shadowOf(menu).getNextStartedActivity();
            // Rows 14 and 15 open the app's store page, and their extras are not checked.
            if (row == 14 || row == 15) {
                assertEquals("market://details?id=com.obdevo.anatomy", started.getDataString());
                continue;
            }
            if (screens[row] != null) {
                assertEquals(screens[row].getName(), started.getComponent().getClassName());
            } else {
                assertEquals("edumobapp://organ2d?category=" + row, started.getDataString());
                ResolveInfo target = menu.getPackageManager().resolveActivity(started, 0);
                assertEquals(InteractiveOrgan.class.getName(), target.activityInfo.name);
            }
            // Every other row must pass category, languageChoice and both screen-size flags.
            assertEquals(row, started.getIntExtra("category", -1));
            assertEquals(3, started.getIntExtra("languageChoice", -1));
            assertTrue(started.hasExtra("smallscreen"));
            assertTrue(started.hasExtra("largescreen"));
        }
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void smallScreensGetThePublisherSearchOnRow15() {
        // On a small screen, row 15 opens a publisher search instead of the app's page.
        VisualAnatomy menu = launch();
        click(menu, 15);
        assertEquals("market://search?q=pub:trends00+Lab", shadowOf(menu).getNextStartedActivity().getDataString());
    }

    @Test
    public void exitRowAsksForARatingLateInTheCycleAndYesStoresItAndOpensTheStore() {
        // Seeding 5 makes this launch number 6, at which the exit row asks for a rating. Yes
        // stores VARating, opens the store page and closes the menu.
        prefs().edit().putInt("Count", 5).commit();
        VisualAnatomy menu = launch();
        click(menu, 19);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Could you give us a kind review and rating?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs().getBoolean("VARating", false));
        assertEquals("market://details?id=com.obdevo.anatomy", shadowOf(menu).getNextStartedActivity().getDataString());
        assertTrue(menu.isFinishing());
    }

    @Test
    public void exitRowRatingNoCloses() {
        // No also closes the menu, but stores nothing and starts nothing.
        prefs().edit().putInt("Count", 5).commit();
        VisualAnatomy menu = launch();
        click(menu, 19);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertTrue(menu.isFinishing());
        assertFalse(prefs().getBoolean("VARating", false));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void exitRowOffersThe3DAppOnLaunchThreeOrFourAndClosesOtherwise() {
        // Seeding 2 makes this launch number 3, at which the exit row offers the 3D app. Even its
        // negative button is expected to open the store page.
        prefs().edit().putInt("Count", 2).commit();
        VisualAnatomy menu = launch();
        click(menu, 19);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Do you want the same app in full 3D?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals("market://details?id=com.obdevo.anatomy", shadowOf(menu).getNextStartedActivity().getDataString());

        // Launch number 1 with a rating already given closes without any dialog.
        prefs().edit().putInt("Count", 0).putBoolean("VARating", true).commit();
        VisualAnatomy first = launch();
        click(first, 19);
        assertTrue(first.isFinishing());
    }

    @Test
    public void backKeyPromptsByLaunchCountAndRating() {
        // Launch 4 offers the 3D app on the back key, and onKeyDown must report the key as
        // handled. The offer's positive button finishes the menu.
        prefs().edit().putInt("Count", 3).commit();
        VisualAnatomy fourth = launch();
        assertTrue(fourth.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("3D app", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(fourth.isFinishing());

        // Launch 5 asks for support on back; yes stores VARating and opens the store.
        VisualAnatomy fifth = launch();
        fifth.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        AlertDialog rate = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("A to Z Anatomy needs your support!", shadowOf(rate).getTitle().toString());
        rate.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(prefs().getBoolean("VARating", false));
        assertEquals("market://details?id=com.obdevo.anatomy", shadowOf(fifth).getNextStartedActivity().getDataString());

        // Launch 6 with VARating set shows no new dialog, so the latest dialog is still the
        // previous one, and the menu just finishes.
        VisualAnatomy rated = launch();
        rated.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(rate == ShadowAlertDialog.getLatestDialog());
        assertTrue(rated.isFinishing());
    }

    @Test
    public void languageScreenReturnsTheNewChoiceAndTheMenuStoresAndRelabelsIt() {
        // The language button starts LanguageSetting for a result, with the current choice,
        // English, checked.
        VisualAnatomy menu = launch();
        menu.findViewById(R.id.LangButton).performClick();
        Intent request = shadowOf(menu).getNextStartedActivityForResult().intent;
        LanguageSetting screen = Robolectric.buildActivity(LanguageSetting.class, request).setup().get();
        RadioButton english = screen.findViewById(R.id.radio1);
        RadioButton french = screen.findViewById(R.id.radio2);
        assertTrue(english.isChecked());
        // The radio buttons act as one group, so checking French unchecks English. Leaving returns
        // RESULT_OK with LanguageChoice 1.
        french.performClick();
        assertFalse(english.isChecked());
        screen.findViewById(R.id.BackButton).performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(1, result.getIntExtra("LanguageChoice", -1));

        // Delivering the result to the menu must store the choice and relabel both the grid and
        // the language button.
        shadowOf(menu).receiveResult(request, Activity.RESULT_OK, result);
        assertEquals(1, prefs().getInt("Language", -1));
        assertEquals("organe3D", label(menu, 0));
        ImageButton lang = menu.findViewById(R.id.LangButton);
        assertEquals(R.drawable.french_icon, shadowOf(lang.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void languageScreenBackKeyReturnsTheChoiceToo() {
        // LanguageChoice 3 checks radio4, so radio1 to radio4 stand for choices 0 to 3 and picking
        // radio3 yields 2.
        Intent request = new Intent(RuntimeEnvironment.getApplication(), LanguageSetting.class).putExtra("LanguageChoice", 3);
        LanguageSetting screen = Robolectric.buildActivity(LanguageSetting.class, request).setup().get();
        assertTrue(((RadioButton) screen.findViewById(R.id.radio4)).isChecked());
        screen.findViewById(R.id.radio3).performClick();
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(2, shadowOf(screen).getResultIntent().getIntExtra("LanguageChoice", -1));
    }

    @Test
    public void helpShowsPageOneFlipsPagesOpensTheStoreAndCloses() {
        VisualAnatomy menu = launch();
        // Help opens on page one, and Next alternates between the two pages. The more-apps button
        // opens a store search, and the back button finishes the screen.
        menu.findViewById(R.id.HelpButton).performClick();
        Intent request = shadowOf(menu).getNextStartedActivity();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, request).setup().get();
        ImageView page = help.findViewById(R.id.imagedisplay);
        assertEquals(R.drawable.helpscreen1_free, shadowOf(page.getDrawable()).getCreatedFromResId());
        help.findViewById(R.id.NextHButton).performClick();
        assertEquals(R.drawable.helpscreen2_free, shadowOf(page.getDrawable()).getCreatedFromResId());
        help.findViewById(R.id.NextHButton).performClick();
        assertEquals(R.drawable.helpscreen1_free, shadowOf(page.getDrawable()).getCreatedFromResId());
        help.findViewById(R.id.MoreAppButton).performClick();
        assertEquals("market://search?q=pub:Trends+Apps+Lab", shadowOf(help).getNextStartedActivity().getDataString());
        help.findViewById(R.id.BackHButton).performClick();
        assertTrue(help.isFinishing());
    }

    @Test
    public void newsRebuildsTheMenuAndShowsWhatsNew() {
        VisualAnatomy menu = launch();
        // The news button must rebuild the menu, so the grid found afterwards is a new view
        // object. It must also show a dialog that its positive button dismisses without closing
        // the menu.
        GridView before = menu.findViewById(R.id.MainView);
        menu.findViewById(R.id.NewsButton).performClick();
        assertNotNull(menu.findViewById(R.id.MainView));
        assertTrue(before != menu.findViewById(R.id.MainView));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("What's new in this update", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(menu.isFinishing());
    }

    @Test
    public void settingsReturnTheChosenTextMode() {
        // Without a TextMode extra, radio1 is checked; picking radio2 and pressing the back button
        // returns TextMode true.
        Intent request = new Intent(RuntimeEnvironment.getApplication(), Setting.class);
        Setting setting = Robolectric.buildActivity(Setting.class, request).setup().get();
        assertTrue(((RadioButton) setting.findViewById(R.id.radio1)).isChecked());
        setting.findViewById(R.id.radio2).performClick();
        setting.findViewById(R.id.BackButton).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(setting).getResultCode());
        assertTrue(shadowOf(setting).getResultIntent().getBooleanExtra("TextMode", false));

        // With TextMode true passed in, choosing radio1 and pressing the back key returns false,
        // so the key must deliver the result just as the button does.
        Setting again = Robolectric.buildActivity(Setting.class, request.putExtra("TextMode", true)).setup().get();
        again.findViewById(R.id.radio1).performClick();
        again.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(((RadioButton) again.findViewById(R.id.radio2)).isChecked());
        assertFalse(shadowOf(again).getResultIntent().getBooleanExtra("TextMode", true));
    }
}
