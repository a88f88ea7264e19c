// Stand-in for the engine's SoundManager: keeps the sounds made through it.
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
	private final List<a_2> sounds = new ArrayList<>();

	public void add(a_2 sound) { sounds.add(sound); }

	public List<a_2> getSounds() { return new ArrayList<>(sounds); }

	/** Releases every sound (as the engine does when it is destroyed). */
	public void releaseAll() {
		for (a_2 s : sounds) s.release();
		sounds.clear();
	}
}
