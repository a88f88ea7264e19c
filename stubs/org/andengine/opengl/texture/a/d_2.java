// Stand-in for the engine's TextureRegion (AndEngine GLES2, obfuscated name): a rectangle of a texture.
package org.andengine.opengl.texture.a;

public class d_2 implements b_2 {
	protected final org.andengine.opengl.texture.d_2 texture;
	protected float x, y, width, height;

	public d_2(org.andengine.opengl.texture.d_2 texture, float x, float y, float width, float height) {
		this.texture = texture;
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}

	/**
	 * Returns the stored size; the engine's region also applies its scale and rotation.
	 */
	@Override
	public float g() { return width; }

	@Override
	public float h() { return height; }

	/** setTextureSize */
	public void b(float width, float height) {
		this.width = width;
		this.height = height;
	}

	/** deepCopy */
	public d_2 c() {
		return new d_2(texture, x, y, width, height);
	}

	public void setTexturePosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public org.andengine.opengl.texture.d_2 getTexture() { return texture; }

	public float getTextureX() { return x; }

	public float getTextureY() { return y; }
}
