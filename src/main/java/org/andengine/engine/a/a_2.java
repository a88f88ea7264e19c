/*
 * Holds a rectangle as min and max edges, plus the position and size of the surface it is shown
 * on, and feeds it into projection calls and touch coordinate changes. a(touch, width, height)
 * turns surface pixels into coordinates inside the bounds. a(touch) and b(touch) then shift and
 * turn a touch in mirrored order. When the surface size changes, the bounds are rescaled around
 * their centre only if l is set. onUpdate runs the handler list, then the listener, then recentres
 * on the attached entity, and all instances share one static scratch array for the rotation steps.
 */
package org.andengine.engine.a;

import org.andengine.engine.handler.UpdateHandlerList;
import org.andengine.engine.handler.c_2;
import org.andengine.opengl.util.b_2;

/**
 * Rectangular view bounds with optional rotation, used to set up the
 * projection and to map touch coordinates.
 */
public class a_2 implements c_2 {
	/**
	 * Scratch buffer for rotating touch coordinates.
	 */
	static final float[] a = new float[2];
	/**
	 * Minimum x, maximum x, minimum y and maximum y of the bounds.
	 */
	protected float b, c, d, e;

	/**
	 * Position and size of the surface the bounds are mapped to.
	 */
	protected int h, i, j, k;

	/**
	 * Whether the bounds are rescaled when the surface size changes.
	 */
	protected boolean l;
	protected UpdateHandlerList m;

	/**
	 * Listener that gets b(this) when attached and is driven from a(gl) and onUpdate; null means
	 * there is none.
	 */
	private org.andengine.engine.a.a.a_2 p;

	/**
	 * Entity whose K() supplies the new centre in n(); while null, no recentring happens.
	 */
	private org.andengine.entity.c_2 q;
	/**
	 * Depth range used for the projection.
	 */
	private float n = -1.0F;
	private float o = 1.0F;
	/**
	 * Rotation applied around the centre of the bounds.
	 */
	protected float f = 0.0F;
	/**
	 * Rotation applied around the middle of a width by height area at the origin.
	 */
	protected float g = 0.0F;

	/**
	 * For example, (0, 0, 1280, 768) gives x from 0 to 1280 and y from 0 to 768.
	 */
	public a_2(final float x, final float y, final float width, final float height) {
		this.a(x, y, x + width, y + height);
	}

	/**
	 * Maps relative coordinates (0..1) to coordinates inside the bounds.
	 */
	private void a(org.andengine.input.a.a_2 touch, float relativeX, float relativeY) {
		final float minX = this.a();
		final float maxX = this.b();
		final float minY = this.c();
		// With bounds 0..1280 by 0..768, relative (0.25, 0.75) becomes (320, 576).
		touch.a(minX + (maxX - minX) * relativeX, (this.d() - minY) * relativeY + minY);
	}

	/**
	 * Passes the pivot, then the angle with axis (0, 0, 1), then the negated pivot; b(gl), c(gl)
	 * and d(gl) use it.
	 */
	private void a(b_2 gl, float pivotX, float pivotY, float angle) {
		gl.b(pivotX, pivotY, 0.0F);
		gl.b(angle, 0.0F, 0.0F, 1.0F);
		gl.b(-pivotX, -pivotY, 0.0F);
	}

	/**
	 * Uses rotation f with the bounds centre as pivot and is the last step of b(touch); a zero
	 * angle leaves the touch as it is.
	 */
	private void e(org.andengine.input.a.a_2 touch) {
		final float rotation = this.f;
		if (rotation != 0.0F) {
			a[0] = touch.b();
			a[1] = touch.c();
			org.andengine.util.c.a_2.a(a, rotation, this.i(), this.j());
			touch.a(a[0], a[1]);
		}
	}

	/**
	 * Same as e(touch) but through the other helper; it is the first step of a(touch).
	 */
	private void f(org.andengine.input.a.a_2 touch) {
		final float rotation = this.f;
		if (rotation != 0.0F) {
			a[0] = touch.b();
			a[1] = touch.c();
			org.andengine.util.c.a_2.b(a, rotation, this.i(), this.j());
			touch.a(a[0], a[1]);
		}
	}

	/**
	 * Uses rotation g, pivoting at the middle of a width by height area, and is the last step of
	 * a(touch).
	 */
	private void g(org.andengine.input.a.a_2 touch) {
		final float rotation = this.g;
		if (rotation != 0.0F) {
			a[0] = touch.b();
			a[1] = touch.c();
			org.andengine.util.c.a_2.a(a, rotation, this.g() * 0.5F, this.h() * 0.5F);
			touch.a(a[0], a[1]);
		}
	}

	private void h(org.andengine.input.a.a_2 touch) {
		final float rotation = this.g;
		if (rotation != 0.0F) {
			a[0] = touch.b();
			a[1] = touch.c();
			org.andengine.util.c.a_2.b(a, rotation, this.g() * 0.5F, this.h() * 0.5F);
			touch.a(a[0], a[1]);
		}
	}

	public float a() {
		return this.b;
	}

	/**
	 * Moves the bounds so that their centre lies at the given point.
	 */
	public void a(float centerX, float centerY) {
		// Every edge moves by the same delta, so the size is kept: 0..1280 by 0..768, centred on
		// (640, 384) and moved to (700, 400), becomes 60..1340 by 16..784.
		final float deltaX = centerX - this.i();
		final float deltaY = centerY - this.j();
		this.b += deltaX;
		this.c = deltaX + this.c;
		this.d += deltaY;
		this.e += deltaY;
	}

	public void a(float minX, float minY, float maxX, float maxY) {
		this.b = minX;
		this.c = maxX;
		this.d = minY;
		this.e = maxY;
	}

	public void a(int x, int y, int width, int height) {
		// A recorded width and height of zero means no surface yet, so the values are stored as
		// they are. After that, only a change of width or height has any effect.
		if (this.k == 0 && this.j == 0) {
			this.b(x, y, width, height);
		} else if (this.j != width || this.k != height) {
			this.a(this.h, this.i, this.j, this.k, x, y, width, height);
		}
	}

	protected void a(int oldX, int oldY, int oldWidth, int oldHeight, int newX, int newY, int newWidth, int newHeight) {
		// Each axis is scaled by the ratio of new to old surface size around the same centre:
		// bounds 800 wide on a 400-pixel surface become 1200 wide at 600.
		if (this.l) {
			final float centerX = this.i();
			final float centerY = this.j();
			final float width = (float) newWidth / oldWidth * (this.c - this.b);
			final float height = (float) newHeight / oldHeight * (this.e - this.d);
			final float halfWidth = width * 0.5F;
			final float halfHeight = height * 0.5F;
			this.a(centerX - halfWidth, centerY - halfHeight, halfWidth + centerX, halfHeight + centerY);
		}
		// The surface values are updated whether or not l is set.
		this.h = newX;
		this.i = newY;
		this.j = newWidth;
		this.k = newHeight;
	}

	public void a(org.andengine.engine.a.a.a_2 listener) {
		this.p = listener;
		// Passing null detaches the listener without any callback.
		if (listener != null) {
			listener.b(this);
		}
	}

	/**
	 * Order of steps: rotation f, removal of the min corner, rotation g; b(touch) runs the mirror
	 * steps in reverse order.
	 */
	public void a(org.andengine.input.a.a_2 touch) {
		this.f(touch);
		this.c(touch);
		this.g(touch);
	}

	/**
	 * Converts surface pixel coordinates of the touch into coordinates inside
	 * the bounds, honouring the rotation.
	 */
	public void a(org.andengine.input.a.a_2 touch, int width, int height) {
		final float x = touch.b();
		final float y = touch.c();
		final float rotation = this.f;
		float relativeX;
		float relativeY;
		// At rotation 0 only y is flipped: on a 1280 by 768 surface, pixel (320, 192) gives
		// relative (0.25, 0.75).
		if (rotation == 0.0F) {
			relativeX = x / width;
			relativeY = 1.0F - y / height;
		} else if (rotation == 180.0F) {
			relativeX = 1.0F - x / width;
			relativeY = y / height;
		} else {
			// Any other angle passes the point through the helper around the integer-halved
			// surface centre, then flips y as at rotation 0.
			a[0] = x;
			a[1] = y;
			org.andengine.util.c.a_2.a(a, rotation, width >> 1, height >> 1);
			relativeX = a[0] / width;
			relativeY = 1.0F - a[1] / height;
		}
		this.a(touch, relativeX, relativeY);
	}

	public void a(b_2 gl) {
		if (this.p != null) {
			this.p.onDraw(gl, this);
		}
	}

	public boolean a(org.andengine.entity.b.a_2 shape) {
		return org.andengine.util.a.a.b_2.a(this, shape);
	}

	public float b() {
		return this.c;
	}

	protected void b(int x, int y, int width, int height) {
		this.h = x;
		this.i = y;
		this.j = width;
		this.k = height;
	}

	public void b(org.andengine.input.a.a_2 touch) {
		this.h(touch);
		this.d(touch);
		this.e(touch);
	}

	/**
	 * Sets the projection over the bound edges and the depth range n..o; a nonzero f then adds the
	 * turn about the bounds centre.
	 */
	public void b(b_2 gl) {
		gl.a(this.a(), this.b(), this.c(), this.d(), this.n, this.o);
		final float rotation = this.f;
		if (rotation != 0.0F) {
			this.a(gl, this.i(), this.j(), rotation);
		}
	}

	public float c() {
		return this.d;
	}

	protected void c(org.andengine.input.a.a_2 touch) {
		// Makes the min corner the origin; d(touch) adds it back.
		touch.b(-this.b, -this.d);
	}

	/**
	 * Like b(gl), but over 0..width by 0..height, pivoting at the middle of that area.
	 */
	public void c(b_2 gl) {
		final float width = this.g();
		final float height = this.h();
		gl.a(0.0F, width, 0.0F, height, this.n, this.o);
		final float rotation = this.f;
		if (rotation != 0.0F) {
			this.a(gl, width * 0.5F, height * 0.5F, rotation);
		}
	}

	public float d() {
		return this.e;
	}

	protected void d(org.andengine.input.a.a_2 touch) {
		touch.b(this.b, this.d);
	}

	/**
	 * Same as c(gl), except that the angle comes from g.
	 */
	public void d(b_2 gl) {
		final float width = this.g();
		final float height = this.h();
		gl.a(0.0F, width, 0.0F, height, this.n, this.o);
		final float rotation = this.g;
		if (rotation != 0.0F) {
			this.a(gl, width * 0.5F, height * 0.5F, rotation);
		}
	}

	/**
	 * e() and g() both return the width, and f() and h() the height; only g() and h() are final.
	 */
	public float e() {
		return this.c - this.b;
	}

	public float f() {
		return this.e - this.d;
	}

	public final float g() {
		return this.c - this.b;
	}

	public final float h() {
		return this.e - this.d;
	}

	public float i() {
		return (this.b + this.c) * 0.5F;
	}

	public float j() {
		return (this.d + this.e) * 0.5F;
	}

	public org.andengine.engine.a.a.a_2 k() {
		return this.p;
	}

	public boolean l() {
		return this.p != null;
	}

	public float m() {
		return this.f;
	}

	/**
	 * Centres the bounds on the position reported by the attached entity, if any.
	 */
	public void n() {
		if (this.q != null) {
			// Only the first two entries are read, as x and y.
			final float[] center = this.q.K();
			this.a(center[0], center[1]);
		}
	}

	/**
	 * The handler list and the listener each run only when set, and recentring comes last.
	 */
	@Override
	public void onUpdate(float secondsElapsed) {
		if (this.m != null) {
			this.m.onUpdate(secondsElapsed);
		}
		if (this.p != null) {
			this.p.onUpdate(secondsElapsed);
		}
		this.n();
	}

	@Override
	public void reset() {
	}

}
