/*
 * A DragDetector with the default thresholds that reads coordinates from getX() and getY() of the
 * event's i() result instead of b() and c().
 */
package app.levelscene;

public class SceneDragDetector extends DragDetector {

    public SceneDragDetector(DragListener listener) {
        super(listener);
    }

    @Override
    protected float getTouchX(org.andengine.input.a.a_2 touchEvent) {
        return touchEvent.i().getX();
    }

    @Override
    protected float getTouchY(org.andengine.input.a.a_2 touchEvent) {
        return touchEvent.i().getY();
    }
}
