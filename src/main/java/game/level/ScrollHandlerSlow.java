/*
 * Each onUpdate lowers q() by 100 per elapsed second, half of ScrollHandlerFast's rate. Once q()
 * drops below minus half of s(), it resets to 1280 plus half of s(). Example: with s() 200, q()
 * -110 is below -100, so it becomes 1380.
 */
package game.level;

class ScrollHandlerSlow implements org.andengine.engine.handler.c_2 {
    org.andengine.entity.c_2 sprite;

    final CarLevel level;
    public ScrollHandlerSlow(CarLevel level, org.andengine.entity.c_2 sprite) {
        this.level = level;
        this.sprite = sprite;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        sprite.d(sprite.q() - 100 * pSecondsElapsed);
        if (sprite.q() < -sprite
                .s() / 2) {
            sprite.d(1280
                    + sprite
                    .s() / 2);
        }
    }

    @Override
    public void reset() {
    }
}
