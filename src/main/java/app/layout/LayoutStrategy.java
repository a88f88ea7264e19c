/*
 * Base for layouts that fill a Piece with cells from a level's pools. Its four event hooks do
 * nothing unless overridden, and size sets both scaleX and scaleY.
 */
package app.layout;

import game.objects.Level;
import game.objects.Piece;

public abstract class LayoutStrategy {

    public float scaleX = 1;
    public float scaleY = 1;

    public LayoutStrategy(float size) {
        this.scaleX = size;
        this.scaleY = size;
    }

    public abstract void build(Level level, Piece into, boolean strict);

    public void onEnter(Piece piece){
    }

    public void onLeave(Piece piece){
    }

    public void onMove(Piece piece){
    }

    public void onFinish(Piece piece){
    }

}
