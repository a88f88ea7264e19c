// Stand-in for the engine's GLState: there is no renderer, so its matrix calls change nothing.
package org.andengine.opengl.util;

public class b_2 {
	public void j() {}

	public void k() {}

	/**
	 * Empty here; AndEngine's GLState changes its matrix stacks.
	 */
	public void a(float l, float r, float b, float t, float near, float far) {}

	public void b(float x, float y, float z) {}

	public void b(float angle, float x, float y, float z) {}
}
