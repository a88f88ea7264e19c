// Stand-in for the engine's single/double value span modifiers: interpolates from -> to over the duration with an ease.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.a.j;

public abstract class ValueEntityModifier extends d_2 {
	static final j LINEAR = p -> p;

	protected final float fromA, toA, fromB, toB;
	protected final j ease;

	protected ValueEntityModifier(float pDuration, float pFromA, float pToA, float pFromB, float pToB, f pListener, j pEase) {
		super(pDuration, pListener);
		this.fromA = pFromA;
		this.toA = pToA;
		this.fromB = pFromB;
		this.toB = pToB;
		this.ease = pEase == null ? LINEAR : pEase;
	}

	@Override
	protected void a(Object pItem) {
		this.apply((org.andengine.entity.c_2) pItem, this.fromA, this.fromB);
	}

	@Override
	protected void a(float pSecondsElapsed, Object pItem) {
		final float p = this.ease.a(this.c(), this.g_2);
		this.apply((org.andengine.entity.c_2) pItem, this.fromA + (this.toA - this.fromA) * p, this.fromB + (this.toB - this.fromB) * p);
	}

	protected abstract void apply(org.andengine.entity.c_2 pItem, float pValueA, float pValueB);
}
