// Stand-in for the engine's Line (AndEngine GLES2, obfuscated name): a segment; as an entity it spans the segment's bounding box.
package org.andengine.entity.b;

public class a_2 extends org.andengine.entity.a_2 {
	private float x1, y1, x2, y2, lineWidth;

	public a_2(float pX1, float pY1, float pX2, float pY2, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		this(pX1, pY1, pX2, pY2, 1, pVertexBufferObjectManager);
	}

	/**
	 * The vertex buffer object manager is ignored here, while AndEngine's Line builds its vertex
	 * buffer from it; line width is only stored.
	 */
	public a_2(float pX1, float pY1, float pX2, float pY2, float pLineWidth, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super((pX1 + pX2) * 0.5f, (pY1 + pY2) * 0.5f, Math.abs(pX2 - pX1), Math.abs(pY2 - pY1));
		this.x1 = pX1;
		this.y1 = pY1;
		this.x2 = pX2;
		this.y2 = pY2;
		this.lineWidth = pLineWidth;
	}

	public float getX1() {
		return this.x1;
	}

	public float getY1() {
		return this.y1;
	}

	public float getX2() {
		return this.x2;
	}

	public float getY2() {
		return this.y2;
	}

	public float getLineWidth() {
		return this.lineWidth;
	}
}
