package app.layout;

import main.GeometryUtils;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier.IEntityModifierListener;
import org.andengine.entity.modifier.QuadraticBezierCurveMoveModifier;

class TrackingMoveModifier extends QuadraticBezierCurveMoveModifier {

    final FallingLayout owner;

    float lastX;
    /**
     * Both start at the flight's start, so the first frame's heading is measured from there.
     */
    float lastY = 0;

    TrackingMoveModifier(FallingLayout owner, float pDuration, float pFromX, float pFromY, float pToX, float pToY, float pToX1, float pToY1, IEntityModifierListener pEntityModifierListener) {
        super(pDuration, pFromX, pFromY, pToX, pToY, pToX1, pToY1, pEntityModifierListener);
        this.owner = owner;
        lastX = pFromX;
        lastY = pFromY;
    }

    // Turns the entity to face its direction of travel
    @Override
    protected void onManagedUpdate(final float pPercentageDone, final IEntity pEntity) {
        super.onManagedUpdate(pPercentageDone, pEntity);
        // Heading runs from the previous frame's position to the current one, offset by -90
        // degrees.
        pEntity.setRotation(-90 + GeometryUtils.getAngleTo(lastX, lastY, pEntity.getX(), pEntity.getY()));
        // Stored only after the rotation, so the next frame compares against this one.
        lastX = pEntity.getX();
        lastY = pEntity.getY();
    }

}
