// Stand-in for the engine's IEaseFunction (AndEngine GLES2, obfuscated name).
package org.andengine.util.modifier.a;

public interface j {
	/** Percentage 0..1 for the elapsed time; exactly 1 once elapsed reaches duration. */
	default float a(float secondsElapsed, float duration) {
		// AndEngine's ease functions divide unguarded.
		return duration <= 0 || secondsElapsed >= duration ? 1f : curve(Math.max(0f, secondsElapsed / duration));
	}

	/** The ease curve over the linear progress p (0..1). */
	float curve(float p);
}
