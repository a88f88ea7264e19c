// Stand-in for the engine's ScrollDetector.IScrollDetectorListener (AndEngine GLES2, obfuscated name).
package org.andengine.input.a.b;

public interface c_2 {
	/** onScrollStarted */
	void a(b_2 pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);

	/** onScroll */
	void b(b_2 pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);

	/** onScrollFinished */
	void c(b_2 pScrollDetector, int pPointerID, float pDistanceX, float pDistanceY);
}
