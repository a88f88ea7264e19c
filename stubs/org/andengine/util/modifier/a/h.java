// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a quadratic ease in-out.
package org.andengine.util.modifier.a;

public class h implements j {
	private static h instance;

	private h() {}

	/** getInstance */
	public static h a() {
		if (instance == null) {
			instance = new h();
		}
		return instance;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		if (duration <= 0 || secondsElapsed >= duration) {
			return 1f;
		}
		final float p = Math.max(0f, secondsElapsed / duration);
		return p < 0.5f ? 2 * p * p : 1 - 2 * (1 - p) * (1 - p);
	}
}
