// Stand-in for the engine's ScaleModifier (AndEngine GLES2, obfuscated name): applies setScale(x, y).
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.a.j;

public class l extends ValueEntityModifier {
	public l(float pDuration, float pFrom, float pTo) {
		this(pDuration, pFrom, pTo, pFrom, pTo, null, null);
	}

	public l(float pDuration, float pFrom, float pTo, f pListener) {
		this(pDuration, pFrom, pTo, pFrom, pTo, pListener, null);
	}

	public l(float pDuration, float pFrom, float pTo, j pEase) {
		this(pDuration, pFrom, pTo, pFrom, pTo, null, pEase);
	}

	public l(float pDuration, float pFromX, float pToX, float pFromY, float pToY) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, null);
	}

	public l(float pDuration, float pFromX, float pToX, float pFromY, float pToY, f pListener) {
		this(pDuration, pFromX, pToX, pFromY, pToY, pListener, null);
	}

	public l(float pDuration, float pFromX, float pToX, float pFromY, float pToY, j pEase) {
		this(pDuration, pFromX, pToX, pFromY, pToY, null, pEase);
	}

	public l(float pDuration, float pFromX, float pToX, float pFromY, float pToY, f pListener, j pEase) {
		super(pDuration, pFromX, pToX, pFromY, pToY, pListener, pEase);
	}

	@Override
	protected void apply(org.andengine.entity.c_2 pItem, float pScaleX, float pScaleY) {
		pItem.d(pScaleX, pScaleY);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IModifier b() {
		return this.copyListenersTo(new l(this.g_2, this.fromA, this.toA, this.fromB, this.toB, null, this.ease));
	}
}
