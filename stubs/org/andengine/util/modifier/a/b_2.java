// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a quadratic ease in.
package org.andengine.util.modifier.a;

public class b_2 implements j {
	private static final b_2 INSTANCE = new b_2();

	/** getInstance */
	public static b_2 a() {
		return INSTANCE;
	}

	@Override
	public float curve(float p) {
		return p * p;
	}
}
