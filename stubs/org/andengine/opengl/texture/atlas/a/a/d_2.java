// Stand-in for the engine's IBitmapTextureAtlasSource (AndEngine GLES2; name free, the project never names it): an image placed in an atlas.
package org.andengine.opengl.texture.atlas.a.a;

public interface d_2 {
	int getTextureWidth();

	int getTextureHeight();
}
