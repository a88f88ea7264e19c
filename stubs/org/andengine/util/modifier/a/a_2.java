// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a quadratic ease out.
package org.andengine.util.modifier.a;

public class a_2 implements j {
	private static final a_2 INSTANCE = new a_2();

	/** getInstance */
	public static a_2 a() {
		return INSTANCE;
	}

	@Override
	public float curve(float p) {
		return 1 - (1 - p) * (1 - p);
	}
}
