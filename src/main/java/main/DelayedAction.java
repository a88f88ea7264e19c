/*
 * Modifier that stores a Runnable and runs it each time b(...) is called, after the superclass's
 * b(...) has run.
 */
package main;

public class DelayedAction extends org.andengine.entity.modifier.b_2 {

	private Runnable action;
	public DelayedAction(float pDuration, Runnable action) {
		super(pDuration);
		this.action = action;
	}

	@Override
	protected void b(org.andengine.entity.c_2 pItem) {
		super.b(pItem);
		
		action.run();
	}

}
