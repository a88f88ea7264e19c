// Stand-in for the engine's VertexBufferObjectManager: only handed around.
package org.andengine.opengl.vbo;

/**
 * Tracks no buffers, unlike AndEngine's manager.
 */
public class e_2 {
}
