package com.dalbelio.doodledevil_pay.billing;

import android.content.Context;

/**
 * Stand-in for the market billing client's service (outside code the game was written against,
 * not in this repository). There is no market on this machine: billing support is answered yes,
 * a purchase request is sent and answered unpaid (RESULT_SERVICE_UNAVAILABLE), and a restore
 * answers RESULT_OK with nothing to restore. Only completePurchase, which only a test calls,
 * completes a purchase.
 */
public class BillingService {
	private final Context mContext;

	public static class RequestPurchase {
		public final String mProductId;
		public final String mDeveloperPayload;

		RequestPurchase(String productId, String developerPayload) {
			mProductId = productId;
			mDeveloperPayload = developerPayload;
		}
	}

	public static class RestoreTransactions {
	}

	public BillingService(Context context) {
		mContext = context;
	}

	public boolean checkBillingSupported() {
		ResponseHandler.checkBillingSupportedResponse(true);
		return true;
	}

	/** Sends the request; true when it was sent. The answer comes to the observer later. */
	public boolean requestPurchase(String productId, String developerPayload) {
		ResponseHandler.responseCodeReceived(new RequestPurchase(productId, developerPayload),
				Consts.ResponseCode.RESULT_SERVICE_UNAVAILABLE);
		return true;
	}

	public boolean restoreTransactions() {
		ResponseHandler.responseCodeReceived(new RestoreTransactions(), Consts.ResponseCode.RESULT_OK);
		return true;
	}

	/**
	 * Test only: the market's answer that productId was bought. It is stored in the purchase
	 * database and the observer gets onPurchaseStateChange(PURCHASED, ...).
	 */
	public void completePurchase(String productId) {
		ResponseHandler.purchaseResponse(mContext, Consts.PurchaseState.PURCHASED, productId,
				System.currentTimeMillis(), "");
	}
}
