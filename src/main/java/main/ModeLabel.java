/*
 * Text entity that keeps a reference to the PlayModeButton it labels; it adds nothing beyond the
 * superclass constructor.
 */
package main;

class ModeLabel extends org.andengine.entity.text.a_2 {


	final PlayModeButton button; 
	
	ModeLabel(PlayModeButton button, float pX, float pY, org.andengine.opengl.font.d_2 pFont, CharSequence pText,
			org.andengine.entity.text.b_2 pTextOptions, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super(pX, pY, pFont, pText, pTextOptions, pVertexBufferObjectManager);
		this.button = button;
	}

}
