// Stand-in for the engine's Text (AndEngine GLES2, obfuscated name): its size is the text measured with its font
// (the widest line by the number of lines); it holds at most the given number of characters.
package org.andengine.entity.text;

import org.andengine.opengl.font.d_2;

public class a_2 extends org.andengine.entity.a_2 {
	/** Thrown when a text has more characters than the Text was made for, as the engine does. */
	public static class OutOfCharactersException extends RuntimeException {
		private static final long serialVersionUID = 1L;

		public OutOfCharactersException(String pMessage) {
			super(pMessage);
		}
	}

	private final d_2 font;
	private final int maxCharacters;
	private final b_2 options;
	private CharSequence text;

	public a_2(float pX, float pY, d_2 pFont, CharSequence pText, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), new b_2(), pVertexBufferObjectManager);
	}

	public a_2(float pX, float pY, d_2 pFont, CharSequence pText, b_2 pTextOptions, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pText.length(), pTextOptions, pVertexBufferObjectManager);
	}

	public a_2(float pX, float pY, d_2 pFont, CharSequence pText, int pCharactersMaximum, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		this(pX, pY, pFont, pText, pCharactersMaximum, new b_2(), pVertexBufferObjectManager);
	}

	public a_2(float pX, float pY, d_2 pFont, CharSequence pText, int pCharactersMaximum, b_2 pTextOptions, org.andengine.opengl.vbo.e_2 pVertexBufferObjectManager) {
		super(pX, pY);
		this.font = pFont;
		this.maxCharacters = pCharactersMaximum;
		this.options = pTextOptions;
		this.setTextAndSize(pText);
	}

	/** setText; the size follows the new text */
	public void a(CharSequence pText) {
		this.setTextAndSize(pText);
	}

	private void setTextAndSize(CharSequence pText) {
		if (pText == null) {
			throw new IllegalArgumentException("pText must not be null");
		}
		if (countCharacters(pText) > this.maxCharacters) {
			throw new OutOfCharactersException("Characters: maximum: '" + this.maxCharacters + "' required: '" + countCharacters(pText) + "'.");
		}
		this.text = pText;
		float width = 0;
		final String[] lines = pText.toString().split("\n", -1);
		if (this.font != null) {
			for (String line : lines) {
				width = Math.max(width, this.font.measureText(line));
			}
		}
		// Set directly: subclasses may override the size setters.
		super.b(width, this.font == null ? 0 : lines.length * this.font.getLineHeight());
	}

	/** Characters that take room; white space is not drawn. */
	private static int countCharacters(CharSequence pText) {
		int count = 0;
		for (int n = 0; n < pText.length(); n++) {
			if (!Character.isWhitespace(pText.charAt(n))) {
				count++;
			}
		}
		return count;
	}

	public CharSequence getText() {
		return this.text;
	}

	public d_2 getFont() {
		return this.font;
	}

	public int getCharactersMaximum() {
		return this.maxCharacters;
	}

	public b_2 getTextOptions() {
		return this.options;
	}

	@Override
	public String toString() {
		return super.toString() + "\"" + this.text + "\"";
	}
}
