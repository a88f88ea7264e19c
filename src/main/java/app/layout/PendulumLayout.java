/*
 * Builds a disabled, half-height pool-0 bar at the piece centre on layer 5 and attaches a pool-1
 * ball at the bar's local centre. The ball gets a FollowController on the level world and sits one
 * layer above the bar. refresh runs once both are in place.
 */
package app.layout;

import game.objects.Cell;
import game.objects.CellPool;
import game.objects.Level;
import game.objects.Piece;
import java.util.ArrayList;
import app.motion.FollowController;

public class PendulumLayout extends LayoutStrategy {

    public PendulumLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean stric) {
        Cell bar;
        Cell ball;

        ArrayList<CellPool> t = level.pools;
        bar = t.get(0).take();
        into.addCell(bar);
        into.cells.add(bar);
        bar.enabled = false;
        bar.setScale(1f, 0.5f);
        bar.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);
        bar.setLayer(5);

        ball = t.get(1).take();
        bar.attachChild(ball);
        into.cells.add(ball);
        ball.setPosition(bar.getWidth() * 0.5f, bar.getHeight() * 0.5f);
        ball.addHandler(new FollowController(level.world, ball, 12, 6));
        ball.setLayer(6);

        into.refresh();

        for (Cell c : into.cells){
            c.owner = into;
        }
    }

}
