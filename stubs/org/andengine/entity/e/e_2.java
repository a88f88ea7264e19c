// Stand-in for the engine's NineSliceSprite (AndEngine GLES2, obfuscated name): a region stretched to any size with fixed insets.
package org.andengine.entity.e;

import org.andengine.opengl.texture.a.b_2;

public class e_2 extends org.andengine.entity.a_2 {
	private final b_2 textureRegion;
	private final float insetLeft, insetTop, insetRight, insetBottom;

	public e_2(float pX, float pY, float pWidth, float pHeight, b_2 pTextureRegion, float pInsetLeft, float pInsetTop, float pInsetRight, float pInsetBottom, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		// Only the region and insets are stored, while AndEngine's NineSliceSprite builds its
		// sliced regions from them and draws them.
		super(pX, pY, pWidth, pHeight);
		this.textureRegion = pTextureRegion;
		this.insetLeft = pInsetLeft;
		this.insetTop = pInsetTop;
		this.insetRight = pInsetRight;
		this.insetBottom = pInsetBottom;
	}

	public b_2 getTextureRegion() {
		return this.textureRegion;
	}

	public float[] getInsets() {
		return new float[] {this.insetLeft, this.insetTop, this.insetRight, this.insetBottom};
	}
}
