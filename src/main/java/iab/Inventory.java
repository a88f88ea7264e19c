/*
 * Maps each SKU to its Purchase; only code in this package adds entries.
 */
package iab;

import java.util.HashMap;
import java.util.Map;

/** The items the user owns, by SKU. */
public class Inventory {

	final Map<String, Purchase> purchases = new HashMap<String, Purchase>();

	public boolean hasPurchase(String sku) {
		return purchases.containsKey(sku);
	}

	public Purchase getPurchase(String sku) {
		return purchases.get(sku);
	}

	void addPurchase(Purchase p) {
		// A second purchase with the same SKU replaces the first.
		purchases.put(p.getSku(), p);
	}
}
