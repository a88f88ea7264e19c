// Stand-in for the collisions extension's PixelPerfectSprite (obfuscated name): a sprite that tests whether its solid pixels overlap another pixel-perfect sprite's at their current transforms.
package com.makersf.andengine.extension.collisions.a.b;

public class a_2 extends org.andengine.entity.e.f {
	private final com.makersf.andengine.extension.collisions.b.a.a.a_2 maskRegion;

	public a_2(float x, float y, com.makersf.andengine.extension.collisions.b.a.a.a_2 region, org.andengine.opengl.vbo.e_2 vbo) {
		super(x, y, region, vbo);
		this.maskRegion = region;
	}

	public a_2(float x, float y, float width, float height, com.makersf.andengine.extension.collisions.b.a.a.a_2 region,
			org.andengine.opengl.vbo.e_2 vbo) {
		super(x, y, width, height, region, vbo);
		this.maskRegion = region;
	}

	public com.makersf.andengine.extension.collisions.b.a.a.a_2 getMaskRegion() { return maskRegion; }

	/** collidesWith: the scene bounding boxes first, then each solid mask pixel of this sprite, mapped into the other's mask. */
	public boolean a(a_2 other) {
		if (other == null || other == this) return false;
		float[] box = sceneBounds(this), otherBox = sceneBounds(other);
		if (box[0] > otherBox[2] || otherBox[0] > box[2] || box[1] > otherBox[3] || otherBox[1] > box[3]) return false;
		com.makersf.andengine.extension.collisions.b.a.a.a_2 m = maskRegion, om = other.maskRegion;
		int mw = m.getMaskWidth(), mh = m.getMaskHeight(), omw = om.getMaskWidth(), omh = om.getMaskHeight();
		if (mw == 0 || mh == 0 || omw == 0 || omh == 0 || other.s() <= 0 || other.t() <= 0) return false;
		// The transforms are affine: map three local points of this sprite into the other's local space once.
		float[] o = toOther(other, 0, 0), ex = toOther(other, 1, 0), ey = toOther(other, 0, 1);
		float xx = ex[0] - o[0], xy = ex[1] - o[1], yx = ey[0] - o[0], yy = ey[1] - o[1];
		float sx = s() / mw, sy = t() / mh, osx = omw / other.s(), osy = omh / other.t();
		for (int my = 0; my < mh; my++) {
			// Image rows count from the top; local y points up from the bottom edge.
			float ly = t() - (my + 0.5f) * sy;
			for (int mx = 0; mx < mw; mx++) {
				if (!m.isSolid(mx, my)) continue;
				float lx = (mx + 0.5f) * sx;
				float olx = o[0] + lx * xx + ly * yx, oly = o[1] + lx * xy + ly * yy;
				if (olx < 0 || oly < 0 || olx >= other.s() || oly >= other.t()) continue;
				if (om.isSolid((int) (olx * osx), (int) ((other.t() - oly) * osy))) return true;
			}
		}
		return false;
	}

	private float[] toOther(a_2 other, float lx, float ly) {
		float[] p = k(lx, ly);
		return other.l(p[0], p[1]);
	}

	/** {minX, minY, maxX, maxY} of the sprite's corners in scene coordinates. */
	private static float[] sceneBounds(a_2 s) {
		float[] b = { Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE };
		for (int i = 0; i < 4; i++) {
			float[] p = s.k(i % 2 == 0 ? 0 : s.s(), i < 2 ? 0 : s.t());
			b[0] = Math.min(b[0], p[0]);
			b[1] = Math.min(b[1], p[1]);
			b[2] = Math.max(b[2], p[0]);
			b[3] = Math.max(b[3], p[1]);
		}
		return b;
	}
}
