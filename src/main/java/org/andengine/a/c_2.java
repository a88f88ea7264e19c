/*
 * Callback receiving a scene; h hands it the scene from e().
 */
package org.andengine.a;

import org.andengine.entity.c.e_2;

public interface c_2 {
	void a(e_2 scene);
}
