// Stand-in for the engine's QuadraticBezierCurveMoveModifier (readable name): moves along a quadratic Bezier curve.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.a.j;

public class QuadraticBezierCurveMoveModifier extends d_2 implements IEntityModifier {
	private final float x1, y1, x2, y2, x3, y3;
	private final j ease;

	public QuadraticBezierCurveMoveModifier(float pDuration, float pX1, float pY1, float pX2, float pY2, float pX3, float pY3) {
		this(pDuration, pX1, pY1, pX2, pY2, pX3, pY3, null, null);
	}

	public QuadraticBezierCurveMoveModifier(float pDuration, float pX1, float pY1, float pX2, float pY2, float pX3, float pY3, IEntityModifier.IEntityModifierListener pListener) {
		this(pDuration, pX1, pY1, pX2, pY2, pX3, pY3, pListener, null);
	}

	public QuadraticBezierCurveMoveModifier(float pDuration, float pX1, float pY1, float pX2, float pY2, float pX3, float pY3, f pListener, j pEase) {
		super(pDuration, pListener);
		this.x1 = pX1;
		this.y1 = pY1;
		this.x2 = pX2;
		this.y2 = pY2;
		this.x3 = pX3;
		this.y3 = pY3;
		this.ease = pEase == null ? ValueEntityModifier.LINEAR : pEase;
	}

	@Override
	protected void a(Object pItem) {
		((IEntity) pItem).setPosition(this.x1, this.y1);
	}

	@Override
	protected void a(float pSecondsElapsed, Object pItem) {
		this.onManagedUpdate(pSecondsElapsed, (IEntity) pItem);
	}

	/** Places the entity at the curve point for the eased share of the elapsed time. */
	protected void onManagedUpdate(float pSecondsElapsed, IEntity pEntity) {
		final float t = this.ease.a(this.c(), this.g_2), u = 1 - t;
		pEntity.setPosition(u * u * this.x1 + 2 * u * t * this.x2 + t * t * this.x3, u * u * this.y1 + 2 * u * t * this.y2 + t * t * this.y3);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public IModifier b() {
		return this.copyListenersTo(new QuadraticBezierCurveMoveModifier(this.g_2, this.x1, this.y1, this.x2, this.y2, this.x3, this.y3, null, this.ease));
	}
}
