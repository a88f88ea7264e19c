/*
 * Each onUpdate lowers q() by 200 per elapsed second through d(). Once q() plus half of s() falls
 * below 0, it resets to 1280 plus half of s(). Example: with s() 100 and q() 10, 0.5 s gives -90,
 * and since -90 + 50 < 0 it resets to 1330.
 */
package game.level;

class ScrollHandlerFast implements org.andengine.engine.handler.c_2 {
    org.andengine.entity.c_2 sprite;
    final CarLevel level;
    public ScrollHandlerFast(CarLevel level, org.andengine.entity.c_2 sprite) {
        this.level = level;
        this.sprite = sprite;
    }

    @Override
    public void onUpdate(float pSecondsElapsed) {
        sprite.d(sprite.q() - 200 * pSecondsElapsed);
        if (sprite
                .q() + sprite
                .s() / 2 < 0) {
            sprite.d(1280
                    + sprite
                    .s() / 2);
        }
    }

    @Override
    public void reset() {
    }
}
