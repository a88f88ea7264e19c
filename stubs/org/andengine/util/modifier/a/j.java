// Stand-in for the engine's IEaseFunction (AndEngine GLES2, obfuscated name).
package org.andengine.util.modifier.a;

public interface j {
	/** Percentage 0..1 for the elapsed time; exactly 1 once elapsed reaches duration. */
	float a(float secondsElapsed, float duration);
}
