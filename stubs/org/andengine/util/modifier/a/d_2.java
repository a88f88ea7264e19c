// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a sine ease in-out.
package org.andengine.util.modifier.a;

public class d_2 implements j {
	private static d_2 instance;

	private d_2() {}

	/** getInstance */
	public static d_2 a() {
		if (instance == null) {
			instance = new d_2();
		}
		return instance;
	}

	@Override
	public float a(float secondsElapsed, float duration) {
		if (duration <= 0 || secondsElapsed >= duration) {
			return 1f;
		}
		final float p = Math.max(0f, secondsElapsed / duration);
		return (float) (0.5 - 0.5 * Math.cos(Math.PI * p));
	}
}
