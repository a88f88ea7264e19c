/*
 * Turns a stream of touch events into hold callbacks for one TouchListener. A down event records
 * the time and point and arms the press. Each later event either keeps the press alive inside the
 * move square, reporting once minHoldTime has passed, or ends it, calling onHoldFinished only if a
 * hold had begun.
 */
package game.objects;

import android.os.SystemClock;

/**
 * Hold detector: a press that stays within maxMove of where it went down for at least minHoldTime
 * seconds is a hold. The hold is reported on the events that follow, and it finishes on release or
 * when the pointer moves too far.
 */
public class TouchController extends org.andengine.input.a.b.a_2 {
	private final TouchListener listener;
	private float minHoldTime = 0.2f;
	private float maxMove = 10f;
	private long downTime;
	private float downX, downY;
	private boolean pressed = false;
	private boolean holding = false;

	public TouchController(TouchListener pListener) {
		this.listener = pListener;
	}

	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent) {
		// Computed before the down branch, so on a down event it measures from the previous press
		// and goes unused.
		final float holdTime = (SystemClock.uptimeMillis() - downTime) / 1000f;
		if (touchEvent.f()) {
			downTime = SystemClock.uptimeMillis();
			downX = touchEvent.b();
			downY = touchEvent.c();
			pressed = true;
			holding = false;
			return true;
		}
		if (!pressed) {
			return false;
		}
		// The square test is per axis: from a down at (100,100), a point at (108,92) stays inside,
		// while (111,100) ends the press.
		if (touchEvent.h() && Math.abs(touchEvent.b() - downX) <= maxMove && Math.abs(touchEvent.c() - downY) <= maxMove) {
			if (holdTime >= minHoldTime) {
				if (!holding) {
					holding = true;
					listener.onHoldStarted(this, touchEvent);
				}
				listener.onHold(this, touchEvent, holdTime);
			}
			return true;
		}
		// Released, cancelled or moved too far
		if (holding) {
			listener.onHoldFinished(this, touchEvent, holdTime);
		}
		pressed = false;
		holding = false;
		return true;
	}
}
