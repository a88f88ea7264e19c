/*
 * Repositions a target on every update by an offset whose sign is opposite to the gap between
 * targetCenter and the cursor. Its size grows with that gap and is capped at maxSpeedX and
 * maxSpeedY, both 12 unless the second constructor sets them.
 */
package app.motion;

import main.GameLevelScene;

import org.andengine.engine.handler.IUpdateHandler;

public class FollowController implements IUpdateHandler
{
	GameLevelScene scene;
	org.andengine.entity.c_2 target;
	float maxSpeedX = 12;
	float maxSpeedY = 12;
	
	public FollowController(GameLevelScene scene, org.andengine.entity.c_2 target)
	{
		this.scene = scene;
		this.target = target;
	}
	
	public FollowController(GameLevelScene scene, org.andengine.entity.c_2 target, float maxSpeedX, float maxSpeedY)
	{
		this.scene = scene;
		this.target = target;
		this.maxSpeedX = maxSpeedX;
		this.maxSpeedY = maxSpeedY;
	}

	@Override
	public void reset()
	{
	
	}
	
	@Override
	public void onUpdate(float pSecondsElapsed)
	{
		// k and j are fixed multipliers of 1 on the two offsets.
		float k = 1.0f;
		float j = 1.0f;
		
		float[] targetCenter = target.K();
		org.andengine.entity.c_2 cursor = scene.getCursorRect();
		float diff = targetCenter[0] - cursor.q();
		
		// Grows linearly with the gap up to 300 units, then saturates at 1: a diff of 150 gives
		// 0.5, so vx becomes 0.5 × 12 = 6, and a diff of -450 gives -12.
		float ppx = Math.abs(diff / 300);
		
		if (ppx > 1.0f) ppx = 1.0f;
		if (ppx < 0.0f) ppx = 0.0f;
		
		float diffy = targetCenter[1] - cursor.r();
		float ppy = Math.abs(diffy / 300);
		
		if (ppy > 1.0f) ppy = 1.0f;
		if (ppy < 0.0f) ppy = 0.0f;
		
		float vx = maxSpeedX;
		float vy = maxSpeedY;
		if (diff < 0)
		{
			// A negative gap flips the sign, so the target shifts the other way.
			vx = -vx;
		}
		
		if (diffy < 0)
		{
			vy = -vy;
		}
		
		vx = ppx * vx;
		vy = ppy * vy;
		
		// Each update places the target at its parent's centre less (vx, vy); pSecondsElapsed is not used.
		target.d(target.o().s() / 2 - vx * k);
		target.e(target.o().t() / 2 - vy * j);
	
	}
	
}
