// Stand-in for the engine's IEntityModifierListener (AndEngine GLES2, obfuscated name).
// a = onModifierFinished, b = onModifierStarted. Both parameter shapes the code overrides are declared; the typed one forwards to the other.
package org.andengine.entity.modifier;

import org.andengine.util.modifier.IModifier;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface f {
	// Both shapes have empty defaults here, while engine listeners must implement both callbacks.
	default void a(IModifier<org.andengine.entity.c_2> pModifier, org.andengine.entity.c_2 pItem) {
		this.a((IModifier) pModifier, (Object) pItem);
	}

	default void a(IModifier pModifier, Object pItem) {
	}

	default void b(IModifier<org.andengine.entity.c_2> pModifier, org.andengine.entity.c_2 pItem) {
		this.b((IModifier) pModifier, (Object) pItem);
	}

	default void b(IModifier pModifier, Object pItem) {
	}
}
