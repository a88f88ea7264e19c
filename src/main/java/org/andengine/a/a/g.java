/*
 * Runnable that calls g() on the given c_2 parent when run.
 */
package org.andengine.a.a;

class g implements Runnable {
	final c_2 a;

	g(c_2 parent) {
		this.a = parent;
	}

	@Override
	public void run() {
		this.a.g();
	}
}
