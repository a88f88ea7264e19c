/*
 * Base activity that ties in-app billing to startup and teardown. onCreate first reports the
 * in-memory owned list to the subclass through onInventoryLoaded and onPurchaseUpdated. It then
 * reads the first line of a bundled asset, runs it through xorChars and gives the result to a new
 * iab.BillingHelper, then hands that helper a SetupListener. The listener fields each hold this
 * activity, so store callbacks can reach the hooks that subclasses override. onDestroy passes the
 * helper one last call and clears the field.
 */
package main;

import android.content.Intent;
import android.os.Bundle;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashSet;

public abstract class BillingBaseActivity extends org.andengine.a.a.h {

	// The helper object
	iab.BillingHelper billingHelper;

	/**
	 * Names of unlocked scenes. onCreate passes this list to onInventoryLoaded, and saveUnlocks
	 * adds to it before writing it out.
	 */
	public ArrayList<String> ownedItems = new ArrayList<String>();

	/** Where saveUnlocks keeps the unlocked scenes. */
	static final String UNLOCKS = "unlocks";

	/**
	 * Filled by createLevels during resource loading; index 0 to 3 follows the same level order
	 * that loadScene uses for sceneId.
	 */
	public ArrayList<GameLevelScene> scenes = new ArrayList<GameLevelScene>();

	protected abstract void createLevels(ArrayList _scenes, final boolean _scenesOnly);

	/** Keeps every scene that is finished (bought) beside those kept before. */
	void saveUnlocks() {
		for (GameLevelScene s : scenes) {
			// The contains check keeps each name only once. putStringSet then replaces the whole
			// stored set with this list.
			if (s.sceneFinished && !ownedItems.contains(s.sceneName)) ownedItems.add(s.sceneName);
		}
		getSharedPreferences(UNLOCKS, MODE_PRIVATE).edit().putStringSet(UNLOCKS, new HashSet<String>(ownedItems)).apply();
	}

	/** Input stays locked while a store request is pending. */
	void setBusy(boolean busy) {
		MainActivity.setInputLocked(busy);
	}

	void showError(String message) {
		a(message);
	}

	public void showMessage(String message) {
		a(message);
	}

	// Listener that's called when we finish querying the items we own
	iab.QueryInventoryListener inventoryListener = new InventoryListener(this);

	// Callback for when a purchase is finished
	iab.PurchaseFinishedListener purchaseListener = new PurchaseListener(this);

	// Called when consumption is complete
	iab.ConsumeFinishedListener consumeListener = new ConsumeListener(this);

	protected void onSetupComplete() {
	}

	void onKeyReceived(String key) {
	}

	protected abstract void onInventoryLoaded(ArrayList<String> ownedItems, boolean firstRun) throws IOException;

	protected void onPurchasesRestored(boolean initialTime) {
	}

	void onPurchaseUpdated() {
	}

	void onConsumed(String item) {
	}

	/**
	 * Each char is XORed with key, cut to 16 bits. With key 1, 'A' (65) becomes '@' (64). A second
	 * call with the same key gives back the starting text.
	 */
	static String xorChars(String txt, int key) {
		char[] chars = txt.toCharArray();

		for (int x = 0; x < chars.length; x++) {
			chars[x] ^= key;
		}

		return String.valueOf(chars);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// The result goes on to the parent activity only when the helper's call returns false.
		if (!billingHelper.a(requestCode, resultCode, data)) {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		try {
			// Runs before the helper exists, with firstRun true. An IOException is printed and
			// startup goes on.
			onInventoryLoaded(ownedItems, true);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		onPurchaseUpdated();

		InputStream inputStream;

		String base64EncodedPublicKey = "fuckoff";
		try {

			inputStream = this.getAssets().open("gfx/textureRegions.dat");
			InputStreamReader reader = new InputStreamReader(inputStream);
			BufferedReader bufferedReader = new BufferedReader(reader);

			// Only the first line of the asset is used. If opening or reading fails, the key keeps
			// its initial value.
			base64EncodedPublicKey = bufferedReader.readLine();

			// The key is stored XOR-obfuscated in the asset
			base64EncodedPublicKey = xorChars(base64EncodedPublicKey, 18);
			bufferedReader.close();
			reader.close();
			inputStream.close();
		} catch (IOException e) {
		}

		// Create the helper, passing it our context and the key
		billingHelper = new iab.BillingHelper(this, base64EncodedPublicKey);

		billingHelper.a(false, "KIDDOBILLING");

		billingHelper.a(new SetupListener(this));
	}

	@Override
	public void onDestroy() {

		// onDestroy can run before onCreate has built the helper, so the helper is checked for
		// null first.
		if (billingHelper != null) {
			billingHelper.a();
		}
		billingHelper = null;
		super.onDestroy();
	}
}
