/*
 * Base for pieces in a level: each instance draws its globalId from a static counter, keeps its
 * Level and the strip scene it is bound to, and may be pinned to a Piece. attachTo stores the pin
 * and attachToScene drops it; while a pin exists, the per-frame update calls refresh. Motion added
 * through addModifier and addHandler is recorded, so stopLayoutMotion can hand each item back to b
 * and empty the record.
 */
package game.objects;

import app.levelscene.LevelScene;
import main.GameLevelScene;

/**
 * An entity with a size and no texture that belongs to a Level and holds its Cells. Ids come from
 * one counter, and an attachment to another piece is a logical link: refresh keeps the position in
 * step with the target's local point, every frame while attached.
 */
public abstract class LevelSprite extends org.andengine.entity.a_2 {
	/**
	 * Shared by every LevelSprite and only ever incremented, so ids are unique within one run: the
	 * first sprite gets 0, the next 1.
	 */
	public static int instanceCount = 0;
	public Level level;
	public int globalId = instanceCount++;
	/**
	 * Starts equal to the sprite's own id, so each sprite begins alone in its group.
	 */
	public int groupId = globalId;
	public int baseZIndex;
	public int currentAnimationId;
	/** Scale of the held copy and so of the piece dropped from it; loaded pieces come back at 1. */
	public float baseScale = 1f;
	public boolean inStrip = false;
	public LevelScene stripScene;
	private Attachment attachment;

	/** The piece this one is pinned to, and the pin point in that piece's local coordinates. */
	public static class Attachment {
		public Piece anchor;
		public float x, y;
	}

	public LevelSprite(float pX, float pY, float pWidth, float pHeight, Level pLevel) {
		super(pX, pY, pWidth, pHeight);
		this.level = pLevel;
		// Copies the level's lastIndex once, at construction; later changes to lastIndex are not
		// seen here.
		this.currentAnimationId = pLevel.lastIndex;
	}

	public void attachTo(GameLevelScene pScene, Piece pTarget, float pX, float pY) {
		// A saved pin whose target was not saved (LevelManager finds no piece) leaves the piece free
		if (pTarget == null) {
			return;
		}
		// A fresh Attachment on each call replaces any earlier pin rather than editing it in
		// place.
		attachment = new Attachment();
		attachment.anchor = pTarget;
		attachment.x = pX;
		attachment.y = pY;
	}

	public void attachToScene(GameLevelScene pScene) {
		attachment = null;
	}

	public Attachment getAttachment() {
		return attachment;
	}

	// Moves onto the pin point of the attachment, if any, then sorts the cells by z
	public void refresh() {
		if (attachment != null) {
			// anchor is never null here, because attachTo leaves attachment unset when the target
			// is null.
			float[] pos = attachment.anchor.k(attachment.x, attachment.y);
			e(pos[0], pos[1]);
		}
		G();
	}

	@Override
	protected void a(float pSecondsElapsed) {
		super.a(pSecondsElapsed);
		// Unpinned sprites skip refresh on update, so only pinned ones do this work every frame.
		if (attachment != null) {
			refresh();
		}
	}

	/** What the layout started through addModifier/addHandler: flights, falls and perch timers. */
	private final java.util.ArrayList<Object> layoutMotion = new java.util.ArrayList<Object>();

	/** Stops the motion the layout started, as the piece is picked up again. */
	protected void stopLayoutMotion() {
		for (Object motion : layoutMotion) {
			// Only addModifier and addHandler fill this list, so every entry is one of these two
			// types and the cast in the else branch holds.
			if (motion instanceof org.andengine.entity.modifier.e_2) b((org.andengine.entity.modifier.e_2) motion);
			else b((org.andengine.engine.handler.IUpdateHandler) motion);
		}
		// Emptied so that a second call does not act on the same items again.
		layoutMotion.clear();
	}

	public void bindScene(boolean pInStrip, LevelScene pScene) {
		this.inStrip = pInStrip;
		this.stripScene = pScene;
	}

	// Align pivot: the rotation centre's y, normalised
	public void setRatio(float pRatio) {
		h(0.5f, pRatio);
	}

	public void addCell(Cell pCell) {
		a(pCell);
	}

	public void addModifier(org.andengine.entity.modifier.e_2 pModifier) {
		// Recorded before it is passed on, so stopLayoutMotion can reach it later.
		layoutMotion.add(pModifier);
		a(pModifier);
	}

	public void addHandler(org.andengine.engine.handler.IUpdateHandler pHandler) {
		layoutMotion.add(pHandler);
		a(pHandler);
	}

	public int getDepth() {
		return p();
	}
}
