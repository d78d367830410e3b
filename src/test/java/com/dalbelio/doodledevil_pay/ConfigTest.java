/*
 * Runs the game against its settings, credits and banner screens by tapping fixed screen
 * positions. Server-config cases run a local HttpServer whose URL is put in the system property
 * Config reads; tearDown restores the property and stops the server. waitRequests lets the
 * background requests finish and idles the main looper, so their results reach the game.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.dalbelio.doodledevil_pay.rendered.Rendered;
import com.flurry.android.FlurryAgent;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * Config: options kept over a restart, the review and banner awards, and the server config request.
 */
public class ConfigTest extends GameTestBase {

	HttpServer server;
	/**
	 * Captured at construction so tearDown can put the original value back after setUrl changes
	 * it.
	 */
	String url = System.getProperty(Config.CONFIG_URL_PROPERTY);

	@After
	public void tearDown() {
		if (url != null) {
			System.setProperty(Config.CONFIG_URL_PROPERTY, url);
		}
		if (server != null) {
			server.stop(0);
		}
	}

	@Test
	public void optionKeptAfterRestart() {
		startGame();
		// A tap on the toolbar button at x 148 opens the settings; 60 frames let its animation
		// finish before the option is tapped.
		tap(128 + 20, 436);
		frames(60);
		assertTrue(game.mSound);
		tapCentre(game.m_settings.anims_settings.elementAt(Settings.OPT_SOUND));
		assertFalse(game.mSound);

		restartGame();
		assertFalse(game.mSound);
	}

	@Test
	public void creditsStarsEarnReviewerAndAwardOnce() {
		FlurryAgent.events.clear();
		startGame();
		int hints = game.mExtraHints;
		// A tap on the button at x 209 opens the credits screen.
		tap(189 + 20, 436);
		frames(60);
		Rendered stars = game.m_settings.anims_credits.elementAt(1);

		tapCentre(stars);
		frames(1);
		assertTrue(drew("Achievement: Reviewer"));
		assertEquals(hints + Config.AWARD_REVIEW_HINTS, game.mExtraHints);
		assertTrue(game.m_mainMenu.IsDlg());

		frames(200);
		// The first tap after the dialog only closes it. The second tap checks that nothing is
		// awarded again: no achievement, no dialog, same hints and a single analytics event.
		tapCentre(stars); // closes the dialog
		tapCentre(stars);
		frames(1);
		assertFalse(drew("Achievement: Reviewer"));
		assertFalse(game.m_mainMenu.IsDlg());
		assertEquals(hints + Config.AWARD_REVIEW_HINTS, game.mExtraHints);
		assertEquals(1, Collections.frequency(FlurryAgent.events, "Achievement: Reviewer"));
	}

	@Test
	public void bannerTapRecordsClickAndRewardOnce() {
		startGame();
		int hints = game.mExtraHints;
		String id = game.m_feature.mFeatureBanner.id;
		int reward = game.m_feature.mFeatureBanner.reward;
		assertTrue(reward > 0);

		tap(50, 200);
		assertEquals(hints + reward, game.mExtraHints);
		frames(20);
		// As above: one tap to close the dialog, then a repeat tap that must not add the reward
		// again.
		tap(50, 200); // closes the dialog
		tap(50, 200);
		assertEquals(hints + reward, game.mExtraHints);

		// A clicked banner is skipped by the rotation for 30 minutes.
		for (int i = 0; i < 3; i++) {
			game.m_feature.SetNextBanner();
			assertFalse(id.equals(game.m_feature.mFeatureBanner.id));
		}
	}

	List<String> requests = Collections.synchronizedList(new ArrayList<String>());

	void serve() throws Exception {
		// Port 0 lets the system pick a free port. setUrl reads that port back.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			requests.add(ex.getRequestURI().getPath());
			byte[] body = ("<features><banner id=\"x1\" url=\"market://details?id=com.example.x\""
					+ " image=\"featured/df3.png\" reward=\"7\"/><install id=\"dga\" from=\"x1\"/></features>")
					.getBytes("UTF-8");
			// Only /config answers 200. Any other path gets 404 with the same body, so the game
			// must go by the status code, not by the body.
			int code = ex.getRequestURI().getPath().equals("/config") ? 200 : 404;
			ex.sendResponseHeaders(code, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
	}

	void setUrl(String path) {
		System.setProperty(Config.CONFIG_URL_PROPERTY,
				"http://127.0.0.1:" + server.getAddress().getPort() + path);
	}

	/** Idles the main looper until the server got n requests and then for a while more. */
	void waitRequests(int n) throws Exception {
		// Waits up to about 5 seconds for the request count. The second loop then idles the main
		// looper 20 times, so results posted back to it are handled.
		for (int i = 0; i < 500 && requests.size() < n; i++) {
			Thread.sleep(10);
		}
		for (int i = 0; i < 20; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void serverConfigReplacesBannersOnlyWhenAnswered() throws Exception {
		serve();
		setUrl("/missing");
		startGame();
		waitRequests(1);
		assertEquals("/missing", requests.get(0));
		// With /missing answering 404, the built-in banners stay, and after 1000 frames the second
		// one shows.
		frames(1000); // the first banner change: the second built-in banner
		assertTrue(drew("sprite featured/df3.png"));

		setUrl("/config");
		game.m_config.DownloadServerConfig();
		waitRequests(2);
		frames(1000); // the next change picks from the served list
		assertTrue(drew("sprite featured/df3.png"));
		// The served banner's URL is what the tap opens, which shows that the served list replaced
		// the built-in one.
		tap(50, 200);
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals("market://details?id=com.example.x", i.getDataString());
	}

	@Test
	public void requestReportsStatusOrFailure() throws Exception {
		serve();
		// A socket bound and then closed leaves a port that is expected to refuse the connection,
		// giving a failed request without a reply.
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();

		final List<String> got = new ArrayList<String>();
		NetListener l = (r, code) -> got.add(code + ":" + r.body);
		new Request("http://127.0.0.1:" + server.getAddress().getPort() + "/missing", l).start();
		new Request("http://127.0.0.1:" + port + "/config", l).start();
		for (int i = 0; i < 500 && got.size() < 2; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// The two requests finish in any order, so the results are sorted before the comparison.
		Collections.sort(got);
		assertEquals(List.of(Request.RESULT_FAILED + ":", "404:"), got);
	}
}
