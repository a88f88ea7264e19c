/*
 * Single callback that receives the outcome of launchPurchase or of the activity result that
 * finishes it.
 */
package iab;

/** Called when a purchase flow finishes; the purchase is null on failure. */
public interface PurchaseFinishedListener {
	void onPurchaseFinished(BillingResult result, Purchase purchase);
}
