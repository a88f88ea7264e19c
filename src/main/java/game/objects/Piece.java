package game.objects;

import java.util.ArrayList;

import app.effects.PieceEffect;
import app.motion.BoundsSweeper;
import app.motion.EntityController;
import app.motion.RangeSweeper;
import app.motion.ScrollMover;
import app.motion.WrapAroundMover;
import org.andengine.entity.modifier.g;
import org.andengine.entity.modifier.l;
import org.andengine.entity.modifier.m;

public class Piece extends LevelSprite {
	public ArrayList<Cell> cells = new ArrayList<Cell>();
	public float weight = 0;
	public float [] grabOffset = new float[]{0,0};
	public boolean dragging = false;
	public boolean locked = false;
	public boolean attachToAnchor = false;
	public float elapsed = 0;
	public Piece anchor;
	public ArrayList<Cell> contacts = new ArrayList<Cell>();
	public boolean placed = false;
	public g wobble;

	public Piece place(boolean pLock, boolean pFlicker) {
		
		// Old cells go back to the pools before the callback builds new ones.
		releaseCells();
		level.callback.build(level, this, pFlicker);
		
		if (!pLock && !pFlicker) {
			b(level.id * 5000 + level.activePieces.size());
		}
		
		baseZIndex = p();
		return this;
	}
	
	public void releaseCells() {
		attachToScene(level.world);
		for (Cell cell : (ArrayList<Cell>)cells) {
			cell.F();
			// Owner is cleared before pooling, so a pooled cell never points at this piece.
			cell.owner = null;
			((CellPool)level.pools.get(cell.index)).c(cell);
		}
		// Cleared after the loop, because removing items during iteration would fail.
		cells.clear();
	}
	
	public Piece(Level pLevel) {
		super(0, 0, 128, 128, pLevel);
		this.level = pLevel;
		// Four 0.5 s steps running 0 → -1 → 0 → 1 → 0, so one pass takes 2 s.
		wobble = new g(new m(new org.andengine.entity.modifier.k(0.5f, 0, -1), 
				new org.andengine.entity.modifier.k(0.5f, -1, 0), 
				new org.andengine.entity.modifier.k(0.5f, 0, 1), 
				new org.andengine.entity.modifier.k(0.5f, 1, 0)));
	}

	@Override
	public void b(float pScale) {
		// Clamped to 0.5..1.5, so 2 becomes 1.5.
		if (pScale < 0.5f) pScale = 0.5f;
		if (pScale > 1.5f) pScale = 1.5f;
		super.b(pScale);
	}
	
	public void matchScale(Piece target) {
		d(target.x(), target.y());
	}
	
	@Override
	public void b(float pWidth, float pHeight) {
		super.b(pWidth, pHeight);
		
		// Cells are resized with the piece so they stay the same size.
		for (Cell cell : (ArrayList<Cell>)cells) {
			cell.b(pWidth, pHeight);
		}
	}
	
	@Override
	public void d(float pX, float pY) {
		super.d(pX, pY);
	}

	public void startFlight() {
		level.onFlightStart(this);
	}
	
	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		this.elapsed += pSecondsElapsed;
		
		//Update the position based on the anchor, if required
		if (attachToAnchor && !locked && this.anchor != null) {
			// Follows the anchor's first cell, lifted by half its t(). An anchor with no cells
			// leaves the position unchanged.
			if (this.anchor.cells.size() > 0) {
				float [] pos = ((Cell)this.anchor.cells.get(0)).K();
				d(pos[0]);
				e(((Cell)this.anchor.cells.get(0)).t()/2 + pos[1]);
			}
		}				
	}
	
	/** Picked up again: the layout's flight, fall and perch timers stop, and the piece leaves its slot or perch. */
	public void onPickedUp() {
		stopLayoutMotion();
		attachToAnchor = false;
		if (anchor != null) {
			anchor.placed = false;
			anchor = null;
		}
	}

	public void onTouchDown(org.andengine.input.a.a_2 event) {
		onPickedUp();
		dragging = true;
		// Grab point relative to the piece size
		float [] gOffset = l(event.b(), event.c());
		// Normalised, so a local point (32, 64) on a 128x128 piece gives (0.25, 0.5). onTouchMove
		// uses it with f().
		float xOffset = gOffset[0] / this.s();
		float yOffset = gOffset[1] / this.t();
		this.grabOffset[0] = xOffset;
		this.grabOffset[1] = yOffset;
		
		// Grows the piece's scale by 0.1 and back, 0.1 s each way.
		m mod = new m(
				new l(0.1f, this.x(), this.x()+0.1f, this.y(), this.y()+0.1f),
				new l(0.1f, this.x()+0.1f, this.x(), this.y()+0.1f, this.y()));
		
		a(mod);
		attachToScene(level.world);
		level.callback.onEnter(this);
	}
	
	public void onTouchMove(org.andengine.input.a.a_2 event) {
		float maxHeight = 0;
		float maxWidth = 0;
		for (Cell cell : (ArrayList<Cell>)cells) {
			if (cell.s() > maxWidth) {
				maxWidth = cell.s();
			}
			if (cell.t() > maxHeight) {
				maxHeight = cell.t();
			}
		}
		dragging = true;
		f(grabOffset[0], grabOffset[1]);
		moveTo(event.b(), event.c());
		level.callback.onMove(this);
	}
	
	public void moveTo(float pX, float pY) {
		e(pX, pY);
	}
	
	public void lock() {
		locked = true;
	}
	
	public void unlock() {
		locked = false;
	}
	
	// The grab point is the engine anchor centre, as onTouchMove sets it
	public void setGrabOffset(float pX, float pY) {
		grabOffset[0] = pX;
		grabOffset[1] = pY;
		f(pX, pY);
	}
	
	public float getCenterOffsetX() {
		return getAnchorCenterX();
	}
	
	public float getCenterOffsetY() {
		return getAnchorCenterY();
	}
	
	public void setCellsVisible(boolean b) {
		for (Cell cell : (ArrayList<Cell>)cells) {
			cell.shadow.c(b);
		}
	}
	
	@Override
	public boolean a(float pX, float pY) {
		boolean contained = false;
		for (Cell cell : (ArrayList<Cell>)cells) {
			// Scans every cell. A piece with no cells contains nothing.
			if (cell.a(pX, pY)) contained = true;
		}
		return contained;
	}

	//Registers the level's first two effects on this piece
	public void applyEffects() {
		
		// The first effect is registered after h(0.5f, 0.0f). Effects after the second are
		// ignored.
		if (level.effects.size() > 0) {
			g fx = ((PieceEffect)level.effects.get(0)).createModifier();
			h(0.5f, 0.0f);
			a(fx);
		}
		
		if (level.effects.size() > 1) {
			g fx2 = ((PieceEffect)level.effects.get(1)).createModifier();
			a(fx2);
		}
	}
	
	// Starts the piece's life in the world: the level effects and the motion its animation id names
	public void activate() {
		applyEffects();
		EntityController motion = null;
		switch (currentAnimationId) {
			// windmill (1) and wheels (6) spin, the wheels six times as fast
			case 1: case 6: motion = new ScrollMover(this, currentAnimationId, 1f); break;
			// clouds and fish drift right; car scenery passes left with the ground, the sky slower
			case 2: motion = new WrapAroundMover(this, 15f); break;
			case 7: motion = new WrapAroundMover(this, -200f); break;
			case 8: motion = new WrapAroundMover(this, -25f); break;
			// suns sweep the sky between the panel and the right edge
			case 3: case 4: case 5: motion = new BoundsSweeper(this, level.activity.camera); break;
			// car bases drive back and forth
			case 9: motion = new RangeSweeper(this, level.activity.camera); break;
		}
		if (motion != null) {
			a(motion);
		}
	}
	
	public void onRelease(org.andengine.input.a.a_2 event) {
		
		level.callback.onLeave(this);
		
		this.dragging = false;
		// A null event still runs onLeave and clears dragging, but skips sound and effects.
		if (event == null) {
			return;
		}
		else {
			
			level.activity.putShapeSound.d();
			float x = x(), y = y();
			float duration = 0.1f;
			// Squashes the piece's y scale by 0.1 over 0.1 s, then restores it over 0.05 s.
			m mod = new m(
						new l(duration, x, x, y, y - 0.1f, org.andengine.util.modifier.a.a_2.a()),
						new l(duration/2, x, x, y - 0.1f, y, org.andengine.util.modifier.a.b_2.a()));
						mod.a(true);
			
			if (event != null) {
				level.world.controller.dropEmitter.a(event.b(), event.c());
				level.world.controller.dropParticles.a(true);
				// After 0.2 s, PieceReleaseListener turns the drop effect off.
				a(new org.andengine.engine.handler.c.b_2(0.2f, new PieceReleaseListener(this)));
				a(mod);
			}
		}
	}
	
	public void endFlight() {
		level.onFlightEnd(this);
	}
}
