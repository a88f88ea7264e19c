// Stand-in for the engine's RotationModifier (readable name; same meaning as modifier.k).
package org.andengine.entity.modifier;

public class RotationModifier extends k {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		super(pDuration, pFromRotation, pToRotation);
	}

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEntityModifier.IEntityModifierListener pListener) {
		super(pDuration, pFromRotation, pToRotation, pListener);
	}
}
