package com.dalbelio.doodledevil_pay.billing;

/**
 * Stand-in for the market billing client's constants (outside code the game was written
 * against, not in this repository): purchase states and the market's response codes.
 */
public class Consts {
	public enum PurchaseState {
		PURCHASED, CANCELED, REFUNDED
	}

	public enum ResponseCode {
		RESULT_OK, RESULT_USER_CANCELED, RESULT_SERVICE_UNAVAILABLE, RESULT_BILLING_UNAVAILABLE,
		RESULT_ITEM_UNAVAILABLE, RESULT_DEVELOPER_ERROR, RESULT_ERROR
	}
}
