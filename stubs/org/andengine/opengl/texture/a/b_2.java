// Stand-in for the engine's ITextureRegion (AndEngine GLES2, obfuscated name): a region's size.
package org.andengine.opengl.texture.a;

public interface b_2 {
	/** Width of the region in pixels. */
	float g();

	/** Height of the region in pixels. */
	float h();
}
