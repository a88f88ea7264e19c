// Stand-in for the engine's Rectangle (AndEngine GLES2, obfuscated name): a coloured box.
package org.andengine.entity.b;

public class b_2 extends org.andengine.entity.a_2 {
	public b_2(float pX, float pY, float pWidth, float pHeight, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		// The manager is ignored here, while AndEngine's Rectangle builds its vertex buffer from
		// it.
		super(pX, pY, pWidth, pHeight);
	}
}
