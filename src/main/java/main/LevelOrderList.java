/*
 * Keeps levels in add order, numbering each from 0 through setCount, so the third level added gets
 * 2.
 */
package main;

import game.objects.Level;

import java.util.ArrayList;

class LevelOrderList extends ArrayList {

	final GameLevelScene scene;

	/**
	 * Never reset, even by clear().
	 */
	int nextNumber = 0;
	
	private static final long serialVersionUID = -4051643388678675402L;

	LevelOrderList(GameLevelScene scene){
		super();
		this.scene = scene;
	}

	// each level added through add() gets the next number
	public boolean add(Level level) {
		level.setCount(nextNumber++);
		return super.add(level);
	}

	@Override
	public boolean add (Object o){
		return add((Level)o);
	}

}
