// Stand-in for the engine's SurfaceScrollDetector (AndEngine GLES2, obfuscated name): a scroll detector on surface (view) coordinates.
package org.andengine.input.a.b;

import android.view.MotionEvent;

public class d_2 extends b_2 {
	public d_2(float pTriggerScrollMinimumDistance, c_2 pListener) {
		super(pTriggerScrollMinimumDistance, pListener);
	}

	@Override
	protected float getX(org.andengine.input.a.a_2 ev) {
		// Reads this pointer's x, else the event's, while the engine reads
		// getMotionEvent().getX().
		final MotionEvent m = ev.i();
		final int index = m == null ? -1 : m.findPointerIndex(ev.d());
		return index < 0 ? ev.b() : m.getX(index);
	}

	@Override
	protected float getY(org.andengine.input.a.a_2 ev) {
		final MotionEvent m = ev.i();
		final int index = m == null ? -1 : m.findPointerIndex(ev.d());
		return index < 0 ? ev.c() : m.getY(index);
	}
}
