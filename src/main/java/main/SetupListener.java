/*
 * Runs when billing setup ends: a failure shows an error, a missing inventoryListener or
 * billingHelper ends it silently, and otherwise the inventory query starts with the activity's
 * inventoryListener.
 */
package main;

import iab.BillingResult;
import iab.SetupFinishedListener;

class SetupListener implements SetupFinishedListener {

	final BillingBaseActivity activity;

	SetupListener(BillingBaseActivity b) {
		activity = b;
	}

	@Override
	public void onSetupFinished(final BillingResult result) {

		if (!result.isSuccess()) {
			activity.showError("Problem setting up in-app billing: " + result);
			return;
		}

		if (activity.inventoryListener == null || activity.billingHelper == null)
			return;

		activity.billingHelper.queryInventory(activity.inventoryListener);

	}
}
