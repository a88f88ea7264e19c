/*
 * Single callback for the result of startSetup, which posts it once.
 */
package iab;

/** Called once when the helper's setup finishes, successfully or not. */
public interface SetupFinishedListener {
	void onSetupFinished(BillingResult result);
}
