/*
 * Checks the figure list reached from menu row 18 and the DisplayImage viewer it opens. The list
 * shows eight figures, each with a title and an icon. Tapping one starts DisplayImage, whose
 * imageIndex, caption and picture follow the tapped position. The viewer tests build DisplayImage
 * straight from an intent, with an ImageID extra or with none. They then press its buttons or send
 * touches through Gestures, and read scale, panEnabled and offsetX/offsetY directly.
 */
package com.obdevo.anatomy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FigureListTest {

    @Test
    public void menuRowOpensTheListAndATapOpensThatFigure() {
        VisualAnatomy menu = MainMenuTest.launch();
        MainMenuTest.click(menu, 18);
        FigureList list = Robolectric.buildActivity(FigureList.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        ListView rows = list.getListView();
        assertEquals(8, rows.getAdapter().getCount());
        // Row 6 is built fresh from the adapter and the same view is passed to performItemClick,
        // so the caption checked on the row and in the viewer is the same text.
        View row = rows.getAdapter().getView(6, null, rows);
        assertEquals("FIG. 490– Front view of heart and lungs.", ((TextView) row.findViewById(R.id.figtitle)).getText().toString());
        assertNotNull(((ImageView) row.findViewById(R.id.figicon)).getDrawable());

        rows.performItemClick(row, 6, 0);
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(DisplayImage.class.getName(), open.getComponent().getClassName());
        DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, open).setup().get();
        assertEquals(6, viewer.imageIndex);
        assertEquals("FIG. 490– Front view of heart and lungs.", viewer.captionView.getText().toString());
        assertNotNull(viewer.imageView.getDrawable());
    }

    @Test
    public void nextAndPreviousStepThroughTheEightAndWrap() {
        // Starting at the last figure, 7, Next wraps to 0, and Previous from 0 wraps back to 7.
        DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, new Intent().putExtra("ImageID", 7)).setup().get();
        viewer.findViewById(R.id.NextButton).performClick();
        assertEquals(0, viewer.imageIndex);
        assertEquals("FIG. 188– Side view of the skull.", viewer.captionView.getText().toString());
        viewer.findViewById(R.id.PreviousButton).performClick();
        assertEquals(7, viewer.imageIndex);
        viewer.findViewById(R.id.PreviousButton).performClick();
        assertEquals(6, viewer.imageIndex);
        assertEquals("FIG. 490– Front view of heart and lungs.", viewer.captionView.getText().toString());
    }

    @Test
    public void zoomButtonsZoomAndZoomingOutPastTheFitSnapsBack() {
        DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, new Intent()).setup().visible().get();
        // Each zoom-in step multiplies the scale by 1.5, so two steps give 2.25, switch the image
        // to MATRIX and allow panning. Four zoom-out steps would go below 1, so the scale snaps
        // back to 1 with CENTER_INSIDE and no panning.
        View zoomIn = viewer.findViewById(R.id.ZoomInButton);
        zoomIn.performClick();
        zoomIn.performClick();
        assertEquals(2.25f, viewer.scale, 0.001f);
        assertTrue(viewer.panEnabled);
        assertEquals(ImageView.ScaleType.MATRIX, viewer.imageView.getScaleType());
        for (int i = 0; i < 4; i++) viewer.findViewById(R.id.ZoomOutButton).performClick();
        assertEquals(1f, viewer.scale, 0.001f);
        assertFalse(viewer.panEnabled);
        assertEquals(ImageView.ScaleType.CENTER_INSIDE, viewer.imageView.getScaleType());
    }

    @Test
    public void pinchZoomsAndADragPansWhileZoomed() {
        DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, new Intent()).setup().visible().get();
        // Fingers going from 100 to 200 apart double the scale, which turns panning on.
        Gestures.pinch(viewer.imageView, 100, 100, 100, 200);
        assertEquals(2f, viewer.scale, 0.001f);
        assertTrue(viewer.panEnabled);

        // While zoomed, a drag by 30 and -10 goes straight into offsetX and offsetY.
        Gestures.drag(viewer.imageView, 100, 100, 30, -10);
        assertEquals(30f, viewer.offsetX, 0.001f);
        assertEquals(-10f, viewer.offsetY, 0.001f);

        // A pinch from 200 to 50 would quarter the scale to 0.5, but it stops at 1 and panning
        // turns off.
        Gestures.pinch(viewer.imageView, 100, 100, 200, 50);
        assertEquals(1f, viewer.scale, 0.001f);
        assertFalse(viewer.panEnabled);
    }

    @Test
    public void homeCloses() {
        // The home button is expected to finish the viewer.
        DisplayImage viewer = Robolectric.buildActivity(DisplayImage.class, new Intent()).setup().get();
        viewer.findViewById(R.id.GHomeButton).performClick();
        assertTrue(viewer.isFinishing());
    }
}
