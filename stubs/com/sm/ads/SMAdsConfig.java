// Stand-in for the SM ads library, which can't be had from a registry: it loads nothing and
// tells the listener at once that the library is ready.
package com.sm.ads;

import android.content.Context;

public class SMAdsConfig {
    public static boolean eventDebug;

    public static void setEventDebug(boolean debug) {
        eventDebug = debug;
    }

    public static void intilizeAdsConfig(Context context, String appId, AdsLoadingListner listener, int mode) {
        System.out.println("SM ads stand-in: initialised with app id " + appId);
        listener.libLoaded(true);
    }
}
