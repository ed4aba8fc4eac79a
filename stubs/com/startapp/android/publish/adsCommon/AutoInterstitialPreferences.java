// Stand-in for StartApp's SDK, which is not served here: it lets the app run and shows no ad.
package com.startapp.android.publish.adsCommon;

public class AutoInterstitialPreferences {

    public AutoInterstitialPreferences setSecondsBetweenAds(int seconds) {
        return this;
    }
}
