// Stand-in for the engine's TiledTextureRegion (AndEngine GLES2, obfuscated name): an image split in columns and rows of equal tiles.
package org.andengine.opengl.texture.a;

public class f implements b_2 {
	private final d_2[] tiles;
	private final int cols, tileWidth, tileHeight;

	public f(org.andengine.opengl.texture.d_2 texture, int x, int y, int width, int height, int cols, int rows) {
		this.cols = cols;
		tileWidth = width / cols;
		tileHeight = height / rows;
		tiles = new d_2[cols * rows];
		for (int i = 0; i < tiles.length; i++) {
			tiles[i] = new d_2(texture, x + (i % cols) * tileWidth, y + (i / cols) * tileHeight, tileWidth, tileHeight);
		}
	}

	/** getTextureRegion(tile) */
	public b_2 a(int tile) { return tiles[tile]; }

	public int getTileCount() { return tiles.length; }

	/** Width of one tile. */
	@Override
	public float g() { return tileWidth; }

	/** Height of one tile. */
	@Override
	public float h() { return tileHeight; }

	public void setTexturePosition(int x, int y) {
		for (int i = 0; i < tiles.length; i++) tiles[i].setTexturePosition(x + (i % cols) * tileWidth, y + (i / cols) * tileHeight);
	}
}
