// Stand-in for the engine's AssetBitmapTextureAtlasSource (AndEngine GLES2; name free): an image asset, sized from the file. An unreadable asset is logged and gives 0 x 0, as the engine does.
package org.andengine.opengl.texture.atlas.a.a;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.ImageReader;

public class a_2 implements d_2 {
	private final String assetPath;
	private final int width, height;

	private a_2(String assetPath, int width, int height) {
		this.assetPath = assetPath;
		this.width = width;
		this.height = height;
	}

	public static a_2 a(AssetManager assets, String assetPath) {
		int[] size = { 0, 0 };
		try {
			size = ImageReader.size(ImageReader.readAll(assets.open(assetPath)));
		} catch (IOException e) {
			Log.e("AndEngine", "Failed loading bitmap asset: " + assetPath, e);
		}
		return new a_2(assetPath, size[0], size[1]);
	}

	public String getAssetPath() { return assetPath; }

	@Override
	public int getTextureWidth() { return width; }

	@Override
	public int getTextureHeight() { return height; }
}
