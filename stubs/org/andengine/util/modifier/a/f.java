// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a cubic ease out.
package org.andengine.util.modifier.a;

public class f implements j {
	private static f instance;

	private f() {}

	/** getInstance */
	public static f a() {
		if (instance == null) {
			instance = new f();
		}
		return instance;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		if (duration <= 0 || secondsElapsed >= duration) {
			return 1f;
		}
		final float p = Math.max(0f, secondsElapsed / duration);
		return 1 - (1 - p) * (1 - p) * (1 - p);
	}
}
