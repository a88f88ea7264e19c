// Stand-in for the engine's TextureRegionFactory (AndEngine GLES2, obfuscated name).
package org.andengine.opengl.texture.a;

public class e_2 {
	/** extractFromTexture: the whole texture. */
	public static d_2 a(org.andengine.opengl.texture.d_2 texture) {
		return new d_2(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}

	/** createFromSource: places the source in the atlas at (x, y). */
	public static d_2 a(org.andengine.opengl.texture.atlas.a.a_2 atlas, org.andengine.opengl.texture.atlas.a.a.d_2 source, int x, int y) {
		atlas.addTextureAtlasSource(source, x, y);
		return new d_2(atlas, x, y, source.getTextureWidth(), source.getTextureHeight());
	}
}
