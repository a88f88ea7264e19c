/*
 * Mirror of ParallaxBackground: its a(color) applies the color to itself, then sends the color's
 * a(), b() and c() values to the level's backgroundLayer.
 */
package game.level;

class ParallaxForeground extends org.andengine.entity.e.f {
    final CarLevel level;
    ParallaxForeground(CarLevel level, float x, float y, org.andengine.opengl.texture.a.b_2 texture, org.andengine.opengl.vbo.e_2 engine) {
        super(x, y, texture, engine);
        this.level = level;
    }

    @Override
    public void a(org.andengine.util.adt.a.a_2 color) {
        super.a(color);
        // keep the paired layer in step with this one
        level.backgroundLayer.a(color.a(), color.b(), color.c());
    }
}
