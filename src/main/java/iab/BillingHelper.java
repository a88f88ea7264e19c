/*
 * Drives in-app billing through BillingService and posts each step to a Handler on the main looper
 * until the helper is disposed. Setup sets setupDone, which queries and purchases check when their
 * step runs. From launchPurchase on, pendingListener marks a purchase as busy. The purchase either
 * ends inside its posted step or waits for the activity result that matches pendingRequestCode,
 * and finishPurchase always clears both before it tells the listener.
 */
package iab;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.android.vending.billing.BillingService;

import java.util.ArrayList;

import org.json.JSONException;

/**
 * In-app billing helper: sets up the store connection, queries owned items and runs the purchase flow. Every
 * callback runs on the main looper. Answers the billing service gives in-process (setup, owned items, "already
 * owned") come from the store itself and are trusted; purchase data that arrives through onActivityResult from a
 * purchase screen is accepted only if its signature verifies against the public key.
 */
public class BillingHelper {

	/**
	 * The negative codes are created by this class itself to report failures it detects.
	 */
	public static final int OK = 0, USER_CANCELED = 1, BILLING_UNAVAILABLE = 3, ERROR = 6, ITEM_ALREADY_OWNED = 7;
	public static final int BAD_RESPONSE = -1002, VERIFICATION_FAILED = -1003, SEND_INTENT_FAILED = -1004;
	static final String ITEM_TYPE_INAPP = "inapp";

	final String packageName;
	final String publicKey;
	/**
	 * Bound to the main looper whatever thread builds the helper, so posted steps and the
	 * callbacks they make run there.
	 */
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean debug;
	String tag = "BillingHelper";
	/**
	 * disposed stops post from queuing anything new; setupDone gates inventory queries and
	 * purchases.
	 */
	boolean setupDone, disposed;

	// The purchase in progress: its listener, and its request code once a purchase screen was started
	PurchaseFinishedListener pendingListener;
	/**
	 * -1 marks that no purchase screen has been started.
	 */
	int pendingRequestCode = -1;

	public BillingHelper(Context context, String base64PublicKey) {
		packageName = context.getPackageName();
		publicKey = base64PublicKey;
	}

	/** enableDebugLogging */
	public void a(boolean debug, String tag) {
		this.debug = debug;
		this.tag = tag;
	}

	/** startSetup: asks the service whether it sells managed items; calls back once. */
	public void a(final SetupFinishedListener l) {
		post(new Runnable() {
			@Override
			public void run() {
				int response = BillingService.isBillingSupported(packageName, ITEM_TYPE_INAPP);
				// Any response other than OK, such as 3, leaves setupDone false.
				setupDone = response == OK;
				log("Setup finished, response " + response);
				l.onSetupFinished(new BillingResult(response, setupDone ? "Setup successful." : "Billing unavailable."));
			}
		});
	}

	/** Queries the managed items the user owns. */
	public void queryInventory(final QueryInventoryListener l) {
		post(new Runnable() {
			@Override
			public void run() {
				// Checked when the step runs: the Handler runs posts in order, so a query posted
				// right after startSetup sees its outcome.
				if (!setupDone) {
					l.onQueryInventoryFinished(new BillingResult(BILLING_UNAVAILABLE, "Billing is not set up."), null);
					return;
				}
				Inventory inv = new Inventory();
				BillingResult r = queryPurchases(inv);
				log("Inventory query: " + r);
				l.onQueryInventoryFinished(r, r.isSuccess() ? inv : null);
			}
		});
	}

	/** Starts buying a managed item. Without setup, or with a purchase in progress, the listener is told the failure at once. */
	public void launchPurchase(final Activity act, final String sku, final int requestCode, PurchaseFinishedListener l) {
		// Both refusals answer at once, before anything is posted, and leave the purchase in
		// progress untouched.
		if (!setupDone || pendingListener != null) {
			l.onPurchaseFinished(new BillingResult(setupDone ? ERROR : BILLING_UNAVAILABLE, setupDone ? "Another purchase is in progress." : "Billing is not set up."), null);
			return;
		}
		// Set before posting, so a second launchPurchase that arrives before this step runs is
		// refused as in progress.
		pendingListener = l;
		post(new Runnable() {
			@Override
			public void run() {
				Bundle b = BillingService.getBuyIntent(packageName, sku, ITEM_TYPE_INAPP);
				int response = b.getInt(BillingService.RESPONSE_CODE);
				log("Buy request for " + sku + ", response " + response);
				// An item the store reports as owned is looked up in a fresh inventory and
				// reported as a success with its Purchase, or as BAD_RESPONSE if the query
				// succeeds without it.
				if (response == ITEM_ALREADY_OWNED) {
					Inventory inv = new Inventory();
					BillingResult r = queryPurchases(inv);
					if (r.isSuccess() && inv.hasPurchase(sku))
						finishPurchase(new BillingResult(OK, "Item already owned."), inv.getPurchase(sku));
					else
						finishPurchase(r.isSuccess() ? new BillingResult(BAD_RESPONSE, "Owned item missing from inventory.") : r, null);
				} else if (response != OK) {
					finishPurchase(new BillingResult(response, "Unable to buy item."), null);
				} else {
					// The store offers its purchase screen; its answer comes back through onActivityResult
					PendingIntent pi = b.getParcelable("BUY_INTENT");
					try {
						if (pi == null)
							throw new IntentSender.SendIntentException("No purchase screen offered.");
						// Stored just before the screen starts; until then, an activity result
						// with this code is not claimed.
						pendingRequestCode = requestCode;
						act.startIntentSenderForResult(pi.getIntentSender(), requestCode, new Intent(), 0, 0, 0);
					} catch (IntentSender.SendIntentException e) {
						finishPurchase(new BillingResult(SEND_INTENT_FAILED, "Failed to send intent."), null);
					}
				}
			}
		});
	}

	/** handleActivityResult: true only for the request code of the purchase screen in progress. */
	public boolean a(int requestCode, int resultCode, Intent data) {
		// With a purchase pending on request code 10, a result for code 10 is handled and one for
		// code 11 returns false.
		if (pendingListener == null || requestCode != pendingRequestCode)
			return false;
		if (data == null) {
			finishPurchase(new BillingResult(BAD_RESPONSE, "Null data in purchase result."), null);
			return true;
		}
		// A result without a response code counts as OK, so resultCode alone decides.
		int response = data.getIntExtra(BillingService.RESPONSE_CODE, OK);
		if (resultCode != Activity.RESULT_OK || response != OK) {
			// RESULT_CANCELED with response OK becomes USER_CANCELED (1); RESULT_CANCELED with
			// response 6 stays 6; RESULT_OK with response 1 stays 1.
			int code = resultCode == Activity.RESULT_CANCELED && response == OK ? USER_CANCELED : response;
			finishPurchase(new BillingResult(code, "Purchase not completed."), null);
			return true;
		}
		String json = data.getStringExtra("INAPP_PURCHASE_DATA"), signature = data.getStringExtra("INAPP_DATA_SIGNATURE");
		// Missing or empty data or signature also fail here, since verifyPurchase rejects empty
		// strings.
		if (!BillingUtils.verifyPurchase(publicKey, json, signature)) {
			finishPurchase(new BillingResult(VERIFICATION_FAILED, "Signature verification failed."), null);
			return true;
		}
		try {
			finishPurchase(new BillingResult(OK, "Purchase successful."), new Purchase(json));
		} catch (JSONException e) {
			finishPurchase(new BillingResult(BAD_RESPONSE, "Bad purchase data."), null);
		}
		return true;
	}

	/** dispose: drops pending callbacks; safe to call more than once. */
	public void a() {
		// Repeated calls only set the same values again, so a second call has no further effect.
		disposed = true;
		setupDone = false;
		pendingListener = null;
		pendingRequestCode = -1;
		// A null token removes every queued step, so steps posted before dispose never run.
		handler.removeCallbacksAndMessages(null);
	}

	BillingResult queryPurchases(Inventory inv) {
		Bundle b = BillingService.getPurchases(packageName, ITEM_TYPE_INAPP);
		int response = b.getInt(BillingService.RESPONSE_CODE);
		if (response != OK)
			return new BillingResult(response, "Error refreshing inventory.");
		ArrayList<String> data = b.getStringArrayList(BillingService.INAPP_PURCHASE_DATA_LIST);
		// One unparseable entry ends the whole query with BAD_RESPONSE; callers then pass null
		// instead of the partly filled inventory.
		try {
			for (String json : data)
				inv.addPurchase(new Purchase(json));
		} catch (JSONException e) {
			return new BillingResult(BAD_RESPONSE, "Bad purchase data.");
		}
		return new BillingResult(OK, "Inventory refresh successful.");
	}

	// Called on the main looper: from a posted step or from onActivityResult
	void finishPurchase(BillingResult r, Purchase p) {
		// The listener is taken and the state cleared before the call, so the listener may start
		// another purchase from inside its callback.
		PurchaseFinishedListener l = pendingListener;
		pendingListener = null;
		pendingRequestCode = -1;
		if (r.isFailure())
			Log.e(tag, "Purchase failed: " + r);
		l.onPurchaseFinished(r, p);
	}

	void post(Runnable r) {
		// After dispose, the runnable is dropped without notice, so whatever listener it would
		// have called is never told.
		if (!disposed)
			handler.post(r);
	}

	void log(String msg) {
		if (debug)
			Log.d(tag, msg);
	}
}
