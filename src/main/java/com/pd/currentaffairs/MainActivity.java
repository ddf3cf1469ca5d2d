/*
 * Shows a fixed list of numbered topic titles and, when one is tapped, starts Main2Activity with
 * that title in the "pdfFileName" extra. onCreate also loads a banner ad and wires the toolbar to
 * a navigation drawer. The action-bar menu and the drawer share the same actions: share a Play
 * Store link, open the app's store listing (trying the market scheme first and falling back to a
 * web link), open the developer page and open the privacy policy page. The back button closes an
 * open drawer before it leaves the screen.
 */
package com.pd.currentaffairs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.navigation.NavigationView;

/**
 * Implementing the drawer listener lets onCreate register this activity directly, so drawer taps
 * arrive in onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Kept as a field because the anonymous click listener reads it later to look up the tapped
     * entry.
     */
    ListView Listview;
    AdView adView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// The completion callback is empty, so nothing waits for it; the ad request below is built
		// and loaded straight away.
		MobileAds.initialize(this,
                new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
		});

		AdView adView = findViewById(R.id.adView);
		// A default request with no extra targeting options, loaded into the banner that the
		// layout supplies.
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		
		// Must come after setContentView; before that, the lookup has no layout to search.
		Listview = findViewById(R.id.PDFList);

		// Each entry is also passed on to Main2Activity as the PDF name
		String[] values = new String[] {" (1) \u0915\u094c\u0928 ,\u0915\u094d\u092f\u093e, \u0915\u0939\u093e ? ",
				" (2) \u0928\u094d\u092f\u0942\u0928\u0924\u092e \u0915\u0947\u0902\u0926\u094d\u0930\u0940\u092f \u092e\u0902\u0924\u094d\u0930\u0940 \u092a\u0930\u093f\u0937\u0926 ",
				" (3) \u0917\u0935\u0930\u094d\u0928\u0930 \u0914\u0930 \u092e\u0941\u0916\u094d\u092f\u092e\u0902\u0924\u094d\u0930\u0940   ",
				" (4) \u092d\u093e\u0930\u0924 \u0915\u093e \u0939\u093e\u0908 \u0915\u094b\u0930\u094d\u091f ",
				" (5) \u0935\u093f\u0936\u094d\u0935 \u0915\u0947 \u0926\u0947\u0936:\u0915\u094c\u0928 ,\u0915\u094d\u092f\u093e, \u0915\u0939\u093e ? ",
				" (6)\u092d\u093e\u0930\u0924 \u0914\u0930 \u0935\u093f\u0936\u094d\u0935 \u0915\u0947 \u092a\u094d\u0930\u0925\u092e 2020-22 ", 
				" (7) \u0938\u092e\u091d\u094c\u0924\u093e \u091c\u094d\u091e\u093e\u092a\u0928 2020-22 ",
				" (8) Apps , Portal  \u090f\u0935\u0902 \u0909\u0928\u0915\u0947 \u0938\u0902\u092c\u0902\u0927\u093f\u0924 \u0915\u094d\u0937\u0947\u0924\u094d\u0930 ",
				" (9) \u092c\u094d\u0930\u093e\u0902\u0921 \u090f\u0935\u0902 \u090f\u092e\u094d\u092c\u0947\u0938\u0921\u0930 ",
				" (10) \u0938\u0902\u092f\u0941\u0915\u094d\u0924 \u0938\u0948\u0928\u094d\u092f \u0905\u092d\u094d\u092f\u093e\u0938 2021-22  ",
				" (11)\u091c\u093e\u0902\u091a \u0938\u092e\u093f\u0924\u093f\u092f\u093e\u0902 \u090f\u0935\u0902 \u0906\u092f\u094b\u0917 ", 
				" (12) \u0905\u0902\u0924\u0930\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f \u0938\u0902\u0917\u0920\u0928 ",
				" (13) \u0905\u0902\u0924\u0930\u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f \u0938\u092e\u094d\u092e\u0947\u0932\u0928  ",
				" (14)\u0915\u094b\u0935\u093f\u0921-19 \u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u0924\u0925\u094d\u092f ",
				" (15)\u092a\u093e\u0902\u091a \u0930\u093e\u091c\u094d\u092f\u094b\u0902 \u092e\u0947\u0902 \u0935\u093f\u0927\u093e\u0928\u0938\u092d\u093e \u091a\u0941\u0928\u093e\u0935 2022 ",
				" (16) \u092d\u093e\u0930\u0924 \u0938\u0930\u0915\u093e\u0930 \u0915\u0947 \u092a\u094d\u0930\u092e\u0941\u0916 \u0930\u093f\u092a\u094b\u0930\u094d\u091f ",
				" (17) \u0935\u093f\u092d\u093f\u0928\u094d\u0928 \u0938\u0942\u091a\u0915\u093e\u0902\u0915 \u0930\u093f\u092a\u094b\u0930\u094d\u091f 2021-22 ",
				" (18) \u0906\u0930\u094d\u0925\u093f\u0915 \u0938\u092e\u0940\u0915\u094d\u0937\u093e 2021-22 ",
				" (19) \u0915\u0947\u0902\u0926\u094d\u0930\u0940\u092f \u092c\u091c\u091f 2022-23 ",
				" (20) \u0915\u0947\u0902\u0926\u094d\u0930 \u0938\u0930\u0915\u093e\u0930 \u0915\u0940 \u092f\u094b\u091c\u0928\u093e\u090f\u0902 2014-21 ",
				" (21) \u0930\u093e\u091c\u094d\u092f \u0938\u0930\u0915\u093e\u0930 \u0915\u0940 \u092f\u094b\u091c\u0928\u093e\u090f\u0902 2019-21 ",
				" (22) \u0906\u0930\u094d\u0925\u093f\u0915 \u092a\u0930\u093f\u0926\u0943\u0936\u094d\u092f ", 
				" (23) \u0935\u093f\u091c\u094d\u091e\u093e\u0928 \u090f\u0935\u0902 \u092a\u094d\u0930\u094c\u0926\u094d\u092f\u094b\u0917\u093f\u0915\u0940 ",
				" (24) \u0930\u0915\u094d\u0937\u093e \u090f\u0935\u0902 \u092a\u094d\u0930\u0924\u093f\u0930\u0915\u094d\u0937\u093e ",
				" (25) \u0905\u0902\u0924\u0930\u093f\u0915\u094d\u0937 \u092a\u094d\u0930\u094c\u0926\u094d\u092f\u094b\u0917\u093f\u0915\u0940 ",
				" (26) \u092a\u0930\u094d\u092f\u093e\u0935\u0930\u0923 \u090f\u0935\u0902 \u092a\u093e\u0930\u093f\u0938\u094d\u0925\u093f\u0924\u093f\u0915\u0940 ",
				" (27) \u0930\u093e\u0937\u094d\u091f\u094d\u0930\u0940\u092f \u0916\u0947\u0932 \u092a\u0941\u0930\u0938\u094d\u0915\u093e\u0930 :2021 ",
				" (28)\u092a\u0941\u0930\u0938\u094d\u0915\u093e\u0930 /\u0938\u092e\u094d\u092e\u093e\u0928 /\u092a\u0926\u0915  ",
				" (29) \u091f\u094b\u0915\u094d\u092f\u094b \u0913\u0932\u0902\u092a\u093f\u0915 2021 ", 
				" (30) \u0916\u0947\u0932  \u092a\u0930\u093f\u0926\u0943\u0936\u094d\u092f ", 
				"(31) \u0928\u0935\u0940\u0928\u0924\u092e \u092a\u0941\u0938\u094d\u0924\u0915 \u090f\u0935\u0902 \u0932\u0947\u0916\u0915",
				" (32)\u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u0926\u093f\u0935\u0938 ", 
				" (33)\u092e\u0939\u0924\u094d\u0935\u092a\u0942\u0930\u094d\u0923 \u0926\u093f\u0935\u0938 \u090f\u0935\u0902 \u0909\u0938\u0915\u0947 \u0935\u093f\u0937\u092f( \u0925\u0940\u092e) ",
				" (34) \u0915\u0930\u0947\u0902\u091f \u0905\u092b\u0947\u092f\u0930\u094d\u0938:\u0935\u093f\u0935\u093f\u0927 ", 
				" (35) \u092a\u0930\u0940\u0915\u094d\u0937\u093e \u0938\u094d\u092a\u0947\u0936\u0932 Objective test Paper ",
				"  (36)\u0915\u0930\u0947\u0902\u091f \u0905\u092b\u0947\u092f\u0930\u094d(One Liner)"};


		// Uses the platform's one-line row layout, whose TextView has the id text1; getView
		// returns the row built by the default adapter without changing it.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, values) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				
				View view = super.getView(position, convertView, parent);
				TextView text = view.findViewById(android.R.id.text1);
				
				return view;
			}
		};
		Listview.setAdapter(adapter);

		Listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The adapter hands back the array entry exactly as written, spaces and number
				// prefix included: tapping position 0 sends the string that begins " (1) ", and
				// tapping position 35 sends the last entry, which starts with two spaces. Any edit
				// to an entry changes the name Main2Activity receives.
				String pdfFileName = Listview.getItemAtPosition(position).toString();
				Intent target = new Intent(getApplicationContext(), Main2Activity.class);
				target.putExtra("pdfFileName", pdfFileName);
				startActivity(target);
			}
		});

		// **** Navigation Drawer *****

		Toolbar toolbar = findViewById(R.id.toolbar);
		// The toolbar must become the action bar before the toggle is built, so that the toggle
		// drives the toolbar's navigation button and onCreateOptionsMenu inflates into it.
		setSupportActionBar(toolbar);
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		NavigationView navigationView = findViewById(R.id.nav_view);
		// The two string resources are the accessibility descriptions announced when the drawer
		// opens and when it closes.
		ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar, R.string.navigation_drawer_open,
				R.string.navigation_drawer_close);
		// Registering the toggle as a listener lets it animate its icon while the drawer slides.
		drawer.addDrawerListener(toggle);
		// Sets the icon to match the drawer's current state, for example when the activity is
		// recreated.
		toggle.syncState();
		navigationView.setNavigationItemSelectedListener(this);
	}

	@Override
	public void onBackPressed() {
		// The drawer is looked up again here instead of being stored; START is the leading edge,
		// the left in left-to-right layouts.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		if (drawer.isDrawerOpen(GravityCompat.START)) {
			drawer.closeDrawer(GravityCompat.START);
		} else {
			// With the drawer closed, the default behaviour runs, which normally finishes this
			// activity.
			super.onBackPressed();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		// Returning true is what makes the inflated menu appear.
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle action bar item clicks here.
		int id = item.getItemId();

		// Builds a plain-text share message from the runtime package name, so the link follows the
		// installed application id; the chooser shows the app picker every time.
		if (id == R.id.action_settings1) {
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent
					.putExtra(Intent.EXTRA_TEXT,
							" Download  CURRENTAFFAIRS App :  https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(shareIntent, "share using"));
			return true;
		}
		// The same market-then-web pattern appears again under nav_star; keep the two branches in
		// step when changing either one.
		if (id == R.id.action_settings2) {

			final String appPackageName = getPackageName();
			try {
				// The market scheme is handled by a store app if one is installed.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				// Reached only when no activity handles the market URI; the same listing then
				// opens over http, usually in a browser.
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
			}

			return true;
		}

		// Any id not matched above goes to the superclass, which returns false for items it does
		// not handle.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem item) {
		// Handle navigation view item clicks here.
		int id = item.getItemId();

		// Selecting home does nothing beyond the drawer close at the end, since this screen is
		// already home.
		if (id == R.id.nav_home) {

		} else if (id == R.id.nav_moreapps) {
			// Opens the developer's store page in whatever app handles the web link.
			Intent moreApps = new Intent(Intent.ACTION_VIEW);
			moreApps.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
			startActivity(moreApps);
		} else if (id == R.id.nav_star) {
			// Same market-first, web-fallback sequence as the action_settings2 menu item.
			final String appPackageName = getPackageName();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
			} catch (ActivityNotFoundException anfe) {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)));
			}
		} else if (id == R.id.nav_share) {
			// Same share message as the action-bar share item, apart from the spacing in the text.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.setType("text/plain");
			shareIntent.putExtra(Intent.EXTRA_TEXT,
					" Download CURRENTAFFAIRS App :  https://play.google.com/store/apps/details?id=" + getPackageName());
			startActivity(Intent.createChooser(shareIntent, "share using"));

		} else if (id == R.id.nav_send) {
			// Opens the privacy policy page with a plain view intent.
			String url = "https://sites.google.com/view/example-apps-privacypolicy/home";
			Intent i = new Intent(Intent.ACTION_VIEW);
			i.setData(Uri.parse(url));
			startActivity(i);
		}

		// Every branch, the empty home branch included, falls through to here, so the drawer
		// always closes after a tap.
		DrawerLayout drawer = findViewById(R.id.drawer_layout);
		drawer.closeDrawer(GravityCompat.START);
		// Returning true tells the NavigationView to show the tapped item as selected.
		return true;
	}

}
