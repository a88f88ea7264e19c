// Stand-in for the engine's TouchEvent (AndEngine GLES2, obfuscated name): one pointer's touch, in scene coordinates once dispatched.
package org.andengine.input.a;

import android.view.MotionEvent;

public class a_2 {
	private float x, y;
	private int action, pointerId;
	private MotionEvent motionEvent;

	public a_2(float x, float y, int action, int pointerId, MotionEvent motionEvent) {
		this.set(x, y, action, pointerId, motionEvent);
	}

	public void set(float x, float y, int action, int pointerId, MotionEvent motionEvent) {
		this.x = x;
		this.y = y;
		this.action = action;
		this.pointerId = pointerId;
		this.motionEvent = motionEvent;
	}

	/** getX */
	public float b() {
		return this.x;
	}

	/** getY */
	public float c() {
		return this.y;
	}

	/** getPointerID */
	public int d() {
		return this.pointerId;
	}

	/** getAction: MotionEvent.ACTION_DOWN, _UP, _MOVE, _CANCEL or _OUTSIDE */
	public int e() {
		return this.action;
	}

	/** isActionDown */
	public boolean f() {
		return this.action == MotionEvent.ACTION_DOWN;
	}

	/** isActionUp */
	public boolean g() {
		return this.action == MotionEvent.ACTION_UP;
	}

	/** isActionMove */
	public boolean h() {
		return this.action == MotionEvent.ACTION_MOVE;
	}

	/** getMotionEvent (may be null for a synthetic event) */
	public MotionEvent i() {
		return this.motionEvent;
	}

	/** set(x, y) */
	public void a(float x, float y) {
		this.x = x;
		this.y = y;
	}

	/** offset(dx, dy) */
	public void b(float dx, float dy) {
		this.x += dx;
		this.y += dy;
	}

	@Override
	public String toString() {
		return "TouchEvent[action=" + this.action + " pointer=" + this.pointerId + " x=" + this.x + " y=" + this.y + "]";
	}
}
