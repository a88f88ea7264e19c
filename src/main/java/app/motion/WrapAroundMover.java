/*
 * Moves a Piece's q() value by speed per second and wraps it around. With negative speed, dropping
 * below -100 jumps it to 1380; otherwise, passing 1380 jumps it to -100.
 */
package app.motion;

import game.objects.Piece;

public class WrapAroundMover extends EntityController
{
	float speed = 15.0f;
	float factor = 1.0f;
	
	public WrapAroundMover(Piece entity, float speed)
	{
		super(entity);
		
		this.speed = speed;
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed) 
	{	
		entity.d(entity.q() + speed * pSecondsElapsed);
		
		boolean reset = false;
		
		// A speed of 0 takes the positive branch, so it wraps only if q() is already above 1380.
		if (speed < 0)
		{
			if (entity.q() < -100)
			{
				reset = true;
			}
			
		}
		else
		{
			if (entity.q() > 1380)
			{
				reset = true;
			}
		}
		
		if (reset)
		{
			if (speed < 0)
			{
				entity.d(1380);
			}
			else
			{
				entity.d(-100);
			}
		}
	}
	
	@Override
	public void reset()
	{
		
	}
}
