/*
 * Strip sprite whose a(float) override runs super.a, then sets upperSlider's d(...) to -21 + half
 * the slider's s() + q() + half s().
 */
package app.levelscene;

class UpperStrip extends org.andengine.entity.e.f {
    final LevelScene scene;

    UpperStrip(LevelScene level, float f, float f1, float f2, float f3,
                      org.andengine.opengl.texture.a.b_2 texturereg, org.andengine.opengl.vbo.e_2 vbomanager) {
        super(f, f1, f2, f3, texturereg, vbomanager);
        scene = level;
    }

    @Override
    protected void a(float f)
    {
        super.a(f);
        scene.upperSlider.d(-21.0F + scene.upperSlider.s()/2.0f+q()+s()/2.0f);
    }
}
