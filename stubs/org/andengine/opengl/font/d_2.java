// Stand-in for the engine's IFont (AndEngine GLES2, obfuscated name): measures text.
package org.andengine.opengl.font;

public interface d_2 {
	/** Width in pixels of the widest line of the text. */
	float measureText(CharSequence text);

	/** Height in pixels of one line. */
	float getLineHeight();
}
