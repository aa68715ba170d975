/*
 * Stand-in for the ad service's banner view, which is not served here and is not rebuilt: a View
 * that shows no ad. loadAd, pause, resume and destroy do nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Google Mobile Ads' AdView fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
    }
}
