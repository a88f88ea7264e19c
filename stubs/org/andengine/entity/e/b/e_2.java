// Stand-in for the engine's HighPerformanceSpriteBatchVertexBufferObject (AndEngine GLES2, obfuscated name); there are no vertex buffers.
package org.andengine.entity.e.b;

public class e_2 {
	private final int capacity;

	public e_2(org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager, int pCapacity, org.andengine.opengl.vbo.DrawType pDrawType, boolean pAutoDispose, org.andengine.opengl.vbo.c_2 pAttributes) {
		// Only the capacity is kept; the other arguments are ignored, while AndEngine allocates a
		// vertex buffer.
		this.capacity = pCapacity;
	}

	public int getCapacity() {
		return this.capacity;
	}
}
