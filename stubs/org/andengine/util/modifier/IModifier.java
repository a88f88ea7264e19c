// Stand-in for the engine's IModifier (readable, generic): the common type of modifiers.
package org.andengine.util.modifier;

/**
 * Declares no methods, unlike AndEngine's IModifier.
 */
public interface IModifier<T> {
}
