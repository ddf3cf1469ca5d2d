/*
 * Robolectric tests that start the app as the launcher would and then drive the topic list,
 * toolbar menu, drawer and back key. Each test checks the intents the activity records, not any
 * other app that would open. Setup keeps the drawer, list and toolbar in fields that every test
 * uses. The ad test depends on the stub ads classes, each of which logs once under the tag "Ads".
 */
package com.pd.currentaffairs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.IOException;
import java.time.Duration;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * The store address that both the toolbar's rate action and the drawer's star item must open
	 * first.
	 */
	private static final String MARKET = "market://details?id=" + BuildConfig.APPLICATION_ID;

	private Activity activity;
	private DrawerLayout drawer;
	private ListView list;
	private Toolbar toolbar;

	@Before
	public void startFromLauncher() throws ClassNotFoundException {
		// As Android starts the app: the launcher activity that the manifest names.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
		// The class comes from the manifest's launch intent, so homeScreenShowsTheTopics fails if
		// the launcher is not MainActivity. A null intent throws NullPointerException here.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		// setup() creates, starts and resumes the activity and makes it visible, so clicks and
		// drawer state behave as on a device.
		activity = Robolectric.buildActivity(launcher, launch).setup().get();
		drawer = activity.findViewById(R.id.drawer_layout);
		list = activity.findViewById(R.id.PDFList);
		toolbar = activity.findViewById(R.id.toolbar);
	}

	@Test
	public void homeScreenShowsTheTopics() {
		assertTrue(activity instanceof MainActivity);
		assertEquals(toolbar.getTitle(), activity.getTitle());
		// 36 rows are expected, and everyTopicHasItsPdf then needs one asset for each of them.
		assertEquals(36, list.getCount());
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
		// The printing only lists the titles in the test output and asserts nothing.
		System.out.println("Home screen: " + toolbar.getTitle());
		for (int i = 0; i < list.getCount(); i++) {
			System.out.println(((TextView) list.getAdapter().getView(i, null, list)).getText());
		}
	}

	@Test
	public void adsAreInitialisedAndTheBannerAsksForAnAd() {
		// Exactly two logs, in this order: one from MobileAds.initialize and then one from
		// AdView.loadAd. So the activity must initialise ads before it asks for a banner, and must
		// load only once.
		assertEquals(2, ShadowLog.getLogsForTag("Ads").size());
		assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("MobileAds"));
		assertTrue(ShadowLog.getLogsForTag("Ads").get(1).msg.startsWith("AdView"));
	}

	@Test
	public void tappingATopicShowsItsPdf() {
		// Topic 28 holds '/', so its PDF lies in nested folders.
		int row = 27;
		String label = ((TextView) list.getAdapter().getView(row, null, list)).getText().toString();
		// The label, slashes included, must travel unchanged as the extra, and Main2Activity
		// appends ".pdf" to it.
		shadowOf(list).performItemClick(row);
		Intent sent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Main2Activity.class.getName(), sent.getComponent().getClassName());
		assertEquals(label, sent.getStringExtra("pdfFileName"));

		Activity shown = Robolectric.buildActivity(Main2Activity.class, sent).setup().get();
		// The content view's first child is the ScrollView, and its one child is the LinearLayout
		// of pages.
		ViewGroup pages = (ViewGroup) ((ViewGroup) shown.findViewById(android.R.id.content)).getChildAt(0);
		pages = (ViewGroup) pages.getChildAt(0);
		assertEquals(1, pages.getChildCount());
		// The placeholder's one page is 200 by 100 points.
		Bitmap page = ((BitmapDrawable) ((ImageView) pages.getChildAt(0)).getDrawable()).getBitmap();
		// These sizes hold only while Main2Activity renders at the default scale.
		assertEquals(200, page.getWidth());
		assertEquals(100, page.getHeight());
	}

	@Test
	public void everyTopicHasItsPdf() throws IOException {
		for (int i = 0; i < list.getCount(); i++) {
			// An asset that cannot be found throws IOException and fails the test. close releases
			// each stream.
			activity.getAssets().open(list.getItemAtPosition(i) + ".pdf").close();
		}
	}

	@Test
	public void shareOffersTheDownloadText() {
		toolbar.getMenu().performIdentifierAction(R.id.action_settings1, 0);
		assertShare(shadowOf(activity).getNextStartedActivity());
	}

	@Test
	public void rateOpensTheStoreAppOrElseItsWebPage() {
		toolbar.getMenu().performIdentifierAction(R.id.action_settings2, 0);
		assertEquals(MARKET, shadowOf(activity).getNextStartedActivity().getDataString());

		// No app handles market:// here, only the web address.
		String web = "http://play.google.com/store/apps/details?id=" + BuildConfig.APPLICATION_ID;
		ResolveInfo browser = new ResolveInfo();
		browser.activityInfo = new ActivityInfo();
		browser.activityInfo.packageName = "browser";
		browser.activityInfo.name = "browser.Web";
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(
				new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
		// From here on, an intent that no activity resolves fails to start, so the second tap must
		// end on the web address registered above.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		toolbar.getMenu().performIdentifierAction(R.id.action_settings2, 0);
		assertEquals(web, shadowOf(activity).getNextStartedActivity().getDataString());
	}

	@Test
	public void toolbarButtonOpensAndClosesTheDrawer() {
		View button = null;
		// The navigation toggle is the toolbar's ImageButton, and the last one found is used. If
		// there is none, performClick throws NullPointerException.
		for (int i = 0; i < toolbar.getChildCount(); i++) {
			if (toolbar.getChildAt(i) instanceof ImageButton) {
				button = toolbar.getChildAt(i);
			}
		}
		button.performClick();
		settle();
		assertTrue(drawer.isDrawerOpen(GravityCompat.START));
		button.performClick();
		settle();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
	}

	@Test
	public void drawerItemsOpenTheirPagesAndCloseTheDrawer() {
		// items and pages line up by index. pages has four entries, so at i = 4, nav_share falls
		// to the share check, and nav_home at i = 0 must start nothing.
		int[] items = {R.id.nav_home, R.id.nav_moreapps, R.id.nav_star, R.id.nav_send, R.id.nav_share};
		String[] pages = {null, "https://play.google.com/store/apps/developer?id=Example+Developer", MARKET,
				"https://sites.google.com/view/example-apps-privacypolicy/home"};
		NavigationView navigationView = activity.findViewById(R.id.nav_view);
		for (int i = 0; i < items.length; i++) {
			// The drawer is reopened on each pass, because every item must close it.
			drawer.openDrawer(GravityCompat.START);
			settle();
			navigationView.getMenu().performIdentifierAction(items[i], 0);
			settle();
			assertFalse(drawer.isDrawerOpen(GravityCompat.START));
			Intent sent = shadowOf(activity).getNextStartedActivity();
			if (i == 0) {
				assertNull(sent);
			} else if (i < pages.length) {
				assertEquals(pages[i], sent.getDataString());
			} else {
				assertShare(sent);
			}
		}
	}

	@Test
	public void backClosesAnOpenDrawerFirstThenLeaves() {
		drawer.openDrawer(GravityCompat.START);
		settle();
		// The first back only closes the drawer and the activity stays; the second one finishes
		// it.
		activity.onBackPressed();
		settle();
		assertFalse(drawer.isDrawerOpen(GravityCompat.START));
		assertFalse(activity.isFinishing());
		activity.onBackPressed();
		assertTrue(activity.isFinishing());
	}

	private static void assertShare(Intent chooser) {
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser title must match "share using" exactly.
		assertEquals("share using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		String text = send.getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text.contains("Download"));
		// The text is passed as the assertion message, so a failure shows the whole text.
		assertTrue(text, text.endsWith("store/apps/details?id=" + BuildConfig.APPLICATION_ID));
	}

	/** Robolectric does not advance the drawer's slide by itself: step it until it rests. */
	private void settle() {
		// 20 steps of 50 ms give the drawer one second of simulated time, and computeScroll moves
		// the slide on after each step.
		for (int i = 0; i < 20; i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			drawer.computeScroll();
		}
	}
}
