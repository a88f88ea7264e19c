// Stand-in for the engine's Entity (AndEngine GLES2 AnchorCenter, obfuscated name): a plain node of the entity tree.
// y points up, the position is the anchor point (the centre by default), sizes are unscaled, rotation is clockwise in degrees.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.entity.modifier.e_2;
import org.andengine.opengl.util.b_2;

public class a_2 implements c_2 {
	/** mChildren (null until the first child) */
	protected List<c_2> K;
	/** mChildrenVisible */
	protected boolean F = true;
	/** mChildrenSortPending */
	protected boolean H;
	/** mVisible */
	protected boolean C = true;

	private c_2 parent;
	private float x, y, width, height;
	private float rotation, rotationCenterX = 0.5f, rotationCenterY = 0.5f;
	private float scaleX = 1, scaleY = 1, scaleCenterX = 0.5f, scaleCenterY = 0.5f;
	private float anchorCenterX = 0.5f, anchorCenterY = 0.5f;
	private final org.andengine.util.adt.a.a_2 color = new org.andengine.util.adt.a.a_2(1, 1, 1, 1);
	private int zIndex;
	private boolean ignoreUpdate, disposed;
	private ArrayList<e_2> modifiers;
	private UpdateHandlerList handlers;
	private Object userData;

	public a_2() {
		this(0, 0, 0, 0);
	}

	public a_2(float pX, float pY) {
		this(pX, pY, 0, 0);
	}

	public a_2(float pX, float pY, float pWidth, float pHeight) {
		// Fields are set directly: subclasses override the setters and are not constructed yet.
		this.x = pX;
		this.y = pY;
		this.width = pWidth;
		this.height = pHeight;
	}

	// ---- position, size, rotation, scale, anchor ----

	public float q() {
		return this.x;
	}

	public float r() {
		return this.y;
	}

	public float s() {
		return this.width;
	}

	public float t() {
		return this.height;
	}

	public float w() {
		return this.rotation;
	}

	public float x() {
		return this.scaleX;
	}

	public float y() {
		return this.scaleY;
	}

	public void d(float pX) {
		this.x = pX;
	}

	public void e(float pY) {
		this.y = pY;
	}

	public void e(float pX, float pY) {
		this.x = pX;
		this.y = pY;
	}

	/** setWidth */
	public void f(float pWidth) {
		this.width = pWidth;
	}

	/** setHeight */
	public void g(float pHeight) {
		this.height = pHeight;
	}

	/** setSize */
	public void b(float pWidth, float pHeight) {
		this.width = pWidth;
		this.height = pHeight;
	}

	public void h(float pRotation) {
		this.rotation = pRotation;
	}

	/** setRotationCenter (relative 0..1) */
	public void h(float pRotationCenterX, float pRotationCenterY) {
		this.rotationCenterX = pRotationCenterX;
		this.rotationCenterY = pRotationCenterY;
	}

	/** setRotationCenterY */
	public void j(float pRotationCenterY) {
		this.rotationCenterY = pRotationCenterY;
	}

	public void b(float pScale) {
		this.scaleX = pScale;
		this.scaleY = pScale;
	}

	public void d(float pScaleX, float pScaleY) {
		this.scaleX = pScaleX;
		this.scaleY = pScaleY;
	}

	/** setScaleX */
	public void k(float pScaleX) {
		this.scaleX = pScaleX;
	}

	/** setScaleCenterX (relative 0..1) */
	public void l(float pScaleCenterX) {
		this.scaleCenterX = pScaleCenterX;
	}

	/** setScaleCenterY (relative 0..1) */
	public void m(float pScaleCenterY) {
		this.scaleCenterY = pScaleCenterY;
	}

	/** setAnchorCenter (relative 0..1): the point of the entity that sits at its position */
	public void f(float pAnchorCenterX, float pAnchorCenterY) {
		this.anchorCenterX = pAnchorCenterX;
		this.anchorCenterY = pAnchorCenterY;
	}

	public float getRotationCenterX() {
		return this.rotationCenterX;
	}

	public float getRotationCenterY() {
		return this.rotationCenterY;
	}

	public float getScaleCenterX() {
		return this.scaleCenterX;
	}

	public float getScaleCenterY() {
		return this.scaleCenterY;
	}

	public float getAnchorCenterX() {
		return this.anchorCenterX;
	}

	public float getAnchorCenterY() {
		return this.anchorCenterY;
	}

	// ---- colour, visibility, z-index ----

	public org.andengine.util.adt.a.a_2 E() {
		return this.color;
	}

	public void n(float pAlpha) {
		this.color.setAlpha(pAlpha);
	}

	// The colour setters do not call each other: subclasses override them separately.
	public void a(float pRed, float pGreen, float pBlue) {
		this.color.set(pRed, pGreen, pBlue);
	}

	public void a(float pRed, float pGreen, float pBlue, float pAlpha) {
		this.color.set(pRed, pGreen, pBlue, pAlpha);
	}

	public void a(org.andengine.util.adt.a.a_2 pColor) {
		this.color.set(pColor.a(), pColor.b(), pColor.c(), pColor.d());
	}

	public void c(boolean pVisible) {
		this.C = pVisible;
	}

	public boolean isVisible() {
		return this.C;
	}

	public void setChildrenVisible(boolean pChildrenVisible) {
		this.F = pChildrenVisible;
	}

	public int p() {
		return this.zIndex;
	}

	public void b(int pZIndex) {
		this.zIndex = pZIndex;
	}

	public void setIgnoreUpdate(boolean pIgnoreUpdate) {
		this.ignoreUpdate = pIgnoreUpdate;
	}

	public Object getUserData() {
		return this.userData;
	}

	public void setUserData(Object pUserData) {
		this.userData = pUserData;
	}

	// ---- coordinates ----

	/** Local point to parent coordinates: scale around the scale centre, turn clockwise around the rotation centre, then place the anchor at the position. */
	protected void toParent(float[] p) {
		final float w = this.width, h = this.height;
		final float scx = w * this.scaleCenterX, scy = h * this.scaleCenterY;
		float px = (p[0] - scx) * this.scaleX + scx, py = (p[1] - scy) * this.scaleY + scy;
		if (this.rotation != 0) {
			final double rad = Math.toRadians(this.rotation);
			final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			final float rcx = w * this.rotationCenterX, rcy = h * this.rotationCenterY;
			final float dx = px - rcx, dy = py - rcy;
			px = rcx + dx * cos + dy * sin;
			py = rcy - dx * sin + dy * cos;
		}
		p[0] = px + this.x - w * this.anchorCenterX;
		p[1] = py + this.y - h * this.anchorCenterY;
	}

	/** The inverse of toParent. */
	protected void fromParent(float[] p) {
		final float w = this.width, h = this.height;
		float px = p[0] - this.x + w * this.anchorCenterX, py = p[1] - this.y + h * this.anchorCenterY;
		if (this.rotation != 0) {
			final double rad = Math.toRadians(this.rotation);
			final float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
			final float rcx = w * this.rotationCenterX, rcy = h * this.rotationCenterY;
			final float dx = px - rcx, dy = py - rcy;
			px = rcx + dx * cos - dy * sin;
			py = rcy + dx * sin + dy * cos;
		}
		final float scx = w * this.scaleCenterX, scy = h * this.scaleCenterY;
		p[0] = (px - scx) / this.scaleX + scx;
		p[1] = (py - scy) / this.scaleY + scy;
	}

	/** convertLocalToSceneCoordinates, through every parent */
	public float[] k(float pX, float pY) {
		final float[] p = {pX, pY};
		this.toParent(p);
		return this.parent == null ? p : this.parent.k(p[0], p[1]);
	}

	/** convertSceneToLocalCoordinates, through every parent */
	public float[] l(float pX, float pY) {
		final float[] p = this.parent == null ? new float[] {pX, pY} : this.parent.l(pX, pY);
		this.fromParent(p);
		return p;
	}

	/** getSceneCenterCoordinates */
	public float[] K() {
		return this.k(this.width * 0.5f, this.height * 0.5f);
	}

	/** contains, in scene coordinates */
	public boolean a(float pX, float pY) {
		final float[] p = this.l(pX, pY);
		return p[0] >= 0 && p[0] <= this.width && p[1] >= 0 && p[1] <= this.height;
	}

	/** onAreaTouched: not handled by default */
	public boolean a(org.andengine.input.a.a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		return false;
	}

	// ---- children ----

	public c_2 o() {
		return this.parent;
	}

	public void setParent(c_2 pParent) {
		this.parent = pParent;
	}

	public void a(c_2 pEntity) {
		if (pEntity.o() != null) {
			throw new IllegalStateException("pEntity '" + pEntity + "' already has a parent: '" + pEntity.o() + "'. New parent: '" + this + "'!");
		}
		if (this.K == null) {
			this.K = new ArrayList<c_2>(4);
		}
		this.K.add(pEntity);
		// No onAttached() call follows here, unlike AndEngine's attachChild, and d() likewise
		// makes no onDetached() call.
		pEntity.setParent(this);
	}

	public boolean d(c_2 pEntity) {
		if (this.K != null && this.K.remove(pEntity)) {
			pEntity.setParent(null);
			return true;
		}
		return false;
	}

	public boolean F() {
		return this.parent != null && this.parent.d(this);
	}

	public void detachChildren() {
		if (this.K != null) {
			for (c_2 child : this.childrenCopy()) {
				this.d(child);
			}
		}
	}

	public int getChildCount() {
		return this.K == null ? 0 : this.K.size();
	}

	public c_2 getChildByIndex(int pIndex) {
		return this.K.get(pIndex);
	}

	/** sortChildren now, by z-index, stable */
	public void G() {
		if (this.K != null) {
			org.andengine.entity.e_2.a().a(this.K);
		}
		this.H = false;
	}

	/** sortChildren(immediate); false only marks the sort as pending until the next draw */
	public void f(boolean pImmediate) {
		if (pImmediate) {
			this.G();
		} else {
			this.H = true;
		}
	}

	private c_2[] childrenCopy() {
		return this.K.toArray(new c_2[this.K.size()]);
	}

	/** dispose; safe to call more than once */
	public void R() {
		// A second call does nothing here, whereas AndEngine's Entity throws
		// AlreadyDisposedException.
		if (!this.disposed) {
			this.disposed = true;
			if (this.K != null) {
				for (c_2 child : this.childrenCopy()) {
					child.R();
				}
			}
		}
	}

	public boolean isDisposed() {
		return this.disposed;
	}

	// ---- modifiers and update handlers ----

	public void a(e_2 pEntityModifier) {
		if (this.modifiers == null) {
			this.modifiers = new ArrayList<e_2>(4);
		}
		this.modifiers.add(pEntityModifier);
	}

	public boolean b(e_2 pEntityModifier) {
		return this.modifiers != null && this.modifiers.remove(pEntityModifier);
	}

	/** clearEntityModifiers */
	public void J() {
		if (this.modifiers != null) {
			this.modifiers.clear();
		}
	}

	public int getEntityModifierCount() {
		return this.modifiers == null ? 0 : this.modifiers.size();
	}

	public void a(IUpdateHandler pUpdateHandler) {
		if (this.handlers == null) {
			this.handlers = new UpdateHandlerList();
		}
		this.handlers.add(pUpdateHandler);
	}

	public boolean b(IUpdateHandler pUpdateHandler) {
		return this.handlers != null && this.handlers.remove(pUpdateHandler);
	}

	/** clearUpdateHandlers */
	public void H() {
		if (this.handlers != null) {
			this.handlers.clear();
		}
	}

	public int getUpdateHandlerCount() {
		return this.handlers == null ? 0 : this.handlers.size();
	}

	// ---- update and draw ----

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!this.ignoreUpdate) {
			this.a(pSecondsElapsed);
		}
	}

	/** onManagedUpdate: modifiers, then update handlers, then children; each over a copy, so the tree may change meanwhile. */
	protected void a(float pSecondsElapsed) {
		if (this.modifiers != null && !this.modifiers.isEmpty()) {
			// Modifiers run in registration order here, while AndEngine's EntityModifierList runs
			// them from last to first.
			for (e_2 modifier : this.modifiers.toArray(new e_2[this.modifiers.size()])) {
				if (this.modifiers.contains(modifier)) {
					modifier.onUpdate(pSecondsElapsed, this);
					if (modifier.isFinished() && modifier.isAutoUnregisterWhenFinished()) {
						this.modifiers.remove(modifier);
					}
				}
			}
		}
		if (this.handlers != null && !this.handlers.isEmpty()) {
			this.handlers.onUpdate(pSecondsElapsed);
		}
		if (this.K != null && !this.K.isEmpty()) {
			for (c_2 child : this.childrenCopy()) {
				if (child.o() == this) {
					child.onUpdate(pSecondsElapsed);
				}
			}
		}
	}

	@Override
	public void reset() {
		// AndEngine's Entity.reset also restores visibility, rotation, scale and colour, which
		// stay as they are here.
		if (this.modifiers != null) {
			for (e_2 modifier : this.modifiers) {
				modifier.e();
			}
		}
		if (this.handlers != null) {
			this.handlers.reset();
		}
		if (this.K != null) {
			for (c_2 child : this.childrenCopy()) {
				child.reset();
			}
		}
	}

	public void onDraw(b_2 pGLState, org.andengine.engine.a.a_2 pCamera) {
		// Only visibility is checked here. AndEngine's Entity also skips drawing when culling is
		// enabled and the camera culls it.
		if (this.C) {
			this.a(pGLState, pCamera);
		}
	}

	/** onManagedDraw: children with a negative z-index, then this entity, then the other children. */
	protected void a(b_2 pGLState, org.andengine.engine.a.a_2 pCamera) {
		pGLState.j();
		this.a(pGLState);
		if (this.K == null || !this.F) {
			this.draw(pGLState, pCamera);
		} else {
			if (this.H) {
				this.G();
			}
			final c_2[] children = this.childrenCopy();
			int i = 0;
			for (; i < children.length && children[i].p() < 0; i++) {
				children[i].onDraw(pGLState, pCamera);
			}
			this.draw(pGLState, pCamera);
			for (; i < children.length; i++) {
				children[i].onDraw(pGLState, pCamera);
			}
		}
		pGLState.k();
	}

	/** onApplyTransformations: the GLState stand-in has no matrices, so nothing is applied. */
	protected void a(b_2 pGLState) {
	}

	/** Draws this entity itself (pre-draw, draw, post-draw); there is no renderer, so it only counts. */
	protected void draw(b_2 pGLState, org.andengine.engine.a.a_2 pCamera) {
		this.drawCount++;
	}

	private int drawCount;

	/** How many times this entity itself has been drawn. */
	public int getDrawCount() {
		return this.drawCount;
	}

	// ---- readable aliases (names the project uses on its own subclasses) ----

	public float getX() {
		return this.q();
	}

	public float getY() {
		return this.r();
	}

	public float getWidth() {
		return this.s();
	}

	public float getHeight() {
		return this.t();
	}

	public void setPosition(float pX, float pY) {
		this.e(pX, pY);
	}

	public void setRotation(float pRotation) {
		this.h(pRotation);
	}

	public void setScale(float pScaleX, float pScaleY) {
		this.d(pScaleX, pScaleY);
	}

	public void setSize(float pWidth, float pHeight) {
		this.b(pWidth, pHeight);
	}

	public void setAlpha(float pAlpha) {
		this.n(pAlpha);
	}

	public void attachChild(c_2 pEntity) {
		this.a(pEntity);
	}

	public int getZIndex() {
		return this.p();
	}

	public org.andengine.util.adt.a.a_2 getColor() {
		return this.E();
	}

	@Override
	public String toString() {
		return this.getClass().getSimpleName() + "[x=" + this.x + " y=" + this.y + " w=" + this.width + " h=" + this.height + "]";
	}
}
