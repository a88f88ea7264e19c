// Stand-in for the engine's EmptyTexture (AndEngine GLES2, obfuscated name): a blank texture of a given size (used for fonts).
package org.andengine.opengl.texture;

public class a_2 extends d_2 {
	public a_2(e_2 textureManager, int width, int height, f options) {
		super(textureManager, width, height, options);
	}
}
