// Stand-in for the engine's MusicFactory (AndEngine GLES2, obfuscated name): music from assets; the asset is opened, so a missing file throws.
package org.andengine.audio.music;

import android.content.Context;

import java.io.IOException;

public class b_2 {
	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(String basePath) {
		assetBasePath = basePath;
	}

	/** createMusicFromAsset */
	public static a_2 a(c_2 musicManager, Context context, String file) throws IOException {
		String path = assetBasePath + file;
		context.getAssets().open(path).close();
		a_2 music = new a_2(musicManager, path);
		if (musicManager != null) musicManager.add(music);
		return music;
	}
}
