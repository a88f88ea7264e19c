// Stand-in for the engine's MoveYModifier (applies setY) (AndEngine GLES2, obfuscated name).
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.a.j;

public class i extends ValueEntityModifier {
	public i(float pDuration, float pFrom, float pTo) {
		this(pDuration, pFrom, pTo, null, null);
	}

	public i(float pDuration, float pFrom, float pTo, f pListener) {
		this(pDuration, pFrom, pTo, pListener, null);
	}

	public i(float pDuration, float pFrom, float pTo, j pEase) {
		this(pDuration, pFrom, pTo, null, pEase);
	}

	public i(float pDuration, float pFrom, float pTo, f pListener, j pEase) {
		super(pDuration, pFrom, pTo, pFrom, pTo, pListener, pEase);
	}

	@Override
	protected void apply(org.andengine.entity.c_2 pItem, float pValue, float pUnused) {
		pItem.e(pValue);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IModifier b() {
		return this.copyListenersTo(new i(this.g_2, this.fromA, this.toA, null, this.ease));
	}
}
