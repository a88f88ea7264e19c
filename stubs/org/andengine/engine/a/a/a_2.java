// Stand-in for the engine's HUD (AndEngine GLES2, obfuscated name): the camera scene drawn and touched above the scene.
package org.andengine.engine.a.a;

public class a_2 extends org.andengine.entity.c.a_2 {
	public a_2() {
		this.g(false);
	}
}
