package app.motion.sequence;

import org.andengine.entity.modifier.g;
import org.andengine.entity.modifier.m;
import org.andengine.util.modifier.IModifier;

import app.effects.PieceEffect;

public abstract class SequenceModifier extends g implements IModifier, PieceEffect
{
	/**
	 * Modifiers run in argument order, wrapped in one m passed to g.
	 */
	public SequenceModifier(org.andengine.entity.modifier.e_2 ... modifiers)
	{
		super(new m(modifiers));
	}

	/**
	 * A deep copy, so every piece runs its own instance.
	 */
	@Override
	public g createModifier()
	{
		return a();
	}
}
