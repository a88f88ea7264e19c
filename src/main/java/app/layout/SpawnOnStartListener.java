/*
 * Calls FallingLayout.spawn on the modified Piece when the modifier finishes, and does nothing at
 * start. FallingLayout.onLeave gives it to the 2 s move to y = -100.
 */
package app.layout;

import game.objects.Piece;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.util.modifier.IModifier;

class SpawnOnStartListener implements IEntityModifierListener {

    final FallingLayout owner;

    SpawnOnStartListener(FallingLayout owner) {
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
