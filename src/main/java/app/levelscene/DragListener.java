/*
 * Receiver of a DragDetector's drag start, move and end reports, with the pointer id and offsets.
 */
package app.levelscene;

public interface DragListener {
	public void onDragStarted(DragDetector detector, int pointerId, float DX, float DY);
	public void onDragMoved(DragDetector detector, int pointerId, float DX, float DY);
	public void onDragEnded(DragDetector detector, int pointerId, float DX, float DY);
}
