/*
 * Builds a piece from a pool-0 main cell, eight pool-2 cells and a pool-1 ball at the piece
 * centre. The main cell is centred on x, half its height below y = 0. The eight pool-2 cells sit
 * on a radius-50 circle around the centre. The ratio is main's local y at its top-centre point
 * over the piece width.
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;
import main.GeometryUtils;

public class CircleLayout extends LayoutStrategy {

    public CircleLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {
        Cell main;
        Cell mini;
        Cell ball;

        int angle;
        float[] pos;
        main = level.pools.get(0).take();
        into.addCell(main);
        into.cells.add(main);
        main.setPosition(into.getWidth() * 0.5f, -main.getHeight() / 2);

        // Angles 0, 45, …, 315 give eight cells, each turned angle + 180; the one at 90 degrees is
        // rotated 270.
        for(angle = 0; angle < 360; angle += 45){
            pos  = GeometryUtils.getPointOnCircle(into.getWidth() * 0.5f, into.getHeight() * 0.5f, angle, 50);
            mini = level.pools.get(2).take();
            mini.setPosition(pos[0],pos[1]);
            mini.setRotation(angle + 180);
            into.addCell(mini);
            into.cells.add(mini);
        }

        ball = level.pools.get(1).take();
        into.addCell(ball);
        into.cells.add(ball);
        ball.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);

        into.setRatio(main.toLocal(main.getWidth()/2,0)[1] / into.getWidth());


        for (Cell c : into.cells){
            c.owner = into;
        }
    }

}
