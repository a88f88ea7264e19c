/*
 * Builds a three-cell piece and, after release, sends it on an endless chain of random curved
 * flights. onLeave moves the piece's y to -100 over 2 s, and when that ends SpawnOnStartListener
 * calls spawn. Each flight spawn starts ends through SpawnOnFinishListener, which calls spawn
 * again.
 */
package app.layout;

import game.objects.Cell;
import game.objects.Level;
import game.objects.Piece;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.util.math.MathUtils;

public class FallingLayout extends LayoutStrategy{

    public FallingLayout(float size){
        super(size);
    }

    @Override
    public void build(Level level, Piece into, boolean strict) {

        Cell main;
        Cell t;
        Cell b;

        main = level.pools.get(0).take();
        into.cells.add(main);
        into.addCell(main);
        main.setPosition(into.getWidth() * 0.5f, into.getHeight() * 0.5f);

        // t and b are children of main, so their positions are in main's local coordinates.
        t = level.pools.get(1).take();
        into.cells.add(t);
        main.attachChild(t);
        t.setPosition(0  - t.getWidth() * 0.5f + 10, main.getHeight()/2 + 7);
        t.setAlpha(1);

        b = level.pools.get(2).take();
        into.cells.add(b);
        main.attachChild(b);
        b.enabled = false;
        b.setPosition(main.getWidth() - b.getWidth() * 0.5f, main.getHeight()/2);

        // b keeps x scale 1 while y pulses 1 to 1.2 and back in 1 s; t jitters ±6 degrees in a 0.4
        // s cycle.
        b.addModifier(new LoopEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.5f, 1, 1, 1, 1.2f), new ScaleModifier(.5f, 1, 1, 1.2f, 1))));
        t.addModifier(new LoopEntityModifier(new SequenceEntityModifier(new RotationModifier(0.1f, 0, 6), new RotationModifier(.1f, 6, 0), new RotationModifier(.1f, 0, -6), new RotationModifier(.1f, -6, 0))));

        for (Cell c : into.cells){
            c.owner = into;
        }

    }

    @Override
    public void onLeave(Piece piece){
        super.onLeave(piece);
        piece.lock();
        piece.unlock();
        piece.addModifier(new MoveYModifier(2f, piece.getY(), -100,  new SpawnOnStartListener(this)));

    }

    /**
     * xApex falls in 256 to 1024 (1280 × 0.2 to 0.8), the control y in about 461 to 1152 (0.6 to
     * 1.5 × 768), and the duration in 3 to 6 s. For example, xApex 640, offset +1 and draws of 200
     * and 300 give xStart 840 and xEnd 340.
     */
    public void spawn(Piece target){
        // Curve from xStart through the apex down to xEnd, on the far side of the apex
        float xApex = 1280 * MathUtils.random(0.2f, 0.8f);
        int offset = MathUtils.randomSign();
        // Start and end use opposite signs of offset, so they lie on either side of xApex, each
        // 100–400 away.
        float xStart = xApex + (MathUtils.random(100, 400) * offset);
        float xEnd = xApex - (offset * MathUtils.random(100, 400));
        target.addModifier(new TrackingMoveModifier(this, MathUtils.random(3, 6), xStart, 0, xApex, MathUtils.random(0.6f, 1.5f) * (768 ), xEnd, 0,new SpawnOnFinishListener(this)));
    }
}
