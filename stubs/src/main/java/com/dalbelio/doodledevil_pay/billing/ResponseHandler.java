package com.dalbelio.doodledevil_pay.billing;

import android.content.Context;

/**
 * Stand-in for the market billing client's response handler (outside code the game was written
 * against, not in this repository): passes the market's answers to the registered observer, each
 * posted on the observer's Handler. A completed purchase is first written to the purchase
 * database, as the real client does.
 */
public class ResponseHandler {
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	static void checkBillingSupportedResponse(final boolean supported) {
		final PurchaseObserver o = sPurchaseObserver;
		if (o != null) {
			o.mHandler.post(() -> o.onBillingSupported(supported));
		}
	}

	static void responseCodeReceived(final BillingService.RequestPurchase request,
			final Consts.ResponseCode code) {
		final PurchaseObserver o = sPurchaseObserver;
		if (o != null) {
			o.mHandler.post(() -> o.onRequestPurchaseResponse(request, code));
		}
	}

	static void responseCodeReceived(final BillingService.RestoreTransactions request,
			final Consts.ResponseCode code) {
		final PurchaseObserver o = sPurchaseObserver;
		if (o != null) {
			o.mHandler.post(() -> o.onRestoreTransactionsResponse(request, code));
		}
	}

	static void purchaseResponse(Context context, final Consts.PurchaseState state,
			final String productId, final long purchaseTime, final String payload) {
		// The database write runs on the caller's thread before this returns, whereas the sample
		// client starts a background thread for it; only the observer call is posted.
		PurchaseDatabase db = new PurchaseDatabase(context);
		final int quantity = db.updatePurchase(productId, state);
		db.close();
		final PurchaseObserver o = sPurchaseObserver;
		if (o != null) {
			o.mHandler.post(() -> o.onPurchaseStateChange(state, productId, quantity, purchaseTime,
					payload));
		}
	}
}
