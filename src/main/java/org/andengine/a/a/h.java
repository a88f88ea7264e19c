/*
 * Base for c_2 that ends each callback at once: d() runs before callback.a(), so a thrown
 * IOException skips it, and e() supplies the scene passed on.
 */
package org.andengine.a.a;

import java.io.IOException;

public abstract class h extends c_2 {
	@Override
	public final void a(org.andengine.a.b_2 callback) throws IOException {
		this.d();
		callback.a();
	}

	@Override
	public final void a(org.andengine.a.c_2 sceneCallback) {
		sceneCallback.a(this.e());
	}


	@Override
	public final void a(org.andengine.entity.c.e_2 scene, org.andengine.a.d_2 callback) {
		callback.a();
	}

	protected abstract void d() throws IOException;

	protected abstract org.andengine.entity.c.e_2 e();
}
