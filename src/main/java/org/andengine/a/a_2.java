/*
 * Contract of three callback-driven steps and a getter for an engine options object.
 */
package org.andengine.a;

import java.io.IOException;

import org.andengine.entity.c.e_2;

public interface a_2 {
	void a(b_2 callback) throws IOException;

	void a(c_2 sceneCallback);

	void a(e_2 scene, d_2 callback);

	org.andengine.engine.options.c_2 c();
}
