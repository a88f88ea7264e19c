/*
 * Pairs a response code with a message that carries that code, and counts only OK as success.
 */
package iab;

/** The outcome of a billing operation: the store's response code and a message. */
public class BillingResult {

	final int response;
	final String message;

	public BillingResult(int response, String message) {
		this.response = response;
		// For example, (0, "Setup successful.") gives the message "Setup successful. (response:
		// 0)".
		this.message = message + " (response: " + response + ")";
	}

	public boolean isSuccess() {
		return response == BillingHelper.OK;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "BillingResult: " + message;
	}
}
