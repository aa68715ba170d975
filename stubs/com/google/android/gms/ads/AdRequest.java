/*
 * Stand-in for the ad service's request, which is not served here and is not rebuilt: it asks for
 * nothing.
 */
package com.google.android.gms.ads;

public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
