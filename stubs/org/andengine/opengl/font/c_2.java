// Stand-in for the engine's FontManager: keeps the fonts that are loaded.
package org.andengine.opengl.font;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
	private final List<d_2> fonts = new ArrayList<>();

	public void loadFont(d_2 font) {
		if (!fonts.contains(font)) fonts.add(font);
	}

	public void unloadFont(d_2 font) {
		fonts.remove(font);
	}

	public List<d_2> getLoadedFonts() { return new ArrayList<>(fonts); }
}
