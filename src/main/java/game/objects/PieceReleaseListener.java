package game.objects;

/**
 * Runs when the 0.2 s timer set in onRelease fires. It clears the drop effect and unregisters the
 * timer from the piece.
 */
class PieceReleaseListener implements org.andengine.engine.handler.c.a_2 {
	
	final Piece piece;
	
	PieceReleaseListener(Piece piece) {
		this.piece = piece;
	}
	
	@Override
	public void a(org.andengine.engine.handler.c.b_2 pTimer) {
		piece.level.world.controller.dropParticles.a(false);
		piece.b(pTimer);
	}
};
