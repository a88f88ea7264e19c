// Stand-in for the engine's IEntity under its readable name; the same objects as org.andengine.entity.c_2.
package org.andengine.entity;

public interface IEntity {
	float getX();

	float getY();

	void setRotation(float pRotation);

	void setPosition(float pX, float pY);
}
