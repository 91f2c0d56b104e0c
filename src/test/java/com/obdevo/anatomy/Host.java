/*
 * Supports the tests with shadowed media playback and with geometry and drawing probes on views.
 * sounds() registers every raw clip with ShadowMediaPlayer and starts recording each player the
 * app creates into players. played() and releasedAfterPlaying() then read that list, so sounds()
 * must run before the app creates its players. onView() maps picture coordinates to view
 * coordinates, and drawnText() captures the strings a view draws.
 */
package com.obdevo.anatomy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The host's part in the tests: media info for the app's clips, and where a picture point shows. */
final class Host {

    /**
     * Static, so it outlives a single test; sounds() clears it before recording.
     */
    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    /** Registers every clip of R.raw with the media player, so that the app can play it. */
    static void sounds() throws IllegalAccessException {
        for (Field clip : R.raw.class.getFields()) {
            // Each clip is addressed by its resource id under the app's package and given a 250 ms
            // length with no preparation delay.
            DataSource source = DataSource.toDataSource("android.resource://com.obdevo.anatomy/" + clip.getInt(null));
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(250, 0));
        }
        players.clear();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
    }

    /** The clips created since sounds(), in order, that are playing. */
    static List<Integer> played() {
        List<Integer> clips = new ArrayList<>();
        for (ShadowMediaPlayer player : players) {
            if (player.isReallyPlaying()) clips.add(player.getSourceResId());
        }
        return clips;
    }

    /** Whether each clip created since sounds() is released once it has played to its end. */
    static boolean releasedAfterPlaying() {
        // Running the main looper for a second lets every 250 ms clip reach its end and any
        // completion handling run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        for (ShadowMediaPlayer player : players) {
            if (player.getState() != ShadowMediaPlayer.State.END) return false;
        }
        // An empty list counts as failure, so the check cannot pass when nothing was played.
        return !players.isEmpty();
    }

    /** The view point at which a picture of canvasWidth x canvasHeight, fitted inside the view, shows (x, y). */
    static float[] onView(View view, float canvasWidth, float canvasHeight, float x, float y) {
        float width = view.getWidth();
        float height = view.getHeight();
        // The picture is scaled to fit: when it is relatively taller than the view, height
        // decides, otherwise width. For an 800 by 1024 picture in a 400 by 400 view, 1024/800
        // exceeds 1, so scale is 2.56. The picture point (0, 0) then lands at (200 - 400/2.56, 200
        // - 512/2.56) = (43.75, 0).
        float scale = canvasHeight / canvasWidth > height / width ? canvasHeight / height : canvasWidth / width;
        // The picture centre always maps to the view centre.
        return new float[] {(x - canvasWidth / 2) / scale + width / 2, (y - canvasHeight / 2) / scale + height / 2};
    }

    /** The texts that a view draws. */
    static List<String> drawnText(View view) {
        List<String> texts = new ArrayList<>();
        // The bitmap is at least 1 by 1 because a view not yet laid out has zero size, which
        // Bitmap.createBitmap rejects. Only the drawText(String, float, float, Paint) overload is
        // overridden; it records the text instead of drawing it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, Paint paint) {
                texts.add(text);
            }
        };
        view.draw(canvas);
        return texts;
    }
}
