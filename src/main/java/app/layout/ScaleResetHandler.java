/*
 * Timer callback that rearms itself each time it fires. Once the piece has been on an anchor with
 * elapsed above 5, it releases the piece from that anchor and starts a new path flight.
 */
package app.layout;

import game.objects.Piece;
import app.motion.PathFollowModifier;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

class ScaleResetHandler implements ITimerCallback {

    final ScaleLayout owner;
    private final Piece layout;


    ScaleResetHandler(ScaleLayout owner, Piece layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        pTimerHandler.reset();
        if(layout.attachToAnchor && layout.elapsed > 5){
            layout.unlock();
            layout.elapsed = 0;
            layout.attachToAnchor = false;
            // The anchor's placed flag must be cleared before the reference is nulled on the next
            // line.
            layout.anchor.placed = false;
            layout.anchor = null;
            layout.addModifier(new PathFollowModifier(layout.level.activity.camera, layout.level.world, layout, 5, org.andengine.util.modifier.a.h.a()));
        }
    }
}
