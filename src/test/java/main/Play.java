/*
 * Starts MainActivity with Robolectric and drives it with taps, drags, raw touches and the back
 * key in scene coordinates of 1280 by 768 with y up. Time moves only through frames, which idles
 * the main looper, so every input helper runs frames afterwards for the scene to react.
 */
package main;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Drives MainActivity under Robolectric as a user does: frames, touches on the content view (in scene coordinates), the back key. */
class Play {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;

	Play() {
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		// The first second lets the start screen settle before any input.
		frames(1000);
	}

	void frames(long millis) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	/** One touch at scene point (x, y); the surface's y points down, the scene's up. */
	void touch(int action, float x, float y) {
		View view = activity.getRenderSurfaceView();
		long now = SystemClock.uptimeMillis();
		// On a view of 1280 by 768 pixels, scene point (640, 500) becomes (640, 268).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 1280f, (768f - y) * view.getHeight() / 768f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
		// Each touch takes 20 ms, so a tap takes 340 ms and a drag 540 ms.
		frames(20);
	}

	void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		frames(300);
	}

	/** Down at the start, moves in ten steps, up at the end. */
	void drag(float x0, float y0, float x1, float y1) {
		touch(MotionEvent.ACTION_DOWN, x0, y0);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10);
		}
		touch(MotionEvent.ACTION_UP, x1, y1);
		frames(300);
	}

	void back() {
		// Back calls onKeyDown directly, with a down event and no up.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		frames(300);
	}
}
