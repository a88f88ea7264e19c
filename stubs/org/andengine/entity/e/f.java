// Stand-in for the engine's Sprite (AndEngine GLES2, obfuscated name): an entity showing a texture region, by default at the region's size.
package org.andengine.entity.e;

import org.andengine.opengl.texture.a.b_2;

public class f extends org.andengine.entity.a_2 {
	/** VERTEXBUFFEROBJECTATTRIBUTES_DEFAULT */
	public static final org.andengine.opengl.vbo.c_2 j = new org.andengine.opengl.vbo.c_2();

	private final b_2 textureRegion;

	public f(float pX, float pY, b_2 pTextureRegion, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		// A null region gives a 0 by 0 sprite here, while AndEngine's Sprite throws when it reads
		// the region's size.
		this(pX, pY, pTextureRegion == null ? 0 : pTextureRegion.g(), pTextureRegion == null ? 0 : pTextureRegion.h(), pTextureRegion, pVertexBufferObjectManager);
	}

	public f(float pX, float pY, float pWidth, float pHeight, b_2 pTextureRegion, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight);
		this.textureRegion = pTextureRegion;
	}

	public b_2 getTextureRegion() {
		return this.textureRegion;
	}
}
