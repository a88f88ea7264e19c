// Stand-in for one of the engine's ease functions (AndEngine GLES2, obfuscated name): a cubic ease out.
package org.andengine.util.modifier.a;

public class f implements j {
	private static final f INSTANCE = new f();

	/** getInstance */
	public static f a() {
		return INSTANCE;
	}

	@Override
	public float curve(float p) {
		return 1 - (1 - p) * (1 - p) * (1 - p);
	}
}
