/*
 * Handles the inventory query result: a failure shows an error and stops; otherwise scenes owning
 * a purchase in state 0 get sceneFinished set, then unlocks are saved and busy is cleared.
 */
package main;

import iab.BillingResult;
import iab.BillingUtils;
import iab.Inventory;
import iab.Purchase;
import iab.QueryInventoryListener;

class InventoryListener implements QueryInventoryListener {

	final BillingBaseActivity activity;

	InventoryListener(BillingBaseActivity b) {
		activity = b;
	}

	@Override
	public void onQueryInventoryFinished(final BillingResult result,
			final Inventory inventory) {

		if (result.isFailure()) {
			activity.showError("Failed to query inventory: " + result);
			return;
		}

		// sceneName doubles as the purchase key here, as it does when PurchaseListener compares it
		// with the SKU; scenes absent from the inventory are left unchanged.
		for (GameLevelScene s : activity.scenes) {
			if (!inventory.hasPurchase(s.sceneName))
				continue;

			final Purchase purchase = inventory.getPurchase(s.sceneName);
			if(purchase.getPurchaseState()==0){
				s.sceneFinished=true;
			}
			BillingUtils.handlePurchaseState(inventory.getPurchase(s.sceneName).getPurchaseState());
		}
		activity.saveUnlocks();
		activity.setBusy(false);
	}
}
