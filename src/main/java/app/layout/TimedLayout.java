/*
 * Stacks one centred cell per level pool; the first gets layer 3 and each next one a layer lower.
 * Outside strict mode the second cell also pulses. After release the piece follows a
 * PathFollowModifier, and every 3 s TimedResetHandler may free it from an anchor it has held too
 * long.
 */
package app.layout;

import game.objects.Cell;
import game.objects.CellPool;
import game.objects.Level;
import game.objects.Piece;
import java.util.ArrayList;
import app.motion.PathFollowModifier;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class TimedLayout extends LayoutStrategy {

    boolean alignFirst = false;
    public TimedLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {

        Cell cell;
        ArrayList<CellPool> t = level.pools;
        // With five pools the layers come out as 3, 2, 1, 0 and -1.
        int l = 3;
        for(CellPool o : t){
            cell = o.take();
            into.cells.add(cell);
            into.addCell(cell);
            cell.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);
            cell.setLayer(l);
            l--;
        }

        // cells.get(1) needs at least two cells. X scale goes 0.9 to 1.1 in 0.2 s, then 1.2 to 0.9
        // in 0.1 s, jumping from 1.1 to 1.2 between steps; y stays at 1.
        if(!strict) {
            // Pulse the second cell
            into.cells.get(1).addModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 0.9f, 1.1f, 1, 1), new ScaleModifier(.1f, 1.2f, 0.9f, 1, 1))));
        }

        into.refresh();

        if(alignFirst)
        {
            // Align pivot
            into.setRatio(into.cells.get(0).toLocal(into.cells.get(0).getWidth()/2,0)[1] / into.getWidth());
        }

        for (Cell c : into.cells){
            c.owner = into;
        }

    }

    @Override
    public void onEnter(Piece piece) {
        piece.unlock();
    }

    @Override
    public void onLeave(Piece piece){
        piece.startFlight();
        piece.addModifier(new PathFollowModifier(piece.level.activity.camera, piece.level.world, piece, 5, org.andengine.util.modifier.a.h.a()));
        piece.lock();
        // Every 3 seconds, release the piece if it has stayed on its anchor too long
        piece.addHandler(new TimerHandler(3f, new TimedResetHandler(this, piece)));
    }

    
}
