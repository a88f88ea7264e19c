// Stand-in for the engine's BitmapTextureAtlas (AndEngine GLES2, obfuscated name): a texture holding image sources at given positions.
package org.andengine.opengl.texture.atlas.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.d_2;
import org.andengine.opengl.texture.e_2;
import org.andengine.opengl.texture.f;

public class a_2 extends d_2 {
	/** The placed sources with their positions. */
	protected final List<Object[]> placed = new ArrayList<>();

	public a_2(e_2 textureManager, int width, int height) {
		this(textureManager, width, height, f.a);
	}

	public a_2(e_2 textureManager, int width, int height, f options) {
		super(textureManager, width, height, options);
	}

	/** addTextureAtlasSource: a source that does not lie inside the atlas throws IllegalArgumentException, as in the engine. */
	public void addTextureAtlasSource(org.andengine.opengl.texture.atlas.a.a.d_2 source, int x, int y) {
		if (x < 0 || y < 0 || x + source.getTextureWidth() > width || y + source.getTextureHeight() > height) {
			throw new IllegalArgumentException("Source " + source.getTextureWidth() + "x" + source.getTextureHeight()
					+ " at " + x + "," + y + " exceeds the " + width + "x" + height + " atlas");
		}
		placed.add(new Object[] { source, x, y });
	}

	public int getTextureAtlasSourceCount() { return placed.size(); }
}
