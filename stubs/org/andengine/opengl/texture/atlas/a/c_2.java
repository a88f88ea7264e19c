// Stand-in for the engine's BuildableBitmapTextureAtlas (AndEngine GLES2, obfuscated name): sources are added first and placed by a builder.
package org.andengine.opengl.texture.atlas.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.texture.atlas.a.a.d_2;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.e_2;
import org.andengine.opengl.texture.f;

public class c_2 extends a_2 {
	private final List<d_2> pendingSources = new ArrayList<>();
	private final List<Object> pendingRegions = new ArrayList<>();

	public c_2(e_2 textureManager, int width, int height, f options) {
		super(textureManager, width, height, options);
	}

	/** Adds a source to place at the next build; region (a TextureRegion or TiledTextureRegion) is moved to where it lands. */
	public void addPending(d_2 source, Object region) {
		pendingSources.add(source);
		pendingRegions.add(region);
	}

	/** build */
	public c_2 a(ITextureAtlasBuilder builder) throws ITextureAtlasBuilder.TextureAtlasBuilderException {
		int[][] sizes = new int[pendingSources.size()][];
		for (int i = 0; i < sizes.length; i++) {
			sizes[i] = new int[] { pendingSources.get(i).getTextureWidth(), pendingSources.get(i).getTextureHeight() };
		}
		int[][] pos = builder.pack(width, height, sizes);
		for (int i = 0; i < sizes.length; i++) {
			addTextureAtlasSource(pendingSources.get(i), pos[i][0], pos[i][1]);
			Object r = pendingRegions.get(i);
			if (r instanceof org.andengine.opengl.texture.a.d_2) {
				((org.andengine.opengl.texture.a.d_2) r).setTexturePosition(pos[i][0], pos[i][1]);
			} else if (r instanceof org.andengine.opengl.texture.a.f) {
				((org.andengine.opengl.texture.a.f) r).setTexturePosition(pos[i][0], pos[i][1]);
			}
		}
		pendingSources.clear();
		pendingRegions.clear();
		return this;
	}
}
