/*
 * Steps the Piece's q() value by 15 per second in its current direction, writing it back through
 * d(), and reverses once q() plus s() passes engine.e() or q() drops below the left panel width. A
 * static flag shared by every instance records the last direction.
 */
package app.motion;

import game.objects.Piece;
import main.GameLevelScene;

public class BoundsSweeper extends EntityController
{
	public static boolean sharedMovingRight = false;
	public float startSpeed = 10.0f;
	public float amplitude = 25.0f;	
	
	boolean movingRight = true;
	org.andengine.engine.a.a_2 engine;
	
	public BoundsSweeper(Piece entity, org.andengine.engine.a.a_2 engine)
	{
		super(entity);
		this.engine = engine;
	}

	@Override
	public void onUpdate(float pSecondsElapsed) 
	{
		if (movingRight)
		{
			entity.d(entity.q() + 15 * pSecondsElapsed);
		}
		else
		{
			entity.d(entity.q() - 15 * pSecondsElapsed);
		}
		
		// Change sweep direction
		if (entity.q() + entity.s() > this.engine.e())
		{
			movingRight = false;
			sharedMovingRight = false;
		}
		else if (entity.q() < GameLevelScene.leftPanelWidth)
		{
			movingRight = true;	
			sharedMovingRight = true;
		}
			
		
	}

	@Override
	public void reset()
	{
		// Starts opposite the shared flag and stores the result, so successive resets alternate: a
		// false flag gives right, and the next reset goes left.
		movingRight = !sharedMovingRight; 
		sharedMovingRight = movingRight;
	}

}
