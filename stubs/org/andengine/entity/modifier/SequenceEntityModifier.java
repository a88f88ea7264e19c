// Stand-in for the engine's SequenceEntityModifier (readable name; same meaning as modifier.m).
package org.andengine.entity.modifier;

public class SequenceEntityModifier extends m {
	public SequenceEntityModifier(e_2... pEntityModifiers) {
		super(pEntityModifiers);
	}
}
