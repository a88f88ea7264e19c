// Stand-in for the engine's TextureOptions (AndEngine GLES2, obfuscated name): filtering, wrapping and alpha handling of a texture.
package org.andengine.opengl.texture;

public class f {
	/** NEAREST (the default). */
	public static final f a = new f("NEAREST", false, false, false);
	/** BILINEAR. */
	public static final f b = new f("BILINEAR", true, false, false);
	/** BILINEAR_PREMULTIPLYALPHA. */
	public static final f f = new f("BILINEAR_PREMULTIPLYALPHA", true, false, true);
	/** REPEATING_BILINEAR_PREMULTIPLYALPHA. */
	public static final f h = new f("REPEATING_BILINEAR_PREMULTIPLYALPHA", true, true, true);

	/**
	 * Here each option keeps only a name and three flags, while AndEngine's TextureOptions hold GL
	 * filter and wrap values.
	 */
	private final String name;
	private final boolean bilinear, repeating, premultiplyAlpha;

	public f(String name, boolean bilinear, boolean repeating, boolean premultiplyAlpha) {
		this.name = name;
		this.bilinear = bilinear;
		this.repeating = repeating;
		this.premultiplyAlpha = premultiplyAlpha;
	}

	public boolean isBilinear() { return bilinear; }

	public boolean isRepeating() { return repeating; }

	public boolean isPremultiplyAlpha() { return premultiplyAlpha; }

	@Override
	public String toString() { return name; }
}
