// Stand-in for the engine's IEntityModifier (AndEngine GLES2, obfuscated name).
package org.andengine.entity.modifier;

public interface e_2 extends IEntityModifier {
	/** deepCopy */
	e_2 a();

	/** setAutoUnregisterWhenFinished */
	void a(boolean pAutoUnregisterWhenFinished);

	/** reset */
	void e();
}
