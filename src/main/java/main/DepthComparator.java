/*
 * Orders entities by descending p() value: compare casts both to c_2 and returns second.p() minus
 * first.p(), so larger values come first.
 */
package main;

import java.util.Comparator;

class DepthComparator implements Comparator{
	final GameLevelScene scene;
	
	DepthComparator(GameLevelScene scene){
		this.scene=scene;
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		
		org.andengine.entity.c_2 first=(org.andengine.entity.c_2)lhs;
		org.andengine.entity.c_2 second=(org.andengine.entity.c_2)rhs;
		
		return second.p()-first.p();
	}	
}
