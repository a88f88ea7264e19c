// Helper of the engine stand-in (no engine counterpart): reads an image file's size and pixels for the texture stand-ins.
package org.andengine.opengl.texture.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ImageReader {
	private ImageReader() {}

	/** Reads the whole stream and closes it. */
	public static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) out.write(buf, 0, n);
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	/** {width, height} of a PNG, JPEG, GIF or WebP image; IOException when it is none of them. */
	public static int[] size(byte[] data) throws IOException {
		BitmapFactory.Options o = new BitmapFactory.Options();
		o.inJustDecodeBounds = true;
		try {
			BitmapFactory.decodeByteArray(data, 0, data.length, o);
		} catch (RuntimeException e) {
			o.outWidth = -1;
		}
		if (o.outWidth > 0 && o.outHeight > 0) return new int[] { o.outWidth, o.outHeight };
		int[] s = headerSize(data);
		if (s == null) throw new IOException("Not a readable image");
		return s;
	}

	/** The image's pixels as ARGB ints, row by row from the top; null when they cannot be decoded. */
	public static int[] pixels(byte[] data, int width, int height) {
		try {
			Bitmap b = BitmapFactory.decodeByteArray(data, 0, data.length);
			if (b == null || b.getWidth() != width || b.getHeight() != height) return null;
			int[] px = new int[width * height];
			b.getPixels(px, 0, width, 0, 0, width, height);
			b.recycle();
			return px;
		} catch (RuntimeException e) {
			return null;
		}
	}

	/** Size from the file header: PNG IHDR, JPEG SOFn, GIF screen descriptor. */
	static int[] headerSize(byte[] d) {
		if (d.length >= 24 && (d[0] & 0xFF) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G') {
			return new int[] { be32(d, 16), be32(d, 20) };
		}
		if (d.length >= 10 && d[0] == 'G' && d[1] == 'I' && d[2] == 'F') {
			return new int[] { (d[6] & 0xFF) | (d[7] & 0xFF) << 8, (d[8] & 0xFF) | (d[9] & 0xFF) << 8 };
		}
		if (d.length >= 4 && (d[0] & 0xFF) == 0xFF && (d[1] & 0xFF) == 0xD8) {
			int i = 2;
			while (i + 9 < d.length) {
				if ((d[i] & 0xFF) != 0xFF) return null;
				int marker = d[i + 1] & 0xFF;
				if (marker == 0xFF) { i++; continue; }
				int len = (d[i + 2] & 0xFF) << 8 | (d[i + 3] & 0xFF);
				boolean sof = marker >= 0xC0 && marker <= 0xCF && marker != 0xC4 && marker != 0xC8 && marker != 0xCC;
				if (sof) {
					int h = (d[i + 5] & 0xFF) << 8 | (d[i + 6] & 0xFF);
					int w = (d[i + 7] & 0xFF) << 8 | (d[i + 8] & 0xFF);
					return new int[] { w, h };
				}
				i += 2 + len;
			}
		}
		return null;
	}

	private static int be32(byte[] d, int i) {
		return (d[i] & 0xFF) << 24 | (d[i + 1] & 0xFF) << 16 | (d[i + 2] & 0xFF) << 8 | (d[i + 3] & 0xFF);
	}
}
