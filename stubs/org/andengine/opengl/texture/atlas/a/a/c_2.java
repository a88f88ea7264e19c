// Stand-in for the engine's FileBitmapTextureAtlasSource (AndEngine GLES2, obfuscated name): an image file, sized from the file. An unreadable file is logged and gives 0 x 0, as the engine does.
package org.andengine.opengl.texture.atlas.a.a;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.bitmap.ImageReader;

public class c_2 implements d_2 {
	private final File file;
	private final int width, height;

	private c_2(File file, int width, int height) {
		this.file = file;
		this.width = width;
		this.height = height;
	}

	/** create(File) */
	public static c_2 a(File file) {
		int[] size = { 0, 0 };
		try {
			size = ImageReader.size(ImageReader.readAll(new FileInputStream(file)));
		} catch (IOException e) {
			Log.e("AndEngine", "Failed loading bitmap file: " + file, e);
		}
		return new c_2(file, size[0], size[1]);
	}

	public File getFile() { return file; }

	@Override
	public int getTextureWidth() { return width; }

	@Override
	public int getTextureHeight() { return height; }
}
