/*
 * Handles a finished purchase. A failure shows an error and clears busy. A success marks every
 * scene whose sceneName equals the SKU as finished, thanks the user, saves unlocks and clears
 * busy, once for each match.
 */
package main;

import iab.BillingResult;
import iab.Purchase;
import iab.PurchaseFinishedListener;

class PurchaseListener implements PurchaseFinishedListener {

	final BillingBaseActivity activity;

	PurchaseListener(BillingBaseActivity b){
		activity = b;
	}


	@Override
	public void onPurchaseFinished(final BillingResult result, final Purchase purchase) {

		if (result.isFailure()) {
			activity.showError("Run this application again. Error purchasing: " + result.getMessage());
			activity.setBusy(false);
		} else {
			
			// If no sceneName matches the SKU, this branch shows nothing and leaves busy as it
			// was.
			for (GameLevelScene s : activity.scenes) {
				if (purchase.getSku().equals(s.sceneName)){
					s.sceneFinished=true;
					activity.showMessage("Thank you for unlocking this scene!");
					activity.saveUnlocks();
					activity.setBusy(false);
				}
			}
		}
	}
}
