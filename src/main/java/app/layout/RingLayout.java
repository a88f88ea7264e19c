/*
 * Places four pool-0 cells at the piece centre, each with pivot (0, 0.5) and depth 1. The cells
 * are turned 45, 135, 225 and 315 degrees, so they point along the four diagonals.
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;

public class RingLayout extends LayoutStrategy {

    public RingLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {
        Cell cell;
        int index;

        for (index = 0; index < 4; index++)
        {
            cell = level.pools.get(0).take();
            into.addCell(cell);
            into.cells.add(cell);
            cell.setPivot(0, 0.5f);
            cell.setDepth(1f);
            cell.setRotation((index * 90) + 45);
            cell.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);
        }

        for (Cell c : into.cells){
            c.owner = into;
        }
    }

}
