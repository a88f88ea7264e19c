// Stand-in for the engine's FillResolutionPolicy (AndEngine GLES2, obfuscated name): the surface fills the whole view.
package org.andengine.engine.options.a;

public class b_2 {
	/**
	 * There is no onMeasure here, while AndEngine's FillResolutionPolicy sizes the render view to
	 * the whole measure spec.
	 */
	public b_2() {}
}
