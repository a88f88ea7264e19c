// Stand-in for the engine's BlackPawnTextureAtlasBuilder (AndEngine GLES2, obfuscated name): packs sources into the atlas with a binary split tree.
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.Arrays;

public class a_2 implements ITextureAtlasBuilder {
	private final int sourceSpacing, sourcePadding, atlasPadding;

	public a_2(int sourceSpacing, int sourcePadding, int atlasPadding) {
		this.sourceSpacing = sourceSpacing;
		this.sourcePadding = sourcePadding;
		this.atlasPadding = atlasPadding;
	}

	@Override
	public int[][] pack(int atlasWidth, int atlasHeight, int[][] sizes) throws TextureAtlasBuilderException {
		// Each source takes its size plus padding on both sides plus one spacing; the free area gets one
		// spacing more, so no spacing is needed after the last source of a row or column.
		Node root = new Node(atlasPadding, atlasPadding, atlasWidth - 2 * atlasPadding + sourceSpacing,
				atlasHeight - 2 * atlasPadding + sourceSpacing);
		Integer[] order = new Integer[sizes.length];
		for (int i = 0; i < order.length; i++) order[i] = i;
		Arrays.sort(order, (p, q) -> sizes[q][0] * sizes[q][1] - sizes[p][0] * sizes[p][1]);
		int[][] out = new int[sizes.length][];
		for (int i : order) {
			int w = sizes[i][0] + 2 * sourcePadding + sourceSpacing, h = sizes[i][1] + 2 * sourcePadding + sourceSpacing;
			Node n = root.insert(w, h);
			if (n == null) {
				throw new TextureAtlasBuilderException("Could not place a " + sizes[i][0] + "x" + sizes[i][1]
						+ " source in a " + atlasWidth + "x" + atlasHeight + " atlas");
			}
			out[i] = new int[] { n.x + sourcePadding, n.y + sourcePadding };
		}
		return out;
	}

	private static final class Node {
		final int x, y, w, h;
		Node first, second;
		boolean used;

		Node(int x, int y, int w, int h) {
			this.x = x;
			this.y = y;
			this.w = w;
			this.h = h;
		}

		Node insert(int rw, int rh) {
			if (first != null) {
				Node n = first.insert(rw, rh);
				return n != null ? n : second.insert(rw, rh);
			}
			if (used || rw > w || rh > h) return null;
			if (rw == w && rh == h) {
				used = true;
				return this;
			}
			if (w - rw > h - rh) {
				first = new Node(x, y, rw, h);
				second = new Node(x + rw, y, w - rw, h);
			} else {
				first = new Node(x, y, w, rh);
				second = new Node(x, y + rh, w, h - rh);
			}
			return first.insert(rw, rh);
		}
	}
}
