/*
 * Orders File objects newest first for Arrays.sort in LevelSelectScene.scanFileLevels. A file
 * modified at 200 against one at 100 gives -1, so the newer file sorts ahead.
 */
package main;

import java.io.File;
import java.util.Comparator;

// Sorts files newest first
class FileDateComparator implements Comparator {
	final LevelSelectScene scene;

	FileDateComparator(LevelSelectScene levelSelectScene) {
		scene = levelSelectScene;
	}

	@Override
	public int compare(Object o1, Object o2) {
		return (((File) o1).lastModified() > ((File) o2).lastModified() ? -1 : (((File) o1).lastModified() < ((File) o2)
		    .lastModified() ? 1 : 0));
	}
}
