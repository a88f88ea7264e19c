package app.levelscene;

/**
 * Keeps scene but adds no behaviour; the SaveSceneButtons are attached to it.
 */
class Backdrop extends org.andengine.entity.a_2 {
    final LevelScene scene;

    Backdrop(LevelScene level, float f, float f1, float f2, float f3) {
        super(f, f1, f2, f3);
        scene = level;
    }
}
