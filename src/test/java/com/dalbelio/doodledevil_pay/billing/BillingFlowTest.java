/*
 * Drives the game's purchase screens by taps and checks what each product grants. For each product
 * it checks three things: an unpaid request grants nothing and leaves the screen up; the market's
 * later PURCHASED answer grants the product once; and a later purchase check, a restart or a wiped
 * save never grants it a second time.
 */
package com.dalbelio.doodledevil_pay.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.dalbelio.doodledevil_pay.GameTestBase;
import com.flurry.android.FlurryAgent;

import org.junit.Before;
import org.junit.Test;

/**
 * The purchase flows from their screens. The market stand-in answers every request unpaid; only
 * the test's own completePurchase completes one, as the market's answer would.
 */
public class BillingFlowTest extends GameTestBase {

	/**
	 * FlurryAgent.events is a static list shared by every test in the run, so it is emptied first;
	 * otherwise a failure event logged by an earlier test could satisfy a later contains check.
	 */
	@Before
	public void clearEvents() {
		FlurryAgent.events.clear();
	}

	/**
	 * BillingService.completePurchase writes the purchase database and posts onPurchaseStateChange
	 * on the observer's Handler, so the frames that follow are there to let that posted answer run
	 * and the screen react before the test checks.
	 */
	private void completePurchase(String productId) {
		activity.getBillingService().mBillingService.completePurchase(productId);
		frames(3);
	}

	@Test
	public void donateFromCreditsScreen() {
		startGame();
		tap(209, 436); // Credits
		tap(276, 436); // toolbar thanks
		assertTrue(shows(28));
		int hints = game.mExtraHints;

		// BillingService answers every request RESULT_SERVICE_UNAVAILABLE, so the donate flow must
		// end at once: no processing flag, a DonateFailed event, the same screen and no hints.
		tap(60, 366); // donate button
		assertFalse(game.mProcessingDonate);
		assertTrue(FlurryAgent.events.contains("DonateFailed"));
		assertEquals(28, game.layout);
		assertEquals(hints, game.mExtraHints);

		// The PURCHASED answer moves screen 28 to 33 and adds a fixed 20 to the count saved before
		// the tap.
		completePurchase(DalbeLioPurchaseObserver.IN_APP_DONATE);
		assertTrue(shows(33));
		assertEquals(hints + 20, game.mExtraHints);

		// Neither the screen's check nor the groups screen's database check grants it again.
		game.testInApp();
		tap(10, 450); // back to the menu
		assertTrue(shows(13));
		toGroups();
		frames(3);
		assertEquals(hints + 20, game.mExtraHints);
	}

	@Test
	public void coinsAfterNoExtraHintsLeft() {
		startGame();
		toGroups();
		// With no extra hints and a hint timeout still running, the hint panel has nothing to give
		// and opens the coins screen (40) instead, remembering layout 1 to return to.
		game.mExtraHints = 0;
		game.m_toolbar.mHintTimeout = 600;
		tap(84, 436); // hint button opens its panel
		tap(100, 350); // "What to create?" with no hint ready and none extra
		assertTrue(shows(40));
		assertEquals(1, game.mToolbarBackLayout);

		tap(60, 380); // the 100 coins pack
		assertFalse(game.mProcessingPayment);
		assertEquals(0, game.mExtraHints);
		assertEquals(40, game.layout);

		// IN_APP_CREDITS[0] is the 100-coin pack tapped above; the grant is CREDITS[0] hints in
		// place of the 0 there, and the screen goes back to layout 1.
		completePurchase(DalbeLioPurchaseObserver.IN_APP_CREDITS[0]);
		assertTrue(shows(1));
		assertEquals(DalbeLioPurchaseObserver.CREDITS[0], game.mExtraHints);

		// A second purchase check after the grant must leave the count as it is.
		game.testInApp();
		frames(3);
		assertEquals(DalbeLioPurchaseObserver.CREDITS[0], game.mExtraHints);
	}

	@Test
	public void extraHintsGrantedOnceOnGroupsScreenAndNotAfterRestart() {
		startGame();
		toGroups();
		tap(148, 436); // toolbar offers
		assertTrue(shows(30));
		int hints = game.mExtraHints;

		tap(60, 365); // "Buy Extra Hints"
		assertFalse(game.mProcessingPayment);
		assertTrue(FlurryAgent.events.contains("BuyExtraHintsFailed"));
		assertEquals(hints, game.mExtraHints);

		// The offers screen only clears the pending id; the groups screen grants the purchase.
		completePurchase(DalbeLioPurchaseObserver.IN_APP_HINTS_1);
		assertEquals(hints, game.mExtraHints);
		tap(148, 436);
		assertTrue(shows(1));
		// Only a rise is checked, not its size; the value seen here is the base for the repeated
		// checks below.
		int granted = game.mExtraHints;
		assertTrue(granted > hints);

		// Setting the flag asks the game loop to run its purchase check on the next frames,
		// instead of calling testInApp directly.
		game.m_needTestInApp = true;
		frames(3);
		assertEquals(granted, game.mExtraHints);

		// loadInapps at the next start takes the saved snapshot, so the purchase is known.
		restartGame();
		// The restored count is whatever the saved game held; the groups screen must not add the
		// known purchase on top of it.
		int afterRestart = game.mExtraHints;
		toGroups();
		frames(3);
		assertEquals(afterRestart, game.mExtraHints);
	}

	@Test
	public void purchasesAlreadyInTheDatabaseAtFirstStartAreNotGranted() {
		startGame();
		completePurchase(DalbeLioPurchaseObserver.IN_APP_HINTS_1);
		// A new install: no saved game, but the purchase database holds the earlier purchase.
		PreferenceManager.getDefaultSharedPreferences(activity).edit().clear().commit();
		restartGame();
		// The count after the fresh start is the base; a grant taken from the purchase database on
		// first start would raise it on the groups screen.
		int hints = game.mExtraHints;
		toGroups();
		frames(3);
		assertEquals(hints, game.mExtraHints);
	}
}
