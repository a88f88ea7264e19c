/*
 * Builds a flower piece from a pool-0 centre cell and two hidden pool-1 cells 40 above it. The two
 * pool-1 cells are also registered as main's children and as the piece's contacts. onEnter unlocks
 * the piece. onLeave unlocks it, adds a CurveMoveModifier tied to the camera, and then locks it
 * again.
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;
import app.motion.CurveMoveModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;

public class FlowerLayout extends LayoutStrategy {

    public FlowerLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {
        Cell main;
        Cell a;
        Cell e;

        main = level.pools.get(0).take();
        into.addCell(main);
        into.cells.add(main);
        main.setPosition(into.getWidth() / 2, into.getHeight() / 2);

        a = level.pools.get(1).take();
        into.cells.add(a);
        into.addCell(a);
        // e shares a's height and sits 10 to its right.
        a.setPosition(into.getWidth() / 2, into.getHeight() / 2 + 40);

        e = level.pools.get(1).take();
        into.cells.add(e);
        into.addCell(e);
        e.setPosition(into.getWidth() / 2 + 10, into.getHeight() / 2 + 40);

        // a and e each get their own instance of the modifier. It scales y from 1 to 0.5 in 0.3 s, then
        // back in 0.2 s.
        LoopEntityModifier m = new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1, 1, 1, 0.5f), new ScaleModifier(.2f, 1, 1, 0.5f, 1)));
        a.addModifier(m);
        e.addModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.3f, 1, 1, 1, 0.5f), new ScaleModifier(.2f, 1, 1, 0.5f, 1))));

        // These layers put a (10) below main (12) and e (15) above it.
        a.setLayer(10);
        e.setLayer(15);
        a.setRotation(5f);
        e.setOpacity(0);
        a.setOpacity(0);

        main.setLayer(12);
        main.children.add(a);
        main.children.add(e);

        // refresh runs once a and e are in main.children, before they are added to contacts.
        into.refresh();

        into.contacts.add(a);
        into.contacts.add(e);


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
        piece.unlock();
        piece.addModifier(new CurveMoveModifier(piece.level.activity.camera, piece, 5, org.andengine.util.modifier.a.f.a()));
        piece.lock();
    }

    /**
     * A no-op override; the base class does nothing here either.
     */
    @Override
    public void onFinish(Piece piece) {

    }
}
