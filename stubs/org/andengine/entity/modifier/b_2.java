// Stand-in for the engine's DelayModifier (AndEngine GLES2, obfuscated name): waits, then finishes.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

public class b_2 extends d_2 {
	public b_2(float pDuration) {
		super(pDuration);
	}

	public b_2(float pDuration, f pListener) {
		super(pDuration, pListener);
	}

	@Override
	protected void a(float pSecondsElapsed, Object pItem) {
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IModifier b() {
		return this.copyListenersTo(new b_2(this.g_2));
	}
}
