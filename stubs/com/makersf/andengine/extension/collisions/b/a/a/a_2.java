// Stand-in for the collisions extension's PixelPerfectTextureRegion (obfuscated name): a texture region with a mask of the image's solid pixels.
package com.makersf.andengine.extension.collisions.b.a.a;

import org.andengine.opengl.texture.a.d_2;

public class a_2 extends d_2 {
	private final int maskWidth, maskHeight;
	/** Row by row from the top of the image: true where the pixel's alpha is above the threshold. */
	private final boolean[] mask;

	public a_2(org.andengine.opengl.texture.d_2 texture, float x, float y, int maskWidth, int maskHeight, boolean[] mask) {
		super(texture, x, y, maskWidth, maskHeight);
		this.maskWidth = maskWidth;
		this.maskHeight = maskHeight;
		this.mask = mask;
	}

	/** Whether image pixel (px, py), counted from the top left, is solid; false outside the image. */
	public boolean isSolid(int px, int py) {
		return px >= 0 && py >= 0 && px < maskWidth && py < maskHeight && mask[py * maskWidth + px];
	}

	public int getMaskWidth() { return maskWidth; }

	public int getMaskHeight() { return maskHeight; }

	public int getSolidPixelCount() {
		int n = 0;
		for (boolean b : mask) if (b) n++;
		return n;
	}

	@Override
	public a_2 c() {
		a_2 copy = new a_2(texture, x, y, maskWidth, maskHeight, mask);
		copy.b(width, height);
		return copy;
	}
}
