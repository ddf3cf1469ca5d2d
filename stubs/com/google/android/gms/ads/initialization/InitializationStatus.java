// Stand-in for the Google Mobile Ads SDK's initialisation status: it holds nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
