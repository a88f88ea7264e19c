// Stand-in for the engine's ITextureAtlasBuilder (AndEngine GLES2): places the sources of a buildable atlas.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder {
	/**
	 * Places sources of the given sizes ({w, h} each) in an atlas of the given size.
	 * Returns the top-left position {x, y} of each source, in the same order.
	 */
	int[][] pack(int atlasWidth, int atlasHeight, int[][] sizes) throws TextureAtlasBuilderException;

	class TextureAtlasBuilderException extends Exception {
		private static final long serialVersionUID = 1L;

		public TextureAtlasBuilderException(String message) {
			super(message);
		}
	}
}
