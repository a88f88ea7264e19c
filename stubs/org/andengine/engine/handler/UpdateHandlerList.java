// Stand-in for the engine's UpdateHandlerList: updates each handler in turn, over a copy so handlers may (un)register others.
package org.andengine.engine.handler;

import java.util.ArrayList;

public class UpdateHandlerList extends ArrayList<IUpdateHandler> implements IUpdateHandler {
	private static final long serialVersionUID = 1L;

	public UpdateHandlerList() {}

	public UpdateHandlerList(int capacity) {
		super(capacity);
	}

	/**
	 * Handlers run in registration order here, while AndEngine's UpdateHandlerList runs them from
	 * last to first.
	 */
	@Override
	public void onUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : this.toArray(new IUpdateHandler[this.size()])) {
			if (this.contains(handler)) {
				handler.onUpdate(pSecondsElapsed);
			}
		}
	}

	@Override
	public void reset() {
		for (IUpdateHandler handler : this.toArray(new IUpdateHandler[this.size()])) {
			handler.reset();
		}
	}
}
