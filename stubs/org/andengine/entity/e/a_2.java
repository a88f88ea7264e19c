// Stand-in for the engine's AnimatedSprite / TiledSprite (AndEngine GLES2, obfuscated name): a sprite showing one tile of a tiled region.
package org.andengine.entity.e;

import org.andengine.opengl.texture.a.b_2;

public class a_2 extends f {
	private int currentTileIndex;

	public a_2(float pX, float pY, b_2 pTiledTextureRegion, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public a_2(float pX, float pY, float pWidth, float pHeight, b_2 pTiledTextureRegion, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	/** setCurrentTileIndex */
	public void a(int pTileIndex) {
		// Negative indices become 0 here, while AndEngine's TiledSprite stores the index
		// unchecked; neither rejects indices past the last tile.
		this.currentTileIndex = Math.max(0, pTileIndex);
	}

	public int getCurrentTileIndex() {
		return this.currentTileIndex;
	}
}
