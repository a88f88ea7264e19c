/*
 * Serializable snapshot: a list of SaveShape entries, background color integers, and a game mode
 * and level id, both starting at 0.
 */
package main;

import java.io.Serializable;
import java.util.ArrayList;

class SaveFile implements Serializable {
	
	private static final long serialVersionUID = 6360544501036811797L;

	public ArrayList<SaveShape> mShapesList = new ArrayList<SaveShape>();
	public ArrayList<Integer> mBackgroundColors = new ArrayList<Integer>();
	public int mGameMode = 0;    	
	public int mLevelID = 0;
}
