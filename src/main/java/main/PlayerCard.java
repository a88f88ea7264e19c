/*
 * A LevelTile that also keeps its owning menu screen; all other arguments go unchanged to the
 * LevelTile constructor.
 */
package main;

class PlayerCard extends LevelTile {
	final MainMenuScreen owner;

	PlayerCard(MainMenuScreen owner, LevelSelectScene pictureList, GameLevelScene gameLevelScene, int position, float x, float y, org.andengine.opengl.texture.a.b_2 region, org.andengine.opengl.vbo.e_2 vbo, int sceneId) {
		super(pictureList, gameLevelScene, position, x, y, region, vbo, sceneId);
		this.owner = owner;
	}

}
