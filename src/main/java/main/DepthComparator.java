package main;

import java.util.Comparator;

class DepthComparator implements Comparator{
	final GameLevelScene scene;
	
	DepthComparator(GameLevelScene scene){
		this.scene=scene;
	}
	
	@Override
	public int compare(Object a1, Object a2) {
		
		org.andengine.entity.c_2 asset1=(org.andengine.entity.c_2)a1;
		org.andengine.entity.c_2 asset2=(org.andengine.entity.c_2)a2;
		
		int result=asset2.p()-asset1.p();
		
		return result;
	}	
}
