/*
 * Reacts to billing-service callbacks for the game's in-app items. If billing is supported, it
 * restores the purchase database; otherwise it shows dialog 2. A purchased item id is written to
 * the default shared preferences, and the game is flagged to recheck its in-app state. Cancelled
 * or failed purchase requests, and any finished restore, clear the game's payment-in-progress
 * flag; cancel and fail also stop donate processing and log analytics events. A successful restore
 * marks the database as initialized in the activity's own preferences.
 */
package com.dalbelio.doodledevil_pay.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.flurry.android.FlurryAgent;
import com.dalbelio.doodledevil_pay.MyGame;

import org.forcas.engine.util.Debug;

public class DalbeLioPurchaseObserver extends PurchaseObserver {
	public static String IN_APP_DONATE = "donate_3";
	public static String IN_APP_HINTS_1= "hints_1";
	public static String  [] IN_APP_CREDITS = {"cred100","cred500","cred1000","cred3000","cred10000","cred25000"};
	/**
	 * Parallel to IN_APP_CREDITS by index: index 1 pairs cred500 with 500 credits.
	 */
	public static int CREDITS[]		= {100,500,1000,3000,10000,25000 };
	
    Activity m_activity; 
    DalbeLioBilling m_billing;

    public DalbeLioPurchaseObserver(Activity activity, DalbeLioBilling billing, Handler handler) {
        super(activity, handler);
        m_activity = activity;
        m_billing = billing;
    }

    @Override
    public void onBillingSupported(boolean supported) {
        Debug.i("supported: " + supported);
        if (supported) {
        	if(m_billing != null){
        		m_billing.restoreDatabase();
        	}
        } else {
            m_activity.showDialog(2);
        }
    }

    @Override
    public void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
            int quantity, long purchaseTime, String developerPayload) {
    	
    	Debug.i("onPurchaseStateChange() itemId: " + itemId + " " + purchaseState);

        if (purchaseState == Consts.PurchaseState.PURCHASED) {
        	Debug.i("******************");
			Debug.i("PurchaseState.PURCHASED");	
			Debug.i("itemId:"+itemId);
			
			// The id is stored under one fixed key, so a later purchase overwrites an earlier one.
			save(itemId);
			// The groups screen's next update compares the database with the snapshot again.
			MyGame.getInstance().m_needTestInApp = true;
		}
    }

    @Override
    public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
            Consts.ResponseCode responseCode) {
    		Debug.i("onRequestPurchaseResponse: request: "+request);
    		Debug.i(request.mProductId + ": " + responseCode);
        if (responseCode == Consts.ResponseCode.RESULT_OK) {
        	Debug.i("purchase was successfully sent to server");
        } else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
        	Debug.i("user canceled purchase");
        	
			MyGame.getInstance().mProcessingPayment = false ;
			MyGame.getInstance().stopProcessDonate();
			if(request != null){
				// Only the donate and hints products get analytics events; credit products end the
				// request silently.
				if(request.mProductId.equals(IN_APP_DONATE))
				{
					FlurryAgent.logEvent("DonateCancel");
				} else if(request.mProductId.equals(IN_APP_HINTS_1)){ 
					FlurryAgent.logEvent("BuyExtraHintsCancel");
				}
			}
		} else {
			Debug.i("purchase failed");		
			MyGame.getInstance().mProcessingPayment = false ;
			MyGame.getInstance().stopProcessDonate();
			if(request != null){
				if(request.mProductId.equals(IN_APP_DONATE))
				{
					FlurryAgent.logEvent("DonateFailed");
					MyGame.getInstance().stopProcessDonate();
				} else if(request.mProductId.equals(IN_APP_HINTS_1)){ 
					FlurryAgent.logEvent("BuyExtraHintsFailed");
				}
			}
        }
    }

    @Override
    public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
            Consts.ResponseCode responseCode) {
        if (responseCode == Consts.ResponseCode.RESULT_OK) {
        	MyGame.getInstance().mProcessingPayment = false ;
			Debug.i("completed RestoreTransactions request");
			// getPreferences is the activity-private file, separate from the default shared
			// preferences that save writes to.
			SharedPreferences prefs = m_activity.getPreferences(Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putBoolean("db_initialized", true);
			edit.commit();
        } else {
        	MyGame.getInstance().mProcessingPayment = false ;
			Debug.i("RestoreTransactions error: " + responseCode);
        }
    }    
    /**
     * Stores itemId under "inapp1" with a synchronous commit, so the value is on disk before
     * onPurchaseStateChange raises the recheck flag.
     */
    void save(String itemId)
    {
    	 // Get application preferences
    	SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(m_activity);
    	// Create an editor for saving data
    	SharedPreferences.Editor editor = settings.edit();
    	// Save all data
    	editor.putString("inapp1", itemId); 
    	// Commit changes
    	editor.commit();
    }
}
