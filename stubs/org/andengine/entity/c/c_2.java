// Stand-in for the engine's IOnSceneTouchListener (AndEngine GLES2, obfuscated name).
package org.andengine.entity.c;

public interface c_2 {
	/** onSceneTouchEvent */
	boolean a(e_2 pScene, org.andengine.input.a.a_2 pSceneTouchEvent);
}
