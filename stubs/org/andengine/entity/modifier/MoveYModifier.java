// Stand-in for the engine's MoveYModifier (readable name; same meaning as modifier.i).
package org.andengine.entity.modifier;

public class MoveYModifier extends i {
	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		super(pDuration, pFromY, pToY);
	}

	public MoveYModifier(float pDuration, float pFromY, float pToY, IEntityModifier.IEntityModifierListener pListener) {
		super(pDuration, pFromY, pToY, pListener);
	}
}
