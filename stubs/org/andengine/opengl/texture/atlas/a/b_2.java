// Stand-in for the engine's BitmapTextureAtlasTextureRegionFactory (AndEngine GLES2, obfuscated name): regions of image assets in atlases, sized from the images.
package org.andengine.opengl.texture.atlas.a;

import android.content.Context;
import android.content.res.AssetManager;

public class b_2 {
	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(String basePath) {
		assetBasePath = basePath;
	}

	/** createFromAsset: places the image at (x, y). */
	public static org.andengine.opengl.texture.a.d_2 a(a_2 atlas, AssetManager assets, String path, int x, int y) {
		org.andengine.opengl.texture.atlas.a.a.a_2 source = org.andengine.opengl.texture.atlas.a.a.a_2.a(assets, assetBasePath + path);
		atlas.addTextureAtlasSource(source, x, y);
		return new org.andengine.opengl.texture.a.d_2(atlas, x, y, source.getTextureWidth(), source.getTextureHeight());
	}

	/** createTiledFromAsset: the image split in cols x rows tiles, placed when the atlas is built. */
	public static org.andengine.opengl.texture.a.f a(c_2 atlas, Context context, String path, int cols, int rows) {
		org.andengine.opengl.texture.atlas.a.a.a_2 source = org.andengine.opengl.texture.atlas.a.a.a_2.a(context.getAssets(),
				assetBasePath + path);
		org.andengine.opengl.texture.a.f region = new org.andengine.opengl.texture.a.f(atlas, 0, 0, source.getTextureWidth(),
				source.getTextureHeight(), cols, rows);
		atlas.addPending(source, region);
		return region;
	}
}
