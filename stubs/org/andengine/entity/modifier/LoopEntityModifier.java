// Stand-in for the engine's LoopEntityModifier (readable name; same meaning as modifier.g).
package org.andengine.entity.modifier;

public class LoopEntityModifier extends g {
	public LoopEntityModifier(e_2 pEntityModifier) {
		super(pEntityModifier);
	}

	public LoopEntityModifier(e_2 pEntityModifier, int pLoopCount) {
		super(pEntityModifier, pLoopCount);
	}
}
