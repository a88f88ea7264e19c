/*
 * Holds two static helpers: one logs purchase states other than purchased, the other checks a
 * purchase's signature.
 */
package iab;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/** Purchase-state logging and the check of a purchase's signature against the app's public key. */
public class BillingUtils {

	/** Logs a purchase state that is not "purchased" (0). */
	public static void handlePurchaseState(int state) {
		// State 1 logs cancelled, 2 logs refunded, and any other non-zero value, such as 5, logs
		// its number.
		if (state != 0)
			Log.w("iab", "Purchase state " + (state == 1 ? "cancelled" : state == 2 ? "refunded" : String.valueOf(state)));
	}

	/** True only if the signature is a valid SHA1withRSA signature of the data under the base64 X.509 public key. */
	static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
		// Any empty or null input fails before the key is read.
		if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature))
			return false;
		try {
			// The key is decoded and built afresh on each call; a malformed key lands in the catch
			// and fails.
			PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
			Signature sig = Signature.getInstance("SHA1withRSA");
			sig.initVerify(key);
			// The bytes are taken as UTF-8, so the data must be the exact string that was signed.
			sig.update(signedData.getBytes("UTF-8"));
			return sig.verify(Base64.decode(signature, Base64.DEFAULT));
		} catch (Exception e) {
			// An unreadable key or signature cannot verify anything.
			return false;
		}
	}
}
