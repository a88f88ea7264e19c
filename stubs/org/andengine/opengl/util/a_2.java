// Stand-in for the engine's GLHelper (AndEngine GLES2, obfuscated name): pixel format conversion.
package org.andengine.opengl.util;

import java.nio.ByteOrder;

public class a_2 {
	/** convertRGBA_8888toARGB_8888: pixels read as bytes R,G,B,A into ints, turned into ARGB ints (in place; returns the array). */
	public static int[] b(int[] pixels) {
		boolean little = ByteOrder.nativeOrder() == ByteOrder.LITTLE_ENDIAN;
		for (int i = 0; i < pixels.length; i++) {
			int p = pixels[i];
			// little endian: the int reads A B G R from the top byte, so red and blue swap; big endian: R G B A, so alpha moves to the top.
			pixels[i] = little ? (p & 0xFF00FF00) | (p & 0xFF) << 16 | (p >>> 16) & 0xFF : (p >>> 8) | (p << 24);
		}
		return pixels;
	}
}
