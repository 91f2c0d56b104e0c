/*
 * Checks that, on two portrait screen sizes, each main content screen leaves room for at least one
 * line of info text and shows every button of its bottom row fully inside the window. figure()
 * reaches the figure viewer through the menu and the figure list, and assertReadable() measures
 * the laid-out views; the other screens are opened with helpers from the other test classes.
 * Native graphics mode gives real text and layout sizes.
 */
package com.obdevo.anatomy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PortraitLayoutTest {

    static DisplayImage figure() {
        VisualAnatomy menu = MainMenuTest.launch();
        // Menu row 18 opens the figure list, and its row 2 opens the figure viewer that this test
        // checks.
        MainMenuTest.click(menu, 18);
        FigureList list = Robolectric.buildActivity(FigureList.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView rows = list.getListView();
        // The row view is built from the adapter so the click passes a real view to the list's
        // listener.
        rows.performItemClick(rows.getAdapter().getView(2, null, rows), 2, 0);
        DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, shadowOf(list).getNextStartedActivity()).setup().visible().get();
        MainMenuTest.idle();
        return viewer;
    }

    /** Asserts that the info text shows a line at least and that each button of its row is whole on screen. */
    static void assertReadable(Activity screen, int info, int button) {
        String name = screen.getClass().getSimpleName();
        TextView text = screen.findViewById(info);
        assertTrue(name + " info text " + text.getHeight(),
                text.getHeight() - text.getPaddingTop() - text.getPaddingBottom() >= text.getLineHeight());
        // The decor view width is the window's width, against which each button's right edge is
        // checked.
        int window = screen.getWindow().getDecorView().getWidth();
        // The buttons checked are all the children of the given button's parent, so the whole row
        // is covered.
        ViewGroup row = (ViewGroup) screen.findViewById(button).getParent();
        int[] at = new int[2];
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            child.getLocationInWindow(at);
            assertTrue(name + " button " + i + " at " + at[0] + " width " + child.getWidth(),
                    child.getWidth() > 0 && at[0] >= 0 && at[0] + child.getWidth() <= window);
        }
    }

    @Test
    public void portraitScreensShowTheirInfoTextAndWholeButtonRow() {
        for (String size : new String[] {"w320dp-h470dp-port", "w411dp-h731dp-port"}) {
            // The qualifiers change the configuration for every screen opened after this call, so
            // each size lays out its own screens.
            RuntimeEnvironment.setQualifiers(size);
            assertReadable(MusclesTest.open(0, 0).get(), R.id.infotext, R.id.HomeButton);
            assertReadable(BonesTest.open(0, 0).get(), R.id.infotext, R.id.HomeButton);
            assertReadable(OrganRotationTest.open(0).get(), R.id.infotext, R.id.HomeButton);
            assertReadable(CirculationTest.open(0, 0).get(), R.id.infotext, R.id.HomeButton);
            assertReadable(OrganScreenTest.open(5, 0).get(), R.id.infotext, R.id.HomeButton);
            assertReadable(QuizSearchTest.search(), R.id.infotext, R.id.HomeButton);
            assertReadable(figure(), R.id.Ginfotext, R.id.GHomeButton);
        }
    }
}
