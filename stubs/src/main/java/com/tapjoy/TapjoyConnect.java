package com.tapjoy;

/**
 * Stand-in for Tapjoy's offer-wall connection (com.tapjoy SDK, not in this repository). No offer
 * wall is shown (showOffers counts the requests); the point total starts at 0 and changes only
 * through setTapPoints, which only a test calls (there is no server here).
 */
public class TapjoyConnect {
	private static TapjoyConnect sInstance = new TapjoyConnect();
	public static final String CURRENCY = "points";

	private int m_points = 0;
	public int offersShown = 0;

	public static TapjoyConnect getTapjoyConnectInstance() {
		return sInstance;
	}

	/** Test only: the total the offer server would report after offers are completed. */
	public static void setTapPoints(int total) {
		sInstance.m_points = total;
	}

	public void showOffers() {
		offersShown++;
	}

	public void getTapPoints(TapjoyNotifier notifier) {
		// Answers before getTapPoints returns; Tapjoy's SDK replies later from a network request.
		notifier.getUpdatePoints(CURRENCY, m_points);
	}
}
