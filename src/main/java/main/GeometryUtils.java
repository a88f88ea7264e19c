/*
 * Static angle helpers that work in degrees.
 */
package main;

public class GeometryUtils {
	public static float[] getPointOnCircle(final float pX, final float pY, final float pAngle, final float pDistance) {
		// Degrees are turned into radians and the sine term is subtracted from y, so angles grow
		// toward smaller y; from (0,0) at 90 degrees with distance 10 the result is about (0,
		// -10).
		final double angleRad = pAngle / 180 * Math.PI;
		return new float[]{
			(float) (pX + pDistance * Math.cos(angleRad)),
			(float) (pY - pDistance * Math.sin(angleRad))};
	}

	public static float getAngleTo(final float pX, final float pY, final float pX2, final float pY2) {
		return org.andengine.util.c.a_2.a(org.andengine.util.c.a_2.a(pX2 - pX, pY2 - pY));
	}
}
