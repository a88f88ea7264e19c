// Stand-in for the engine's ColorUtils (AndEngine GLES2, obfuscated name): channels of ARGB packed ints.
package org.andengine.util.adt.a;

public final class b_2 {
	private b_2() {}

	/** extractAlphaFromARGBPackedInt */
	public static float a(int argb) {
		return ((argb >>> 24) & 0xFF) / 255f;
	}

	/** extractBlueFromARGBPackedInt */
	public static float b(int argb) {
		return (argb & 0xFF) / 255f;
	}

	/** extractGreenFromARGBPackedInt */
	public static float c(int argb) {
		return ((argb >> 8) & 0xFF) / 255f;
	}

	/** extractRedFromARGBPackedInt */
	public static float d(int argb) {
		return ((argb >> 16) & 0xFF) / 255f;
	}
}
