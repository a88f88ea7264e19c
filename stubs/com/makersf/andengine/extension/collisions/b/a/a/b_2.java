// Stand-in for the collisions extension's PixelPerfectTextureRegionFactory (obfuscated name): regions of image assets with masks from their alpha.
package com.makersf.andengine.extension.collisions.b.a.a;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.andengine.opengl.texture.bitmap.ImageReader;

public class b_2 {
	private static final Map<String, Object[]> cache = new HashMap<>();

	/** createFromAsset into a plain atlas at (x, y). A pixel is solid when its alpha is above alphaThreshold (0..255). */
	public static a_2 a(org.andengine.opengl.texture.atlas.a.a_2 atlas, Context context, String path, int x, int y, int alphaThreshold) {
		Object[] m = mask(context.getAssets(), path, alphaThreshold, "");
		org.andengine.opengl.texture.atlas.a.a.a_2 source = org.andengine.opengl.texture.atlas.a.a.a_2.a(context.getAssets(), path);
		atlas.addTextureAtlasSource(source, x, y);
		return new a_2(atlas, x, y, (Integer) m[0], (Integer) m[1], (boolean[]) m[2]);
	}

	/** createFromAsset into a buildable atlas (placed at the build). rotated is not supported by this stand-in and is ignored; key tells cached masks apart. */
	public static a_2 a(org.andengine.opengl.texture.atlas.a.c_2 atlas, AssetManager assets, String path, boolean rotated,
			int alphaThreshold, String key) {
		Object[] m = mask(assets, path, alphaThreshold, key);
		a_2 region = new a_2(atlas, 0, 0, (Integer) m[0], (Integer) m[1], (boolean[]) m[2]);
		atlas.addPending(org.andengine.opengl.texture.atlas.a.a.a_2.a(assets, path), region);
		return region;
	}

	/** {width, height, mask}; an unreadable asset is logged and gives an empty 0 x 0 mask. */
	private static Object[] mask(AssetManager assets, String path, int alphaThreshold, String key) {
		String cacheKey = path + "|" + alphaThreshold + "|" + key;
		boolean useCache = com.makersf.andengine.extension.collisions.pixelperfect.masks.a_2.isCacheEnabled();
		if (useCache && cache.containsKey(cacheKey)) return cache.get(cacheKey);
		Object[] m;
		try {
			byte[] data = ImageReader.readAll(assets.open(path));
			int[] size = ImageReader.size(data);
			int w = size[0], h = size[1];
			int[] px = ImageReader.pixels(data, w, h);
			boolean[] mask = new boolean[w * h];
			if (px == null) Log.w("AndEngine", "No pixels for " + path + ": the whole image counts as solid");
			for (int i = 0; i < mask.length; i++) mask[i] = px == null || (px[i] >>> 24) > alphaThreshold;
			m = new Object[] { w, h, mask };
		} catch (IOException e) {
			Log.e("AndEngine", "Failed loading pixel-perfect asset: " + path, e);
			m = new Object[] { 0, 0, new boolean[0] };
		}
		if (useCache) cache.put(cacheKey, m);
		return m;
	}
}
