/*
 * Sets up in-app billing for one activity. The constructor builds the purchase observer, the
 * billing service and the purchase database, registers the observer with ResponseHandler, and then
 * asks whether billing is supported. restoreDatabase can be called after that to ask the market
 * for past transactions.
 */
package com.dalbelio.doodledevil_pay.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

/**
 * The game's link to the market billing client, one for the activity: the billing service, the
 * purchase database that MyGame reads, and the observer that receives the market's answers.
 */
public class DalbeLioBilling {
	public BillingService mBillingService;
	public PurchaseDatabase mPurchaseDatabase;
	DalbeLioPurchaseObserver mPurchaseObserver;
	Activity m_activity;

	public DalbeLioBilling(Activity activity) {
		m_activity = activity;
		mPurchaseObserver = new DalbeLioPurchaseObserver(activity, this, new Handler());
		mBillingService = new BillingService(activity);
		mPurchaseDatabase = new PurchaseDatabase(activity);
		// This runs before the support check below, so the observer is already registered when
		// that check's answer is dispatched.
		ResponseHandler.register(mPurchaseObserver);
		// The answer goes to DalbeLioPurchaseObserver.onBillingSupported.
		mBillingService.checkBillingSupported();
	}

	/**
	 * Asks the market for the transactions made before, once: the observer marks "db_initialized"
	 * in the activity's preferences when the restore succeeds.
	 */
	public void restoreDatabase() {
		SharedPreferences prefs = m_activity.getPreferences(Context.MODE_PRIVATE);
		// A missing key counts as false, so a first run always asks for the restore. Every call
		// asks again until the observer stores the flag.
		if (!prefs.getBoolean("db_initialized", false)) {
			mBillingService.restoreTransactions();
		}
	}
}
