// Stand-in for the engine's MusicManager: keeps the music made through it.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
	private final List<a_2> musics = new ArrayList<>();

	public void add(a_2 music) { musics.add(music); }

	public List<a_2> getMusics() { return new ArrayList<>(musics); }

	/** Releases every music (as the engine does when it is destroyed). */
	public void releaseAll() {
		for (a_2 m : musics) m.release();
		musics.clear();
	}
}
