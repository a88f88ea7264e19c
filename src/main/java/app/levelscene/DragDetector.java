/*
 * Turns touch events into drag start, move and end callbacks for one tracked pointer. a(...)
 * switches on e() against MotionEvent action codes and matches d() to the tracked pointer. A move
 * becomes a drag only when it stays under thresholdX sideways and passes thresholdY vertically;
 * after that every move is reported. getTouchX and getTouchY are overridable hooks for reading
 * coordinates.
 */
package app.levelscene;

import android.view.MotionEvent;

public class DragDetector extends org.andengine.input.a.b.a_2 {
	private final DragListener	listener;
	/**
	 * Reference point: the press position until a drag starts, then the last reported position, so
	 * later deltas are per-event steps rather than totals.
	 */
	private float downX, downY;
	private float thresholdX, thresholdY;
	private boolean dragging;
	/**
	 * Set to 1 after a move that starts or continues a drag, 2 after a tracked move below the
	 * thresholds, and 0 on press, release, cancel and untracked events.
	 */
	private int state = 0;
	private int pointerId = -1;

	public DragDetector(DragListener pDragDetectorListener) {
        this(new float[] {30f, 20f}, pDragDetectorListener);
	}

	public DragDetector(float[] minDrag, DragListener pDragDetectorListener) {
        this.thresholdX = minDrag[0];
        this.thresholdY = minDrag[1];
		this.listener = pDragDetectorListener;
	}

	private void notifyDragStarted(float dTotalX, float dTotalY) {
		if (this.pointerId != -1) {
            this.listener.onDragStarted(this, pointerId, dTotalX, dTotalY);
        }
	}

	private void notifyDragMoved(float deltaX, float deltaY) {
		if (this.pointerId != -1) {
            this.listener.onDragMoved(this, pointerId, deltaX, deltaY);
        }
	}

	private void notifyDragEnded(float totalX, float totalY) {
		this.dragging = false;
		if (this.pointerId != -1) {
            this.listener.onDragEnded(this, pointerId, totalX, totalY);
        }
	}

	public int getState() {
		return state;
	}
	
	public void setState(int s) {
		this.state = s;
	}
	
	@Override
	public boolean a(org.andengine.input.a.a_2 touchEvent) {
		final boolean handled;
		final float x = this.getTouchX(touchEvent);
		final float y = this.getTouchY(touchEvent);

		switch (touchEvent.e()) {
			case MotionEvent.ACTION_DOWN:
				beginTouch(touchEvent.d(), x, y);
				setState(0);
				handled = true;
				break;
	
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				setState(0);
				// A release of another pointer leaves tracking untouched; the end deltas are
				// measured from the last reported point, not from the press.
				if (this.pointerId == touchEvent.d()) {
					final float deltaXTotal = x - this.downX;
					final float deltaYTotal = y - this.downY;
	
					if (this.dragging) {
                        this.notifyDragEnded(deltaXTotal, deltaYTotal);
                    }
	
					this.pointerId = -1;
				}
				handled = true;
				break;
	
			case MotionEvent.ACTION_MOVE:
	            // A move with nothing tracked starts tracking at its own position, as a press
	            // would, without changing state.
	            if (this.pointerId == -1) {
	                this.beginTouch(touchEvent.d(), x, y);
	                handled = true;
	            } else if (this.pointerId == touchEvent.d()) {
	                final float deltaXTotal = x - this.downX;
	                final float deltaYTotal = y - this.downY;
	                final float thresholdX = this.thresholdX;
	                final float thresholdY = this.thresholdY;
	
	                // A drag starts only on a mostly vertical movement
	                if (this.dragging || Math.abs(deltaXTotal) < thresholdX && Math.abs(deltaYTotal) > thresholdY) {
	                    if (this.dragging) {
	                        this.notifyDragMoved(deltaXTotal, deltaYTotal);
	                    } else {
	                        this.notifyDragStarted(deltaXTotal, deltaYTotal);
	                    }
	
	                    this.downX = x;
	                    this.downY = y;
	    				this.dragging = true;
	    				setState(1);
	    				
	                } else {
	    				setState(2);
	                }
	
	                handled = true;
	            } else {
					setState(0);
	                handled = false;
	            }
	            break;
	
			default:
				setState(0);
				handled = false;
				break;
		}
		return handled;
	}

	private void beginTouch(int pointerId, float x, float y) {
		this.downX = x;
		this.downY = y;
		this.dragging = false;
		this.pointerId = pointerId;
	}

    protected float getTouchX(org.andengine.input.a.a_2 touchEvent) {
		return touchEvent.b();
	}

    protected float getTouchY(org.andengine.input.a.a_2 touchEvent) {
		return touchEvent.c();
	}
}
