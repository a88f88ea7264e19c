// Stand-in for the engine's Texture (AndEngine GLES2, obfuscated name): the common base of all textures; knows its size and whether it is loaded.
package org.andengine.opengl.texture;

public abstract class d_2 {
	protected final e_2 textureManager;
	protected final f textureOptions;
	protected int width, height;
	protected boolean loaded;

	protected d_2(e_2 textureManager, int width, int height, f options) {
		this.textureManager = textureManager;
		this.width = width;
		this.height = height;
		this.textureOptions = options != null ? options : f.a;
	}

	/** load */
	public void f() {
		// Marked loaded at once here; AndEngine's load() only queues the texture with the
		// TextureManager, which loads it later on the GL thread.
		loaded = true;
		if (textureManager != null) textureManager.loadTexture(this);
	}

	/** unload */
	public void g() {
		loaded = false;
		if (textureManager != null) textureManager.unloadTexture(this);
	}

	public boolean isLoaded() { return loaded; }

	public int getWidth() { return width; }

	public int getHeight() { return height; }

	public f getTextureOptions() { return textureOptions; }
}
