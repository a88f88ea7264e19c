package main;

public class DelayedAction extends org.andengine.entity.modifier.b_2 {

	private Runnable action;
	public DelayedAction(float pDuration, Runnable a) {
		super(pDuration);
		action = a;
	}

	@Override
	protected void b(org.andengine.entity.c_2 pItem) {
		super.b(pItem);
		
		action.run();
	}

}
