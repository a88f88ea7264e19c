/*
 * Chains four k steps, each a quarter of duration, with value pairs 0 to maxValue, maxValue to 0,
 * 0 to -maxValue and -maxValue to 0; a duration of 2 gives 0.5 each.
 */
package app.motion.sequence;

import org.andengine.entity.modifier.k;

public class WobbleModifier extends SequenceModifier
{
	public WobbleModifier(float duration, float maxValue)
	{
		super(
			new k(duration / 4.0f, 0.0f, maxValue),
			new k(duration / 4.0f, maxValue, 0.0f),
			new k(duration / 4.0f, 0.0f, -maxValue),
			new k(duration / 4.0f, -maxValue, 0.0f)
				
		); 
	}
}
