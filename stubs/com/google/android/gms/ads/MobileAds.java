// Stand-in for the Google Mobile Ads SDK, an ad service that no registry serves: it sets up
// nothing and serves no ad, so that the app's ad code runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("Ads", "MobileAds stand-in initialised: no ads are served");
        // Calls the listener at once, whereas the real SDK reports completion later.
        listener.onInitializationComplete(new InitializationStatus());
    }
}
