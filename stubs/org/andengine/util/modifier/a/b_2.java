// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a quadratic ease in.
package org.andengine.util.modifier.a;

public class b_2 implements j {
	private static b_2 instance;

	private b_2() {}

	/** getInstance */
	public static b_2 a() {
		if (instance == null) {
			instance = new b_2();
		}
		return instance;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		if (duration <= 0 || secondsElapsed >= duration) {
			return 1f;
		}
		final float p = Math.max(0f, secondsElapsed / duration);
		return p * p;
	}
}
