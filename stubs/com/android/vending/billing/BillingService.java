// Stand-in for Google Play's in-app billing service (the store side of billing API v3): it sells nothing; only a test's own recordPurchase makes an item owned.
package com.android.vending.billing;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingService {

	public static final String RESPONSE_CODE = "RESPONSE_CODE";
	public static final String INAPP_PURCHASE_DATA_LIST = "INAPP_PURCHASE_DATA_LIST";
	public static final int RESULT_OK = 0, RESULT_BILLING_UNAVAILABLE = 3, RESULT_ITEM_UNAVAILABLE = 4, RESULT_ITEM_ALREADY_OWNED = 7;

	// SKU -> time of purchase, filled only by tests
	private static final Map<String, Long> owned = new LinkedHashMap<String, Long>();

	private BillingService() {
	}

	/** For tests only: the store now reports this item as bought. */
	public static synchronized void recordPurchase(String sku) {
		owned.put(sku, System.currentTimeMillis());
	}

	/** For tests only: forget every recorded purchase. */
	public static synchronized void clear() {
		owned.clear();
	}

	/** The store supports managed ("inapp") items only. */
	public static int isBillingSupported(String packageName, String type) {
		return "inapp".equals(type) ? RESULT_OK : RESULT_BILLING_UNAVAILABLE;
	}

	/** The owned items' purchase data (JSON). */
	public static synchronized Bundle getPurchases(String packageName, String type) {
		Bundle b = new Bundle();
		ArrayList<String> data = new ArrayList<String>();
		if ("inapp".equals(type)) {
			for (Map.Entry<String, Long> e : owned.entrySet())
				data.add(purchaseData(packageName, e.getKey(), e.getValue()));
		}
		b.putInt(RESPONSE_CODE, isBillingSupported(packageName, type));
		// Only the purchase data list is returned here; the real billing service also puts
		// INAPP_PURCHASE_ITEM_LIST and INAPP_DATA_SIGNATURE_LIST in this bundle, and code that
		// reads them finds them missing.
		b.putStringArrayList(INAPP_PURCHASE_DATA_LIST, data);
		return b;
	}

	/** Answers a purchase request: "already owned" for a recorded item, otherwise refused (no purchase screen is ever offered). */
	public static synchronized Bundle getBuyIntent(String packageName, String sku, String type) {
		Bundle b = new Bundle();
		int response = isBillingSupported(packageName, type);
		if (response == RESULT_OK)
			response = owned.containsKey(sku) ? RESULT_ITEM_ALREADY_OWNED : RESULT_ITEM_UNAVAILABLE;
		b.putInt(RESPONSE_CODE, response);
		return b;
	}

	private static String purchaseData(String packageName, String sku, long time) {
		try {
			return new JSONObject().put("packageName", packageName).put("productId", sku).put("purchaseTime", time)
					.put("purchaseState", 0).put("purchaseToken", "inapp:" + packageName + ":" + sku).toString();
		} catch (JSONException e) {
			throw new IllegalStateException(e);
		}
	}
}
