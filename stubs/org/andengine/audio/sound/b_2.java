// Stand-in for the engine's SoundFactory (AndEngine GLES2, obfuscated name): sounds from assets; the asset is opened, so a missing file throws.
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class b_2 {
	private static String assetBasePath = "";

	/** setAssetBasePath */
	public static void a(String basePath) {
		assetBasePath = basePath;
	}

	/** createSoundFromAsset */
	public static a_2 a(c_2 soundManager, Context context, String file) throws IOException {
		String path = assetBasePath + file;
		context.getAssets().open(path).close();
		a_2 sound = new a_2(soundManager, path);
		if (soundManager != null) soundManager.add(sound);
		return sound;
	}
}
