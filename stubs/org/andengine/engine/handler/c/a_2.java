// Stand-in for the engine's ITimerCallback (AndEngine GLES2, obfuscated name).
package org.andengine.engine.handler.c;

public interface a_2 {
	/** onTimePassed */
	void a(b_2 pTimerHandler);
}
