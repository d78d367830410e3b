/*
 * Checks the game's calls out to offer, social, media-store, sound and browser code, using
 * Robolectric shadows and static counters on TapjoyConnect, Dashboard and the activity's
 * appCircle. MediaProvider, registered under the "media" authority, keeps each saved wallpaper's
 * bytes and each picasa_id update in static fields, which it clears when it is created. played
 * reaches the SoundPool inside the sound engine by reflection and returns the shadow's record of
 * plays, so the effect assertions count entries in that list.
 */
package com.dalbelio.doodledevil_pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.SoundPool;
import android.net.Uri;

import com.dalbelio.doodledevil_pay.rendered.Rendered;
import com.openfeint.api.ui.Dashboard;
import com.tapjoy.TapjoyConnect;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * The outside services as the player reaches them: the offer wall and extra hints, wallpapers
 * saved to the media store, the main menu's WOW button, OpenFeint logo and banners, sounds and
 * music, and the web page view.
 */
public class ServicesTest extends GameTestBase {

	@Test
	public void extraHintsScreenSpendsAHintAndTurnsOfferPointsIntoHintsOnce() {
		// Points start at zero so that only the 7 set later count.
		TapjoyConnect.setTapPoints(0);
		startGame();
		toGroups();
		tap(148, 436); // toolbar offers
		assertTrue(shows(30));
		int hints = game.mExtraHints;
		// The hint timer is still running, so recharging it costs one extra hint and zeroes the
		// timer.
		assertTrue(game.m_toolbar.mHintTimeout > 0);

		tapOn("offers/recharge_button.png");
		assertEquals(0, game.m_toolbar.mHintTimeout);
		assertEquals(hints - 1, game.mExtraHints);

		int shown = TapjoyConnect.getTapjoyConnectInstance().offersShown;
		tapOn("offers/moreextra_button1.png"); // "Get free Extra Hints"
		assertEquals(shown + 1, TapjoyConnect.getTapjoyConnectInstance().offersShown);
		assertEquals(hints - 1, game.mExtraHints);

		// Offers completed on the wall; the game checks the points when it is resumed.
		TapjoyConnect.setTapPoints(7);
		// The 7 points become 7 hints on the first resume: hints - 1 + 7 = hints + 6. A second
		// resume and a restart add nothing, so the points are turned into hints only once.
		controller.pause().resume();
		frames(2);
		assertEquals(hints + 6, game.mExtraHints);
		controller.pause().resume();
		frames(2);
		assertEquals(hints + 6, game.mExtraHints);
		restartGame();
		assertEquals(hints + 6, game.mExtraHints);
	}

	/**
	 * The media store's stand-in: each inserted image's JPEG goes to its own byte stream, and each
	 * image has a mini thumbnail (kind 1) whose id is the image's plus 100.
	 */
	public static class MediaProvider extends ContentProvider {
		/**
		 * Static so the test can read what the game wrote; onCreate empties them for each setup.
		 */
		static List<ByteArrayOutputStream> images = new ArrayList<ByteArrayOutputStream>();
		static Map<Long, Integer> picasaIds = new HashMap<Long, Integer>();

		@Override
		public boolean onCreate() {
			images.clear();
			picasaIds.clear();
			return true;
		}

		@Override
		public Uri insert(Uri uri, ContentValues values) {
			images.add(new ByteArrayOutputStream());
			// Ids start at 1 and follow insert order, so the n-th image's uri ends in n. Its
			// output stream is registered for that uri, so the game's write lands in images.
			Uri u = ContentUris.withAppendedId(uri, images.size());
			shadowOf(getContext().getContentResolver()).registerOutputStream(u, images.get(images.size() - 1));
			return u;
		}

		/** Thumbnail i + 100 belongs to image i. */
		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor c = new MatrixCursor(new String[] {"_id", "image_id", "kind"});
			// The image id is the number after "image_id = " at the end of selection, and
			// parseLong throws if none is there. A row comes back only for a kind 1 query about an
			// inserted image; otherwise the cursor is empty.
			long id = Long.parseLong(selection.replaceAll(".*image_id = ", ""));
			if (selection.startsWith("kind = 1 ") && id <= images.size()) {
				c.addRow(new Object[] {id + 100, id, 1});
			}
			return c;
		}

		@Override
		public int update(Uri uri, ContentValues values, String selection, String[] args) {
			if (values.containsKey("picasa_id")) {
				// Stores picasa_id under the image id taken from the uri; every update reports one
				// row changed.
				picasaIds.put(ContentUris.parseId(uri), values.getAsInteger("picasa_id"));
			}
			return 1;
		}

		@Override
		public int delete(Uri uri, String selection, String[] args) {
			return 0;
		}

		@Override
		public String getType(Uri uri) {
			return "image/jpeg";
		}
	}

	@Test
	public void eachWallpaperAreaSavesOneJpeg() throws Exception {
		Robolectric.setupContentProvider(MediaProvider.class, "media");
		startGame();
		tap(67 + 20, 436); // Extras
		assertTrue(shows(38));
		// One tap inside each of the four areas of layout 38.
		int[][] areas = {{223, 74}, {222, 147}, {224, 234}, {222, 305}};
		for (int[] a : areas) {
			tap(a[0], a[1]);
		}
		assertEquals(4, MediaProvider.images.size());
		for (long id = 1; id <= 4; id++) {
			byte[] b = MediaProvider.images.get((int) id - 1).toByteArray();
			// The bytes start with 0xFF 0xD8, the JPEG start-of-image marker, and ImageIO can
			// decode them.
			assertTrue(b.length > 2 && (b[0] & 0xff) == 0xff && (b[1] & 0xff) == 0xd8);
			assertNotNull(ImageIO.read(new ByteArrayInputStream(b)));
			// The game copied the thumbnail's id, image id + 100 from query, into picasa_id.
			assertEquals(Integer.valueOf((int) id + 100), MediaProvider.picasaIds.get(id));
		}
		tap(10, 200); // outside every area
		assertEquals(4, MediaProvider.images.size());
	}

	@Test
	public void wowButtonAndOpenFeintLogo() {
		startGame();
		int hints = game.mExtraHints;
		int dashboards = Dashboard.opened;
		tap(250 + 20, 436); // WOW
		// The first press opens the catalog and awards AWARD_PLAYHAVEN_HINTS; a later press opens
		// it again without a second award and leaves no dialog.
		assertEquals(List.of("test"), activity.appCircle.openedCatalogs);
		assertEquals(hints + Config.AWARD_PLAYHAVEN_HINTS, game.mExtraHints);
		frames(100);
		tap(250 + 20, 436); // closes the "You got" dialog
		tap(250 + 20, 436);
		assertEquals(2, activity.appCircle.openedCatalogs.size());
		assertEquals(hints + Config.AWARD_PLAYHAVEN_HINTS, game.mExtraHints);
		assertFalse(game.m_mainMenu.IsDlg());

		tap(140 + 21, 180 + 12); // OpenFeint logo
		assertEquals(dashboards + 1, Dashboard.opened);
	}

	@Test
	public void bannersRotateEveryFifteenSeconds() {
		startGame();
		// The static banner timer is restarted so counting begins here. dg3 is still shown at 800
		// frames, df3 has replaced it by 1050, and dg3 is back by 2050.
		MainMenu.mTotalBannerTime = 0;
		assertTrue(drew("featured/dg3.png"));
		frames(800);
		assertTrue(drew("featured/dg3.png"));
		frames(250);
		assertFalse(drew("featured/dg3.png"));
		assertTrue(drew("featured/df3.png"));
		frames(1000);
		assertTrue(drew("featured/dg3.png"));
	}

	List<ShadowSoundPool.Playback> played() {
		// Both fields are read by reflection: soundPool from the engine, then the shadow's list of
		// plays.
		SoundPool pool = ReflectionHelpers.getField(game.m_soundEng, "soundPool");
		return ReflectionHelpers.getField(shadowOf(pool), "playedSounds");
	}

	void tapOption(int option) {
		Rendered r = game.m_settings.anims_settings.elementAt(option);
		tap((int) (r.x + r.w / 2), (int) (r.y + r.h / 2));
	}

	@Test
	public void musicAfterLoadingEffectOnTapAndSilenceWhenSwitchedOff() {
		// Media info is registered for the music resource so the shadow MediaPlayer accepts that
		// source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
				+ "com.dalbelio.doodledevil_pay/" + R.raw.music), new ShadowMediaPlayer.MediaInfo());
		startGame();
		assertNotNull(game.m_soundEng.m_player);
		assertTrue(game.m_soundEng.m_player.isPlaying());
		// Music plays right after loading, yet no effect has played.
		assertEquals(0, played().size());

		tap(128 + 20, 436); // Options: the click effect (volume 0.6)
		assertEquals(1, played().size());
		assertEquals(0.6f, played().get(0).leftVolume, 0f);
		assertTrue(shows(23));

		android.media.MediaPlayer player = game.m_soundEng.m_player;
		// Switching music off stops the player and drops it from the engine.
		tapOption(Settings.OPT_MUSIC);
		assertFalse(player.isPlaying());
		assertNull(game.m_soundEng.m_player);
		tapOption(Settings.OPT_SOUND);
		// Sound is now off, so the Credits tap after this adds no play.
		int n = played().size();
		tap(10, 450); // back to the menu
		assertTrue(shows(13));
		tap(189 + 20, 436); // Credits
		assertEquals(n, played().size());

		restartGame();
		// The music setting was saved, so a fresh start creates no player.
		assertNull(game.m_soundEng.m_player);
	}

	@Test
	public void queuedEffectPlaysOnTheSoundThreadWhichStopsAndSoundButtonDrawsOff() throws Exception {
		startGame();
		Sound s = game.m_soundEng;
		s.initSoundThread();
		s.addSoundToQuery(0);
		// Polls up to 200 times 10 ms, two seconds, for the sound thread to play the queued
		// effect.
		for (int i = 0; i < 200 && played().isEmpty(); i++) {
			Thread.sleep(10);
		}
		assertEquals(1, played().size());
		s.stopSoundThread();
		s.m_soundThread.join(2000);
		assertFalse(s.m_soundThread.isAlive());

		SoundButton b = new SoundButton(0, "options/sound_01.png", "options/sound_off.png", 10, 10, activity);
		b.mSound = false;
		// The off state is drawn with a null canvas; the test needs only that this does not throw.
		b.Draw(null);
	}

	@Test
	public void webPageOpensInWebPageView() {
		startGame();
		game.openURL("https://example.com/page");
		Intent i = shadowOf(activity).getNextStartedActivity();
		assertEquals(WebPageView.class.getName(), i.getComponent().getClassName());
		assertEquals("https://example.com/page", i.getStringExtra(WebPageView.PAGE_URL));

		// The activity is built from the same intent, to check that it loads the extra's URL into
		// the WebView, the first child of its content view.
		WebPageView view = Robolectric.buildActivity(WebPageView.class, i).setup().get();
		android.webkit.WebView web = (android.webkit.WebView)
				((android.view.ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals("https://example.com/page", shadowOf(web).getLastLoadedUrl());
	}
}
