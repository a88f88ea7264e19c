/*
 * Listens to a modifier for a GameLevelScene: the a and b callbacks cast their arguments and go to
 * onFinished and onStarted. Only finishing acts, by hiding the scene controller's trash; starting
 * does nothing.
 */
package main;

import org.andengine.util.modifier.IModifier;

class ModifierPauseListener implements org.andengine.entity.modifier.f {
  final GameLevelScene scene;

  ModifierPauseListener(GameLevelScene scene) {
    this.scene = scene;
  }

  @Override
  public void a(IModifier modifier, Object paramObject) {
    this.onFinished((IModifier) modifier, (org.andengine.entity.c_2) paramObject);
  }

  public void onStarted(IModifier modifier, org.andengine.entity.c_2 paramObject) {
  }

  @Override
  public void b(IModifier modifier, Object paramObject) {
    this.onStarted((IModifier) modifier, (org.andengine.entity.c_2) paramObject);
  }

  public void onFinished(IModifier modifier, org.andengine.entity.c_2 paramObject) {
    scene.controller.setTrashVisible(false);
  }
}
