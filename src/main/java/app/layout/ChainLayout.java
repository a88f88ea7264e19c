/*
 * Places two cells from pools 0 and 1: l at the centre on layer 1 and r on layer 2, shifted by
 * half the size difference on each axis. For example, l at (100, 100) sized 60×40 with r sized
 * 20×10 puts r at (120, 85).
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;

public class ChainLayout extends LayoutStrategy {

    public ChainLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {
        Cell l;
        Cell r;


        l = level.pools.get(0).take();
        into.addCell(l);
        into.cells.add(l);
        l.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);
        l.setLayer(1);

        r = level.pools.get(1).take();
        into.addCell(r);
        into.cells.add(r);
        r.setPosition(l.getX() +l.getWidth()/2 - r.getWidth()/2, l.getY() - l.getHeight()/2 +r.getHeight()/2);
        r.setLayer(2);

        for (Cell c : into.cells){
            c.owner = into;
        }
    }

}
