/*
 * Callback that hands its fired handler to the LevelScene's b(...) and calls c(false) on
 * tutorialPanel.
 */
package app.levelscene;

class HintTimerCallback implements org.andengine.engine.handler.c.a_2 {
    final LevelScene owner;

    HintTimerCallback(LevelScene level) {
        owner = level;
    }

    @Override
    public void a(org.andengine.engine.handler.c.b_2 ontimerhandler) {
        owner.b(ontimerhandler);
        owner.tutorialPanel.c(false);
    }
}
