/*
 * Mode button that calls setMode(4, true) on its LevelScene for touch events whose f() is true,
 * and returns true for every event whatever its type.
 */
package app.levelscene;

import main.MainActivity;

class BottomModeButton extends ColorToggleButton {
    final LevelScene scene;

    BottomModeButton(LevelScene level, int i, float f, float f1, org.andengine.opengl.vbo.e_2 vbomanager, MainActivity activity) {
        super(i, f, f1, vbomanager, activity);
        scene = level;
    }
    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent,
                     float f, float f1) {
        if(touchEvent.f())
        {
            scene.setMode(4, true);
        }
        return true;
    }
}
