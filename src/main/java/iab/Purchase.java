/*
 * Parses one purchase's JSON, keeping the SKU, the state and the raw text.
 */
package iab;

import org.json.JSONException;
import org.json.JSONObject;

/** One owned in-app item, read from the store's purchase data (JSON). */
public class Purchase {

	final String sku;
	final int purchaseState;
	final String originalJson;

	Purchase(String json) throws JSONException {
		JSONObject o = new JSONObject(json);
		originalJson = json;
		// A missing productId throws JSONException, which the billing helper turns into
		// BAD_RESPONSE.
		sku = o.getString("productId");
		// A missing purchaseState reads as 0, purchased.
		purchaseState = o.optInt("purchaseState", 0);
	}

	public String getSku() {
		return sku;
	}

	/** 0 purchased, 1 cancelled, 2 refunded. */
	public int getPurchaseState() {
		return purchaseState;
	}

	@Override
	public String toString() {
		return "Purchase: " + originalJson;
	}
}
