// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a quadratic ease in-out.
package org.andengine.util.modifier.a;

public class h implements j {
	private static final h INSTANCE = new h();

	/** getInstance */
	public static h a() {
		return INSTANCE;
	}

	@Override
	public float curve(float p) {
		return p < 0.5f ? 2 * p * p : 1 - 2 * (1 - p) * (1 - p);
	}
}
