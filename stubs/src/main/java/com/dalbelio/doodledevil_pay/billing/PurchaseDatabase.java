package com.dalbelio.doodledevil_pay.billing;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Stand-in for the market billing client's purchase database (outside code the game was written
 * against, not in this repository): real SQLite, table "purchased" (productId, quantity) with the
 * number owned of each product.
 */
public class PurchaseDatabase {
	private static final String DATABASE_NAME = "purchase.db";
	private static final int DATABASE_VERSION = 1;

	private final DatabaseHelper mDatabaseHelper;
	private final SQLiteDatabase mDb;

	public PurchaseDatabase(Context context) {
		mDatabaseHelper = new DatabaseHelper(context);
		mDb = mDatabaseHelper.getWritableDatabase();
	}

	public SQLiteDatabase getDB() {
		return mDb;
	}

	public void close() {
		mDatabaseHelper.close();
	}

	/**
	 * Records a purchase state for a product: PURCHASED adds one, REFUNDED takes one back.
	 * Returns the quantity now owned.
	 */
	public synchronized int updatePurchase(String productId, Consts.PurchaseState state) {
		String[] args = { productId };
		mDb.execSQL("INSERT OR IGNORE INTO purchased (productId, quantity) VALUES (?, 0)", args);
		// Every PURCHASED call adds one, with no order id to notice a repeated report, and
		// REFUNDED takes one off. The market sample client's database instead counts history rows
		// per order id and treats a refunded purchase as still owned.
		if (state == Consts.PurchaseState.PURCHASED) {
			mDb.execSQL("UPDATE purchased SET quantity = quantity + 1 WHERE productId = ?", args);
		} else if (state == Consts.PurchaseState.REFUNDED) {
			mDb.execSQL("UPDATE purchased SET quantity = quantity - 1 WHERE productId = ? AND quantity > 0",
					args);
		}
		Cursor c = mDb.rawQuery("SELECT quantity FROM purchased WHERE productId = ?", args);
		try {
			c.moveToFirst();
			return c.getInt(0);
		} finally {
			c.close();
		}
	}

	private static class DatabaseHelper extends SQLiteOpenHelper {
		DatabaseHelper(Context context) {
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE purchased (productId TEXT PRIMARY KEY, quantity INTEGER)");
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		}
	}
}
