/*
 * Builds a four-cell piece from level pools 0 to 3, so the level needs at least four pools. A base
 * cell sits at the piece centre and carries a top cell and a hidden mini cell. The top cell in
 * turn carries a hidden, disabled arm. Every cell goes into into.cells, even those attached to
 * other cells, so the final loop sets the owner on all four.
 */
package app.layout;

import game.objects.Cell;
import game.objects.CellPool;
import game.objects.Level;
import game.objects.Piece;
import java.util.ArrayList;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class BridgeLayout extends LayoutStrategy {

    public BridgeLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {
        Cell main;
        Cell top;
        Cell miniTop;
        Cell arm;

        ArrayList<CellPool> pools = level.pools;
        main = pools.get(0).take();
        into.cells.add(main);
        into.addCell(main);
        main.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);

        // top is a child of main, so its position is in main's local coordinates, not the piece's.
        top = pools.get(1).take();
        into.cells.add(top);
        main.attachChild(top);
        top.setPosition(0, main.getHeight() - top.getHeight() * 0.5f);
        top.setAlpha(1);

        miniTop = pools.get(2).take();
        into.cells.add(miniTop);
        main.attachChild(miniTop);
        miniTop.setPosition(-30 + main.getWidth() + miniTop.getWidth() / 2, 20 + main.getHeight() - miniTop.getHeight() * 0.5f);
        miniTop.setAlpha(0);

        // Rocks 0, 2, 0, -2, 0 degrees at 0.5 s per step, a 2 s cycle; miniTop below runs the same
        // swing in 0.8 s.
        top.addModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.5f, 0, 2), new RotationModifier(.5f, 2, 0), new RotationModifier(.5f, 0, -2), new RotationModifier(.5f, -2, 0))));

        miniTop.addModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.2f, 0, 2), new RotationModifier(.2f, 2, 0), new RotationModifier(.2f, 0, -2), new RotationModifier(.2f, -2, 0))));

        arm = pools.get(3).take();
        into.cells.add(arm);
        top.attachChild(arm);
        arm.enabled = false;
        arm.setOpacity(0);
        arm.setPosition(-5 + top.getWidth() / 2, top.getHeight() / 2 + 24);

        // X scale stays at -1, mirroring the arm, while y scale goes from 1 to 1.2 and back over 1
        // s.
        arm.addModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, -1, -1, 1, 1.2f), new ScaleModifier(.5f, -1, -1, 1.2f, 1))));

        // miniTop is also listed in main.children, a list kept apart from the attachChild call
        // above.
        main.children.add(miniTop);

        for (Cell c : into.cells){
            c.owner = into;
        }
    }

}
