// Stand-in for the engine's VertexBufferObjectAttributes (the type of the Sprite's static field j); there are no vertex buffers.
package org.andengine.opengl.vbo;

public class c_2 {
	/**
	 * AndEngine's class holds a stride and vertex attributes; this one holds nothing.
	 */
	public c_2() {}
}
