/*
 * Takes one cell from each level pool in order and centres it in the piece. The ratio is
 * recomputed after each cell, so the last pool's cell decides it; with no pools the ratio is not
 * set at all.
 */
package app.layout;

import game.objects.Cell;
import game.objects.CellPool;
import game.objects.Level;
import game.objects.Piece;
import java.util.ArrayList;

public class LineLayout extends LayoutStrategy {

    public LineLayout(float size){
        super(size);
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
            into.setRatio(cell.toLocal(cell.getWidth()/2,0)[1] / into.getWidth());
        }

        for (Cell c : into.cells){
            c.owner = into;
        }

    }

    
}
