// Stand-in for the engine's IEntityModifier (readable name): the common type of every entity modifier; extends the raw IModifier.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.IModifier;

@SuppressWarnings("rawtypes")
public interface IEntityModifier extends IModifier {
	/** Advances by up to pSecondsElapsed and returns the seconds actually used. */
	float onUpdate(float pSecondsElapsed, org.andengine.entity.c_2 pItem);

	boolean isFinished();

	boolean isAutoUnregisterWhenFinished();

	float getDuration();

	float getSecondsElapsed();

	void addModifierListener(f pListener);

	boolean removeModifierListener(f pListener);

	/** The readable listener; the engine calls it through f (a = finished, b = started). */
	interface IEntityModifierListener extends f {
		void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem);

		void onModifierFinished(IModifier<IEntity> pModifier, IEntity pItem);

		@SuppressWarnings("unchecked")
		@Override
		default void a(IModifier pModifier, Object pItem) {
			this.onModifierFinished(pModifier, (IEntity) pItem);
		}

		@SuppressWarnings("unchecked")
		@Override
		default void b(IModifier pModifier, Object pItem) {
			this.onModifierStarted(pModifier, (IEntity) pItem);
		}
	}
}
