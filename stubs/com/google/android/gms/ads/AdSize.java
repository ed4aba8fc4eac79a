// Stand-in for Google's ads SDK, which is not served here: it lets the app run and serves no ad.
package com.google.android.gms.ads;

public class AdSize {

    public static final AdSize BANNER = new AdSize();
}
