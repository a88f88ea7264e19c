// Stand-in for the engine's Music (AndEngine GLES2, obfuscated name): no sound is decoded; it keeps its play state, volume, looping and position.
package org.andengine.audio.music;

public class a_2 {
	private final c_2 musicManager;
	private final String assetPath;
	private boolean playing, looping, released;
	private float volume = 1f;
	private int position;
	private int playCount;

	public a_2(c_2 musicManager, String assetPath) {
		this.musicManager = musicManager;
		this.assetPath = assetPath;
	}

	/** play (resumes from the current position) */
	public void d() {
		// Playing a released music is silently ignored here, while AndEngine throws a
		// MusicReleasedException.
		if (released) return;
		playing = true;
		playCount++;
	}

	/** pause */
	public void e() {
		playing = false;
	}

	/** setVolume */
	public void a(float volume) {
		this.volume = volume;
	}

	/** setLooping */
	public void a(boolean looping) {
		this.looping = looping;
	}

	/** seekTo(ms) */
	public void a(int ms) {
		position = ms;
	}

	public void release() {
		playing = false;
		released = true;
	}

	public boolean isPlaying() { return playing; }

	public boolean isLooping() { return looping; }

	public float getVolume() { return volume; }

	public int getPosition() { return position; }

	public int getPlayCount() { return playCount; }

	public boolean isReleased() { return released; }

	public String getAssetPath() { return assetPath; }

	public c_2 getMusicManager() { return musicManager; }
}
