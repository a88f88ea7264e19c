/*
 * Chains two l steps of duration each, with arguments 1, 1, 1, 1.04 and then the last pair swapped
 * to 1.04, 1.
 */
package app.motion.sequence;

import org.andengine.entity.modifier.l;

public class PulseModifier extends SequenceModifier
{
	public PulseModifier(float duration, float maxValue)
	{
		super(
			new l(duration, 1.0f, 1.0f,  1.0f, 1.04f),
			new l(duration, 1.0f, 1.0f,  1.04f, 1.0f)
				
		); 
	}
}
