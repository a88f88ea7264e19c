// Stand-in for the engine's Sound (AndEngine GLES2, obfuscated name): no sound is decoded; it counts its plays and keeps its rate.
package org.andengine.audio.sound;

public class a_2 {
	private final c_2 soundManager;
	private final String assetPath;
	private float rate = 1f;
	private int playCount;
	private boolean released;

	public a_2(c_2 soundManager, String assetPath) {
		this.soundManager = soundManager;
		this.assetPath = assetPath;
	}

	/** play */
	public void d() {
		// Playing a released sound is silently ignored here, while AndEngine throws a
		// SoundReleasedException.
		if (!released) playCount++;
	}

	/** setRate */
	public void b(float rate) {
		this.rate = rate;
	}

	public void release() {
		released = true;
	}

	public int getPlayCount() { return playCount; }

	public float getRate() { return rate; }

	public boolean isReleased() { return released; }

	public String getAssetPath() { return assetPath; }

	public c_2 getSoundManager() { return soundManager; }
}
