// Stand-in for the engine's TextOptions (AndEngine GLES2, obfuscated name).
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class b_2 {
	/**
	 * Unlike the engine, no wrap or leading.
	 */
	private final HorizontalAlign horizontalAlign;

	public b_2() {
		this(HorizontalAlign.LEFT);
	}

	public b_2(HorizontalAlign pHorizontalAlign) {
		this.horizontalAlign = pHorizontalAlign;
	}

	public HorizontalAlign getHorizontalAlign() {
		return this.horizontalAlign;
	}
}
