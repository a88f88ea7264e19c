/*
 * Marker that extends AndEngine's IUpdateHandler and adds no members, used as the type for motion
 * controllers.
 */
package app.motion;

import org.andengine.engine.handler.IUpdateHandler;

public interface UpdateHandler extends IUpdateHandler
{
	
}
