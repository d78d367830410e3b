package com.tapjoy;

/**
 * Stand-in for Tapjoy's point-total callback (com.tapjoy SDK, not in this repository).
 */
public interface TapjoyNotifier {
	void getUpdatePoints(String currencyName, int pointTotal);

	void getUpdatePointsFailed(String error);
}
