// Stand-in for the engine's EntityCollisionChecker (AndEngine GLES2, obfuscated name).
package org.andengine.util.a.a;

public final class b_2 {
	private b_2() {}

	/** isVisible: whether the entity's scene bounding box overlaps the camera bounds. */
	public static boolean a(org.andengine.engine.a.a_2 camera, org.andengine.entity.c_2 entity) {
		final float w = entity.s(), h = entity.t();
		final float[][] corners = {entity.k(0, 0), entity.k(w, 0), entity.k(0, h), entity.k(w, h)};
		float minX = Float.MAX_VALUE, minY = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
		for (float[] c : corners) {
			minX = Math.min(minX, c[0]);
			maxX = Math.max(maxX, c[0]);
			minY = Math.min(minY, c[1]);
			maxY = Math.max(maxY, c[1]);
		}
		return maxX >= camera.a() && minX <= camera.b() && maxY >= camera.c() && minY <= camera.d();
	}
}
