/*
 * Builds MotionEvents by hand and dispatches them to a view, so tests can tap, drag and pinch
 * without a real screen. tap, drag and pinch each send a full down-to-up sequence through send().
 */
package com.obdevo.anatomy;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

/** Sends touches with one or two fingers to a view, as the screen would. */
final class Gestures {

    /**
     * The second finger's down and up carry pointer index 1 in the action bits. That is how a view
     * tells them apart from the first finger's ACTION_DOWN and ACTION_UP.
     */
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    /** xy holds x,y for each finger. */
    static void send(View view, int action, float... xy) {
        // An odd trailing coordinate is dropped, and pointer ids run 0, 1, … in argument order.
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Down time and event time are both now. The trailing arguments set no meta or button
        // state, a precision of 1, and device, edge flags, source and flags to 0.
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, count, props, coords, 0, 0, 1, 1, 0, 0, 0, 0));
    }

    /** A tap: down and up at one point. */
    static void tap(View view, float x, float y) {
        send(view, MotionEvent.ACTION_DOWN, x, y);
        send(view, MotionEvent.ACTION_UP, x, y);
    }

    /** Two fingers from distance `from` to `to` along a line through (x, y). */
    static void pinch(View view, float x, float y, float from, float to) {
        // The first finger stays at (x, y) throughout and only the second moves, so the finger
        // distance goes from `from` to `to`. For example, 100 to 200 doubles the distance.
        send(view, MotionEvent.ACTION_DOWN, x, y);
        send(view, SECOND_DOWN, x, y, x + from, y);
        send(view, MotionEvent.ACTION_MOVE, x, y, x + to, y);
        send(view, SECOND_UP, x, y, x + to, y);
        send(view, MotionEvent.ACTION_UP, x, y);
    }

    /** One finger from (x, y) moved by (dx, dy). */
    static void drag(View view, float x, float y, float dx, float dy) {
        send(view, MotionEvent.ACTION_DOWN, x, y);
        // The up event is sent at the moved point, so it adds no further movement.
        send(view, MotionEvent.ACTION_MOVE, x + dx, y + dy);
        send(view, MotionEvent.ACTION_UP, x + dx, y + dy);
    }
}
