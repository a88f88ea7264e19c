// Stand-in for the engine's ScaleModifier (readable name; same meaning as modifier.l).
package org.andengine.entity.modifier;

public class ScaleModifier extends l {
	public ScaleModifier(float pDuration, float pFromScale, float pToScale) {
		super(pDuration, pFromScale, pToScale);
	}

	public ScaleModifier(float pDuration, float pFromScaleX, float pToScaleX, float pFromScaleY, float pToScaleY) {
		super(pDuration, pFromScaleX, pToScaleX, pFromScaleY, pToScaleY);
	}
}
