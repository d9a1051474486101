// Stand-in for the SM ads library's full-screen ads, which can't be had from a registry: it shows
// nothing, but prints and remembers which network's ad was asked for, and with which context.
package com.sm.fullAds;

import android.content.Context;

public class FullAdsBridge {
    public String asked;
    public Context context;

    public FullAdsBridge(FullAdsListner listener) {
    }

    private void ask(String network, Context context) {
        System.out.println("SM ads stand-in: full-screen ad asked for from " + network);
        asked = network;
        this.context = context;
    }

    public void setFBFullContext(Context context) {
        ask("Facebook", context);
    }

    public void displayAdMobAdsContext(Context context) {
        ask("AdMob", context);
    }

    public void showUCFullContext(Context context, int index) {
        ask("UC", context);
    }

    public void showFullScreenAds(Context context) {
        ask("SM", context);
    }
}
