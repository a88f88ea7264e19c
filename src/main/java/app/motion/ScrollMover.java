/*
 * Each update raises the Piece's w() value through h() by rate × multiplier × count per second;
 * count 2 and multiplier 1.5 give 15 × 1.5 × 2 = 45.
 */
package app.motion;

import game.objects.Piece;

public class ScrollMover extends EntityController
{
	int count = 1;
	float rate = 15.0f;
	float multiplier = 1.0f;
	
	public ScrollMover(Piece entity, int count, float multiplier)
	{
		super(entity);
		
		this.count = count;	
		this.multiplier = multiplier;
	}

	@Override
	public void reset()
	{
		
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) 
	{
		entity.h(entity.w() + rate * multiplier * count * pSecondsElapsed);
	}
}
