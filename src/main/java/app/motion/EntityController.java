/*
 * Base for per-frame Piece controllers: holds the Piece and supplies no-op reset and onUpdate for
 * subclasses to override.
 */
package app.motion;

import game.objects.Piece;

public class EntityController implements UpdateHandler
{
	public Piece entity; 
	
	public EntityController(Piece entity)
	{
		this.entity = entity;
	}

	@Override
	public void reset() {
	}

	@Override
	public void onUpdate(float pSecondsElapsed) {
	}
}
