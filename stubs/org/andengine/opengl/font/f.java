// Stand-in for the engine's StrokeFont (AndEngine GLES2, obfuscated name): a typeface at a size, with fill and stroke; measures text with android.graphics.Paint.
package org.andengine.opengl.font;

import android.graphics.Paint;
import android.graphics.Typeface;

public class f implements d_2 {
	private final c_2 fontManager;
	private final org.andengine.opengl.texture.d_2 texture;
	private final Paint paint = new Paint();
	private final float size, strokeWidth;
	private final int fillColor, strokeColor;
	private final boolean strokeOnly;
	private boolean loaded;
	/** False where Paint does not really measure (Robolectric's Paint counts characters): then widths are estimated from the size. */
	private static final boolean PAINT_MEASURES = probePaint();

	public f(c_2 fontManager, org.andengine.opengl.texture.d_2 texture, Typeface typeface, float size, boolean antiAlias,
			int fillColor, float strokeWidth, int strokeColor, boolean strokeOnly) {
		this.fontManager = fontManager;
		this.texture = texture;
		this.size = size;
		this.fillColor = fillColor;
		this.strokeWidth = strokeWidth;
		this.strokeColor = strokeColor;
		this.strokeOnly = strokeOnly;
		paint.setTypeface(typeface);
		paint.setTextSize(size);
		paint.setAntiAlias(antiAlias);
	}

	/** load: loads the font texture and registers the font with the manager. */
	public void d() {
		if (texture != null) texture.f();
		if (fontManager != null) fontManager.loadFont(this);
		loaded = true;
	}

	@Override
	public float measureText(CharSequence text) {
		float max = 0;
		for (String line : text.toString().split("\n", -1)) {
			// Without real measuring, a line is 0.55 × size per character plus stroke width (size
			// 20, "abc" gives 33 + stroke), while the engine measures from its glyphs.
			float w = line.isEmpty() ? 0 : (PAINT_MEASURES ? paint.measureText(line) : 0.55f * size * line.length()) + strokeWidth;
			max = Math.max(max, w);
		}
		return max;
	}

	@Override
	public float getLineHeight() {
		Paint.FontMetrics m = paint.getFontMetrics();
		float h = m.descent - m.ascent;
		return (PAINT_MEASURES && h > 0 ? h : 1.2f * size) + strokeWidth;
	}

	private static boolean probePaint() {
		Paint p = new Paint();
		p.setTextSize(100);
		return p.measureText("MM") > 50;
	}

	public boolean isLoaded() { return loaded; }

	public float getSize() { return size; }

	public int getFillColor() { return fillColor; }

	public int getStrokeColor() { return strokeColor; }

	public float getStrokeWidth() { return strokeWidth; }

	public boolean isStrokeOnly() { return strokeOnly; }

	public Typeface getTypeface() { return paint.getTypeface(); }

	public org.andengine.opengl.texture.d_2 getTexture() { return texture; }
}
