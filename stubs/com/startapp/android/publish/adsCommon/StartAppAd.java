// Stand-in for StartApp's SDK, which is not served here: it lets the app run and shows no ad.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {

    public static void enableAutoInterstitial() {
    }

    public static void setAutoInterstitialPreferences(AutoInterstitialPreferences preferences) {
    }

    public static boolean showAd(Context context) {
        return false;
    }

    public static void onBackPressed(Context context) {
    }
}
