/*
 * Chains two l steps of duration each, the second taking standby and alert in swapped order.
 */
package app.motion.sequence;

import org.andengine.entity.modifier.l;

public class ScaleYoyoModifier extends SequenceModifier
{
	public ScaleYoyoModifier(float duration, float standby, float alert)
	{
		super(
			new l(duration, standby, alert),
			new l(duration, alert, standby)				
		); 
	}
}
