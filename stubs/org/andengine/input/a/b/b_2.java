// Stand-in for the engine's ScrollDetector (AndEngine GLES2, obfuscated name): reports a scroll once a pointer moved farther than the trigger distance.
package org.andengine.input.a.b;

import android.view.MotionEvent;

public class b_2 extends a_2 {
	private final float triggerDistance;
	private final c_2 listener;
	private int pointerId = -1;
	private boolean scrolling;
	private float downX, downY, lastX, lastY;

	public b_2(float pTriggerScrollMinimumDistance, c_2 pListener) {
		this.triggerDistance = pTriggerScrollMinimumDistance;
		this.listener = pListener;
	}

	public boolean isScrolling() {
		return this.scrolling;
	}

	@Override
	protected boolean a(org.andengine.input.a.a_2 ev) {
		final float x = this.getX(ev), y = this.getY(ev);
		switch (ev.e()) {
			case MotionEvent.ACTION_DOWN:
				this.pointerId = ev.d();
				this.downX = this.lastX = x;
				this.downY = this.lastY = y;
				this.scrolling = false;
				return true;
			case MotionEvent.ACTION_MOVE:
				if (this.pointerId == -1) {
					this.pointerId = ev.d();
					this.downX = this.lastX = x;
					this.downY = this.lastY = y;
					return true;
				}
				if (this.pointerId != ev.d()) {
					return false;
				}
				if (this.scrolling) {
					this.listener.b(this, this.pointerId, x - this.lastX, y - this.lastY);
					this.lastX = x;
					this.lastY = y;
				} else if (Math.abs(x - this.downX) > this.triggerDistance || Math.abs(y - this.downY) > this.triggerDistance) {
					this.scrolling = true;
					this.listener.a(this, this.pointerId, x - this.lastX, y - this.lastY);
					this.lastX = x;
					this.lastY = y;
				}
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (this.pointerId == ev.d()) {
					if (this.scrolling) {
						this.listener.c(this, this.pointerId, x - this.lastX, y - this.lastY);
					}
					this.scrolling = false;
					this.pointerId = -1;
				}
				return true;
			default:
				return false;
		}
	}

	protected float getX(org.andengine.input.a.a_2 ev) {
		return ev.b();
	}

	protected float getY(org.andengine.input.a.a_2 ev) {
		return ev.c();
	}
}
