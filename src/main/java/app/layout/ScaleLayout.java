/*
 * Builds a piece from pools 0 to 4. A centre cell lists two pool-3 cells 60 to either side as
 * children; these are also the piece's contacts. A pool-1 cell is pivoted at (0.5, 1), and two
 * pool-2 cells each carry a small pool-4 cell with a FollowController. After release the piece
 * follows a PathFollowModifier, and every 3 s ScaleResetHandler may free it from an anchor and
 * restart that path.
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;
import app.motion.FollowController;
import app.motion.PathFollowModifier;
import org.andengine.engine.handler.timer.TimerHandler;

public class ScaleLayout extends LayoutStrategy {

    public ScaleLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {

        Cell main;
        Cell a;
        Cell arm;

        Cell l;
        Cell r;

        Cell al;
        Cell ar;

        arm = level.pools.get(3).take();
        into.cells.add(arm);
        into.addCell(arm);
        arm.setPosition(into.getWidth() / 2 - 60, into.getHeight() / 2 + 10);
        arm.setAlpha(1);

        // a mirrors arm's position across the centre (+60 instead of -60) but starts invisible.
        a = level.pools.get(3).take();
        into.cells.add(a);
        into.addCell(a);
        a.setAlpha(0);
        a.setPosition(into.getWidth() / 2 + 60, into.getHeight() / 2 + 10);

        main = level.pools.get(0).take();
        into.addCell(main);
        into.cells.add(main);
        main.setPosition(into.getWidth() / 2, into.getHeight() / 2);
        main.children.add(arm);
        main.children.add(a);

        l = level.pools.get(1).take();
        into.cells.add(l);
        into.addCell(l);
        l.setLayer(10);
        l.setPivot(0.5f, 1);
        l.setPosition(into.getWidth() / 2, into.getHeight() / 2);
        l.setRotation(0.00001f);

        al = level.pools.get(2).take();
        into.cells.add(al);
        into.addCell(al);
        al.setPosition(into.getWidth() / 2 - 20, into.getHeight() / 2 + 20);

        ar = level.pools.get(2).take();
        into.cells.add(ar);
        into.addCell(ar);
        ar.setPosition(into.getWidth() / 2 + 20, into.getHeight() / 2 + 20);

        al.setLayer(6);
        ar.setLayer(6);


        // l is reused for a new pool-4 cell; the pool-1 cell it held stays in into.cells, so the
        // owner loop still reaches it.
        l = level.pools.get(4).take();
        into.cells.add(l);
        al.attachChild(l);
        // Sized 10 by 10 and placed at al's local centre, a point set by al's size, not l's.
        l.setSize(10,10);
        l.setPosition(al.getWidth() / 2, al.getHeight() / 2);
        l.addHandler(new FollowController(level.world, l));

        r = level.pools.get(4).take();
        into.cells.add(r);
        ar.attachChild(r);
        r.setSize(10,10);
        r.setPosition(ar.getWidth() / 2, ar.getHeight() / 2);
        r.addHandler(new FollowController(level.world, r));



        into.refresh();

        into.contacts.add(arm);
        into.contacts.add(a);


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
        // Same order as in TimedLayout: startFlight, move, lock, then a repeating 3-second check.
        piece.startFlight();
        piece.addModifier(new PathFollowModifier(piece.level.activity.camera, piece.level.world, piece, 5, org.andengine.util.modifier.a.h.a()));
        piece.lock();
        // Every 3 seconds, release the piece if it has stayed on its anchor too long
        piece.addHandler(new TimerHandler(3f, new ScaleResetHandler(this, piece)));
    }

    /**
     * A no-op override; the base class does nothing here either.
     */
    @Override
    public void onFinish(Piece piece) {

    }
}
