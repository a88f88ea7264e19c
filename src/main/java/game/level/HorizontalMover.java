/*
 * An update handler that, on each frame, moves one value of its entity (read with q(), written
 * with d()) by delta times speed and a second value (w(), h()) by delta times 0.15. It reverses
 * direction at fixed limits; SeaLevel attaches one to each background layer.
 */
package game.level;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.c_2;

class HorizontalMover implements IUpdateHandler {
	int speed = 10;
	boolean movingRight = true;
	c_2 entity;
	final SeaLevel level;
	
	public HorizontalMover(SeaLevel scene, int spd, boolean right, c_2 object) {
		level = scene;
		speed = spd;
		movingRight = right;
		
		entity = object;
	}
	
	@Override
	public void reset() {
		
	}
	
	@Override
	public void onUpdate(float delta) {
		if(movingRight) {
			entity.d(entity.q() + (delta * (float)speed));
			entity.h(entity.w() + (delta * 0.15f));
		}
		else {
			entity.d(entity.q() - (delta * (float)speed));
			entity.h(entity.w() - (delta * 0.15f));
		}
		
		// With an s() of 1536, a q() above 712 turns it left and a q() below 568 turns it right;
		// both checks run after the move, so a flip takes effect on the next frame.
		if(entity.q() + (entity.s() / 2f) > 1480f) {
			movingRight = false;
		}
		
		if(entity.q() - (entity.s() / 2f) < -200f) {
			movingRight = true;
		}
	}
	
}
