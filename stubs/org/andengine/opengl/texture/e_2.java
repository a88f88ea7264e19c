// Stand-in for the engine's TextureManager: keeps the textures that are loaded.
package org.andengine.opengl.texture;

import java.util.ArrayList;
import java.util.List;

public class e_2 {
	private final List<d_2> loaded = new ArrayList<>();

	public void loadTexture(d_2 texture) {
		if (!loaded.contains(texture)) loaded.add(texture);
	}

	public void unloadTexture(d_2 texture) {
		loaded.remove(texture);
	}

	public boolean isTextureLoaded(d_2 texture) { return loaded.contains(texture); }

	public List<d_2> getLoadedTextures() { return new ArrayList<>(loaded); }
}
