/*
 * Declares a single no-argument method, so any implementation, a lambda included, can serve.
 */
package app.effects;

/**
 * A level effect. A Level keeps one instance for all its pieces, so each call returns a new
 * modifier for one piece.
 */
public interface PieceEffect {
	org.andengine.entity.modifier.g createModifier();
}
