// Stand-in for the engine's AssetBitmapTexture (AndEngine GLES2, obfuscated name): a texture of one image asset, sized from the image.
package org.andengine.opengl.texture.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.d_2;
import org.andengine.opengl.texture.e_2;
import org.andengine.opengl.texture.f;

public class a_2 extends d_2 {
	private final String assetPath;

	/** Opens the asset and reads its bounds; a missing or unreadable file throws IOException. */
	public a_2(e_2 textureManager, AssetManager assets, String assetPath, f options) throws IOException {
		super(textureManager, 0, 0, options);
		this.assetPath = assetPath;
		int[] size = ImageReader.size(ImageReader.readAll(assets.open(assetPath)));
		width = size[0];
		height = size[1];
	}

	public String getAssetPath() { return assetPath; }
}
