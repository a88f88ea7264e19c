// Stand-in for the engine's FontFactory (AndEngine GLES2, obfuscated name): fonts from TTF assets.
package org.andengine.opengl.font;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public class b_2 {
	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(String basePath) {
		// Unchecked here, while the engine rejects a path that is neither empty nor ending in '/'.
		assetBasePath = basePath;
	}

	/** createStrokeFromAsset: a missing font asset throws, as Typeface.createFromAsset does. */
	public static f a(c_2 fontManager, org.andengine.opengl.texture.d_2 texture, AssetManager assets, String file, float size,
			boolean antiAlias, int fillColor, float strokeWidth, int strokeColor, boolean strokeOnly) {
		Typeface typeface = Typeface.createFromAsset(assets, assetBasePath + file);
		return new f(fontManager, texture, typeface, size, antiAlias, fillColor, strokeWidth, strokeColor, strokeOnly);
	}
}
