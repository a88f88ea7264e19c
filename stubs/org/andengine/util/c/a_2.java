// Stand-in for the engine's MathUtils (AndEngine GLES2, obfuscated name).
package org.andengine.util.c;

import org.andengine.util.math.MathUtils;

public final class a_2 {
	private a_2() {}

	/** atan2(y, x) in radians. */
	public static float a(float y, float x) {
		return (float) Math.atan2(y, x);
	}

	/** radToDeg */
	public static float a(float rad) {
		return (float) Math.toDegrees(rad);
	}

	/** degToRad */
	public static float b(float deg) {
		return (float) Math.toRadians(deg);
	}

	/** random in [min, max) */
	public static float b(float min, float max) {
		return MathUtils.random(min, max);
	}

	/** random in [min, max], inclusive */
	public static int a(int min, int max) {
		return MathUtils.random(min, max);
	}

	/** distance between two points */
	public static float a(float x1, float y1, float x2, float y2) {
		final float dx = x2 - x1, dy = y2 - y1;
		return (float) Math.sqrt(dx * dx + dy * dy);
	}

	/** rotateAroundCenter: rotates the (x,y) pairs by rotation degrees around (cx,cy), in place. */
	public static float[] a(float[] v, float rotation, float cx, float cy) {
		if (rotation != 0) {
			final double r = Math.toRadians(rotation);
			final float cos = (float) Math.cos(r), sin = (float) Math.sin(r);
			for (int i = 0; i + 1 < v.length; i += 2) {
				final float dx = v[i] - cx, dy = v[i + 1] - cy;
				v[i] = cx + dx * cos - dy * sin;
				v[i + 1] = cy + dx * sin + dy * cos;
			}
		}
		return v;
	}

	/** revertRotateAroundCenter: the inverse of a(float[],...). */
	public static float[] b(float[] v, float rotation, float cx, float cy) {
		return a(v, -rotation, cx, cy);
	}
}
