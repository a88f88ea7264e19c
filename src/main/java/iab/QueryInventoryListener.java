/*
 * Single callback that receives a queryInventory result together with the owned items.
 */
package iab;

/** Called when an inventory query finishes; the inventory is null on failure. */
public interface QueryInventoryListener {
	void onQueryInventoryFinished(BillingResult result, Inventory inventory);
}
