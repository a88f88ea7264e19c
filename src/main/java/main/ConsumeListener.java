/*
 * Implements ConsumeFinishedListener but declares no methods; it only keeps the
 * BillingBaseActivity it was built with.
 */
package main;

import iab.ConsumeFinishedListener;

class ConsumeListener implements ConsumeFinishedListener {

	final BillingBaseActivity activity;

	ConsumeListener(BillingBaseActivity b) {
		activity = b;
	}

}
