// Stand-in for Google's ads SDK, which is not served here: it lets the app run and serves no ad.
package com.google.android.gms.ads;

public class AdRequest {

    /** The code a listener gets when no ad could be had. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
