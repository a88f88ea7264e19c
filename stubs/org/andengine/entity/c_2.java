// Stand-in for the engine's IEntity (AndEngine GLES2, obfuscated name): the members the code calls through the interface.
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

public interface c_2 extends org.andengine.entity.c.d_2, IUpdateHandler, IEntity {
	/** getX */
	float q();

	/** getY */
	float r();

	/** getWidth (unscaled) */
	float s();

	/** getHeight (unscaled) */
	float t();

	/** getRotation (degrees, clockwise) */
	float w();

	/** getScaleX */
	float x();

	/** getScaleY */
	float y();

	/** getZIndex */
	int p();

	/** getParent */
	c_2 o();

	/** getSceneCenterCoordinates */
	float[] K();

	/** getColor */
	org.andengine.util.adt.a.a_2 E();

	/** setX */
	void d(float pX);

	/** setY */
	void e(float pY);

	/** setPosition */
	void e(float pX, float pY);

	/** setRotation */
	void h(float pRotation);

	/** setScale */
	void b(float pScale);

	/** setScale(x, y) */
	void d(float pScaleX, float pScaleY);

	/** setAlpha */
	void n(float pAlpha);

	/** setColor */
	void a(org.andengine.util.adt.a.a_2 pColor);

	/** setColor */
	void a(float pRed, float pGreen, float pBlue);

	/** setColor */
	void a(float pRed, float pGreen, float pBlue, float pAlpha);

	/** setZIndex */
	void b(int pZIndex);

	/** setVisible */
	void c(boolean pVisible);

	boolean isVisible();

	/** attachChild */
	void a(c_2 pEntity);

	/** detachChild */
	boolean d(c_2 pEntity);

	/** detachSelf */
	boolean F();

	/** dispose */
	void R();

	/** registerEntityModifier */
	void a(org.andengine.entity.modifier.e_2 pEntityModifier);

	/** unregisterEntityModifier */
	boolean b(org.andengine.entity.modifier.e_2 pEntityModifier);

	/** registerUpdateHandler */
	void a(IUpdateHandler pUpdateHandler);

	/** unregisterUpdateHandler */
	boolean b(IUpdateHandler pUpdateHandler);

	/** Called by the new parent on attach and with null on detach. */
	void setParent(c_2 pParent);

	/** IDrawHandler.onDraw: draws the entity and its children if visible. */
	void onDraw(org.andengine.opengl.util.b_2 pGLState, org.andengine.engine.a.a_2 pCamera);
}
