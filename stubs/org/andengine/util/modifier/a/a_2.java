// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a quadratic ease out.
package org.andengine.util.modifier.a;

public class a_2 implements j {
	private static a_2 instance;

	private a_2() {}

	/** getInstance */
	public static a_2 a() {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		if (duration <= 0 || secondsElapsed >= duration) {
			return 1f;
		}
		final float p = Math.max(0f, secondsElapsed / duration);
		return 1 - (1 - p) * (1 - p);
	}
}
