/*
 * Takes one cell from each level pool and centres it in the piece. When built with align set, the
 * ratio is the first cell's local y at its top-centre point over the piece width.
 */
package app.layout;

import game.objects.Cell;
import game.objects.CellPool;
import game.objects.Level;
import game.objects.Piece;
import java.util.ArrayList;

public class SimpleLayout extends LayoutStrategy {

    boolean alignFirst = false;
    public SimpleLayout(float size){
        super(size);
    }

    public SimpleLayout(float size, boolean align){
        super(size);
        alignFirst = align;
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {

        Cell cell;
        ArrayList<CellPool> t = level.pools;
        for(CellPool o : t){
            cell = o.take();
            into.cells.add(cell);
            into.addCell(cell);
            cell.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);

        }

        // cells.get(0) needs at least one cell, so alignment needs a level with at least one pool.
        if(alignFirst)
        {
            // Align pivot
            into.setRatio(into.cells.get(0).toLocal(into.cells.get(0).getWidth()/2,0)[1] / into.getWidth());
        }

        for (Cell c : into.cells){
            c.owner = into;
        }
    }

    
}
