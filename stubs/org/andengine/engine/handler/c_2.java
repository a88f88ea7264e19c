// Stand-in for the engine's IUpdateHandler under its obfuscated name; same meaning as IUpdateHandler.
package org.andengine.engine.handler;

public interface c_2 extends IUpdateHandler {
}
