/*
 * Holds the swipe's signed offset and updates MainMenuScreen around one swipe modifier.
 * swipeBlocked stays true from start to finish. On finish, focusedCardIndex moves by one: up for a
 * negative direction, down for zero or positive.
 */
package main;

import org.andengine.util.modifier.IModifier;

// Tracks the menu swipe modifier
class ModifierListener implements org.andengine.entity.modifier.f {

	final MainMenuScreen screen;
	// Direction of the swipe that started the modifier
	private final float direction;

	ModifierListener(MainMenuScreen mainMenuScreen, float xmove) {
		screen = mainMenuScreen;
		direction = xmove;
	}

	// Swipe finished: move the selection in the swipe's direction
	@Override
	public void a(IModifier pModifier, org.andengine.entity.c_2 pItem) {
		screen.swipeBlocked = false;
		if (direction < 0) {
			screen.focusedCardIndex++;
		} else {
			screen.focusedCardIndex--;
		}
	}

	// Swipe started
	@Override
	public void b(IModifier pModifier, org.andengine.entity.c_2 pItem) {
		screen.swipeBlocked = true;
	}
}
