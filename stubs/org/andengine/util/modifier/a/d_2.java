// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a sine ease in-out.
package org.andengine.util.modifier.a;

public class d_2 implements j {
	private static final d_2 INSTANCE = new d_2();

	/** getInstance */
	public static d_2 a() {
		return INSTANCE;
	}

	@Override
	public float curve(float p) {
		return (float) (0.5 - 0.5 * Math.cos(Math.PI * p));
	}
}
