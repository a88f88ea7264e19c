/*
 * Orders files newest first: compare returns -1 when the first file's lastModified is later, 1
 * when it is earlier and 0 for equal times, so Arrays.sort puts the most recent file at index 0.
 */
package main;

import java.io.File;
import java.util.Comparator;

class FileDateComparator2 implements Comparator {
	
	final LevelSelectScene2 levelSelect;
	
	FileDateComparator2(LevelSelectScene2 levelSelect){
		this.levelSelect=levelSelect;
	}
	
    @Override
    public int compare(Object one, Object two) {
        if (((File)one).lastModified() > ((File)two).lastModified()) {
            return -1;
        } else if (((File)one).lastModified() < ((File)two).lastModified()) {
            return 1;
        } else {
            return 0;
        }
    }
}
