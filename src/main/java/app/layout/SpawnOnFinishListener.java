/*
 * Calls FallingLayout.spawn on the modified Piece when the modifier finishes. Because spawn
 * attaches a new flight with a listener of this kind, each finished flight starts the next.
 */
package app.layout;

import game.objects.Piece;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class SpawnOnFinishListener implements IEntityModifierListener {

    final FallingLayout owner;

    SpawnOnFinishListener(FallingLayout owner) {
        this.owner = owner;
    }

    @Override
    public void onModifierStarted(IModifier IModifier, IEntity pItem) {

    }

    @Override
    public void onModifierFinished(IModifier IModifier, IEntity pItem) {
        owner.spawn((Piece) pItem);
    }
}
