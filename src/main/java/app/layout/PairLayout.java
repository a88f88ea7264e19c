/*
 * Places two half-height pool-0 cells side by side, l left of the piece centre by half its width
 * and r right by half its width. Each carries a pool-1 cell at its local centre, and that inner
 * cell gets a FollowController on the level world.
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;
import app.motion.FollowController;

public class PairLayout extends LayoutStrategy {

    public PairLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {

        Cell l;
        Cell r;
        Cell tl;
        Cell tr;

        l = level.pools.get(0).take();
        into.addCell(l);
        into.cells.add(l);
        l.setScale(1f,0.5f);
        l.setPosition(into.getWidth() * 0.5f - l.getWidth()/2, into.getHeight() * 0.5f);

        r = level.pools.get(0).take();
        into.addCell(r);
        into.cells.add(r);
        r.setPosition(into.getWidth() * 0.5f + r.getWidth()/2, into.getHeight() * 0.5f);
        // r is scaled as l is; it is set after r's position is computed.
        r.setScale(1f,0.5f);

        // tl and tr are children of l and r, so their positions are in the parent's local
        // coordinates and follow its transform.
        tl = level.pools.get(1).take();
        l.attachChild(tl);
        into.cells.add(tl);
        tl.setPosition(l.getWidth() * 0.5f, l.getHeight() * 0.5f);

        tr = level.pools.get(1).take();
        r.attachChild(tr);
        into.cells.add(tr);
        tr.setPosition(r.getWidth() * 0.5f, r.getHeight() * 0.5f);


        tl.addHandler(new FollowController(level.world, tl));
        tr.addHandler(new FollowController(level.world, tr));

        for (Cell c : into.cells){
            c.owner = into;
        }

    }

}
