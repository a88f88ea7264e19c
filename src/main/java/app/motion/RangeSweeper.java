/*
 * Sweeps a Piece's q() value back and forth at speed per second, like BoundsSweeper, but turns
 * inside margins: 140 in from engine.e() and 150 past the left panel width. Both tests use half of
 * s() from the first cell, so the Piece needs at least one cell.
 */
package app.motion;

import game.objects.Piece;
import main.GameLevelScene;

public class RangeSweeper extends EntityController
{
	public static boolean sharedMovingRight = false;
	public float speed = 10.0f;
	boolean movingRight = true;
	org.andengine.engine.a.a_2 engine;
	
	public RangeSweeper(Piece entity, org.andengine.engine.a.a_2 engine)
	{
		super(entity);
		this.engine = engine;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) 
	{
		if (movingRight)
		{
			// Example: at speed 10 over 0.5 seconds, q() changes by 5.
			entity.d(entity.q() + speed * pSecondsElapsed);
		}
		else
		{
			entity.d(entity.q() - speed * pSecondsElapsed);
		}
		
		// Change sweep direction
		float x = entity.q();

		if (x + entity.cells.get(0).s() / 2 > this.engine.e() - 140)
		{
			movingRight = false;
			sharedMovingRight = false;
		}
		else if (entity.q() - entity.cells.get(0).s() /2 < GameLevelScene.leftPanelWidth + 150)
		{
			movingRight = true;	
			sharedMovingRight = true;
		}	
	}

	@Override
	public void reset()
	{
		movingRight = !sharedMovingRight; 
		sharedMovingRight = movingRight;
	}

}
