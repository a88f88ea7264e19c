// Stand-in for the engine's Color (AndEngine GLES2, obfuscated name): red, green, blue, alpha in 0..1.
package org.andengine.util.adt.a;

public class a_2 {
	private float r, g, b, alpha;

	public a_2(float r, float g, float b) {
		this(r, g, b, 1f);
	}

	public a_2(float r, float g, float b, float alpha) {
		this.r = r;
		this.g = g;
		this.b = b;
		this.alpha = alpha;
	}

	public a_2(a_2 other) {
		this(other.r, other.g, other.b, other.alpha);
	}

	/** getRed */
	public float a() {
		return this.r;
	}

	/** getGreen */
	public float b() {
		return this.g;
	}

	/** getBlue */
	public float c() {
		return this.b;
	}

	/** getAlpha */
	public float d() {
		return this.alpha;
	}

	/** getABGRPackedInt */
	public int e() {
		return pack(this.alpha) << 24 | pack(this.b) << 16 | pack(this.g) << 8 | pack(this.r);
	}

	/** getABGRPackedFloat */
	public float f() {
		return Float.intBitsToFloat(this.e() & 0xFEFFFFFF);
	}

	/** getARGBPackedInt */
	public int g() {
		return pack(this.alpha) << 24 | pack(this.r) << 16 | pack(this.g) << 8 | pack(this.b);
	}

	public void set(float r, float g, float b) {
		this.r = r;
		this.g = g;
		this.b = b;
	}

	public void set(float r, float g, float b, float alpha) {
		this.set(r, g, b);
		this.alpha = alpha;
	}

	public void setAlpha(float alpha) {
		this.alpha = alpha;
	}

	/**
	 * This stub clamps each channel to 0..1 and rounds, so 0.5 packs to 128; the engine's Color
	 * truncates with (int)(255 * v), giving 127.
	 */
	private static int pack(float v) {
		return Math.round(Math.max(0f, Math.min(1f, v)) * 255f) & 0xFF;
	}

	@Override
	public String toString() {
		return "[r=" + this.r + " g=" + this.g + " b=" + this.b + " a=" + this.alpha + "]";
	}
}
