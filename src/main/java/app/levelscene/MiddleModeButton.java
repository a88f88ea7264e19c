/*
 * Mode button that calls setMode(0, true) on its LevelScene for touches whose f() is true, and
 * returns true for every event; LevelScene stores it as topButton.
 */
package app.levelscene;

import main.MainActivity;

class MiddleModeButton extends ColorToggleButton {
    final LevelScene scene;

    MiddleModeButton(LevelScene level, int i, float f, float f1, org.andengine.opengl.vbo.e_2 vbomanager, MainActivity activity) {
        super(i, f, f1, vbomanager, activity);
        scene = level;
    }

    @Override
    public boolean a(org.andengine.input.a.a_2 touchEvent, float f,
                     float f1) {
        if(touchEvent.f())
        {
            scene.setMode(0, true);
        }
        return true;
    }
}
