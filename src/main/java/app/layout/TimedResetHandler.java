/*
 * Rearms its timer on each tick. If the piece is then attached to an anchor with elapsed above 5,
 * it unlocks the piece, resets elapsed, frees the anchor and restarts the path flight.
 */
package app.layout;

import game.objects.Piece;
import app.motion.PathFollowModifier;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class TimedResetHandler implements ITimerCallback {

    final TimedLayout owner;
    private final Piece layout;


    TimedResetHandler(TimedLayout owner, Piece layout) {
        this.owner = owner;
        this.layout = layout;
    }


    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        // A TimerHandler built with only a time and a callback does not repeat, so without this
        // reset the check would run just once, 3 s after release.
        pTimerHandler.reset();
        if(layout.attachToAnchor && layout.elapsed > 5){
            layout.unlock();
            layout.elapsed = 0;
            layout.attachToAnchor = false;
            layout.anchor.placed = false;
            layout.anchor = null;
            layout.addModifier(new PathFollowModifier(layout.level.activity.camera, layout.level.world, layout, 5, org.andengine.util.modifier.a.h.a()));
        }
    }
}
