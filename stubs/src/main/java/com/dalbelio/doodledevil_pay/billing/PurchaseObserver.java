package com.dalbelio.doodledevil_pay.billing;

import android.app.Activity;
import android.os.Handler;

/**
 * Stand-in for the market billing client's purchase observer (outside code the game was written
 * against, not in this repository). The game extends it; ResponseHandler delivers the market's
 * answers to it on its Handler.
 */
public abstract class PurchaseObserver {
	private final Activity mActivity;
	final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			Consts.ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
			Consts.ResponseCode responseCode);
}
