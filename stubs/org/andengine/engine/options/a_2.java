// Stand-in for the engine's AudioOptions (name not used by the project).
package org.andengine.engine.options;

public class a_2 {
	private boolean music, sound;

	/** setNeedsMusic */
	public a_2 a(boolean needsMusic) {
		this.music = needsMusic;
		return this;
	}

	/** setNeedsSound */
	public a_2 b(boolean needsSound) {
		this.sound = needsSound;
		return this;
	}

	public boolean needsMusic() {
		return this.music;
	}

	public boolean needsSound() {
		return this.sound;
	}
}
