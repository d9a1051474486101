/*
 * Connects the game activity to the SM ads library for banners and full-screen ads, keeping
 * everything in static state. setSMAds stores the activity and context, finds the content frame
 * and hands the library a shared listener. When the library reports success through libLoaded, a
 * FullAdsBridge is created; until then the full-screen calls do nothing. failToLoad picks one
 * fallback network by error code. Banner calls post to the UI thread and add or remove a view
 * tagged with id 10001 in the content frame.
 */
package org.cocos2dx.cpp.ads;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.FrameLayout.LayoutParams;

import com.sm.ads.AdsLoadingListner;
import com.sm.ads.SMAdsConfig;
import com.sm.banner.SMBannerAdsView;
import com.sm.fullAds.FullAdsBridge;
import com.sm.fullAds.FullAdsListner;

import org.cocos2dx.cpp.AppActivity;

public class ShowAds implements AdsLoadingListner, FullAdsListner {
    /**
     * Stays null until libLoaded(true) creates it, and every full-screen call checks it first.
     */
    public static FullAdsBridge fullAdsBridge;
    /**
     * Holds the most recent banner view; RemoveBannerAd treats a non-null value as a sign that a
     * banner was built.
     */
    private static SMBannerAdsView smView;
    private static int yesShow = 0;
    public static Context adscontext;
    public static boolean isLibReady = false;
    /**
     * Gates bridge creation in libLoaded: while it is false, a successful load leaves
     * fullAdsBridge null.
     */
    public static boolean splaseadds = true;
    public static AppActivity activity = null;
    private static FrameLayout frameLayout;
    static int reset = 0;

    /**
     * Replaces the context used by showFullAds and the fallback calls in failToLoad.
     */
    public static void SetContext(Context c) {
        adscontext = c;
    }

    /**
     * Shared listener instance, created lazily by getAds.
     */
    public static ShowAds shAds;

    @Override
    public void libLoaded(boolean flag) {
        if (flag) {
            isLibReady = true;
            if (isLibReady && splaseadds) {
                fullAdsBridge = new FullAdsBridge(this);
            }

        }
    }

    // Tries one fallback network after a failure, then clears the retry flag on the next failure.
    @Override
    public void failToLoad(int errorCode) {
        // Example: code 100 with reset 0 sets reset to 1 and runs the FB call; the next failure,
        // whatever its code, only sets reset back to 0.
        if (ConfigStats.reset > 0) {
            ConfigStats.reset = 0;
        } else {
            // Any other code leaves reset at 0, so a later failure can still trigger a fallback.
            if (errorCode == 100) {
                // --------fb
                ConfigStats.reset++;
                callFbFullAdContext(adscontext);
            } else if (errorCode == 101) {
                // Codes 101 and 102 both fall back to AdMob.
                ConfigStats.reset++;
                callAdMobFullAdContext(adscontext);
            } else if (errorCode == 102) {
                ConfigStats.reset++;
                callAdMobFullAdContext(adscontext);
            }

        }
    }

    public static void callFbFullAdContext(Context context) {
        // Silently does nothing until the library is ready and the bridge exists.
        if (isLibReady && null != fullAdsBridge) {
            fullAdsBridge.setFBFullContext(context);
        }
    }

    public static void callAdMobFullAdContext(Context context) {
        // Silently does nothing until the library is ready and the bridge exists.
        if (isLibReady && null != fullAdsBridge) {
            fullAdsBridge.displayAdMobAdsContext(context);
        }
    }

    public static void callUCFullAdContext(Context context) {
        // Silently does nothing until the library is ready and the bridge exists.
        if (isLibReady && null != fullAdsBridge) {
            fullAdsBridge.showUCFullContext(context, 0);
        }
    }

    public static void showBannerAd() {
        System.out.println("Ads showBannerAd outer");
        // The activity must already be set by setSMAds, and view changes must run on the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("Ads showBannerAd outer1");
                try {
                    System.out.println("Ads showBannerAd outer2");
                    // A null frameLayout throws here and is swallowed by the catch below, so no
                    // banner is built.
                    frameLayout.getChildCount();
                    System.out.println("Ads showBannerAd inner");
                    // A new view is built on every call, but it is attached only when no view with
                    // id 10001 is already in the frame.
                    smView = new SMBannerAdsView(activity, adscontext);
                    smView.setVisibility(View.VISIBLE);
                    LayoutParams params = new LayoutParams(
                            LayoutParams.MATCH_PARENT,
                            LayoutParams.MATCH_PARENT, Gravity.BOTTOM
                            | Gravity.CENTER_HORIZONTAL);
                    // Replaces the BOTTOM | CENTER_HORIZONTAL gravity passed to the constructor
                    // with BOTTOM alone.
                    params.gravity = Gravity.BOTTOM;

                    // Id 10001 lets show and remove find the banner, so repeated show calls attach
                    // at most one.
                    View v = frameLayout.findViewById(10001);
                    if (v == null) {
                        System.out.println("Ads showBannerAd outer3");
                        smView.setId(10001);
                        frameLayout.addView(smView, params);
                    }
                    System.out.println("Ads showBannerAd inner1");

                } catch (Exception exception) {
                }
            }
        });
    }

    public static void RemoveBannerAd() {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                System.out.println("Ads RemoveBannerAd outer");
                // smView is not cleared after removal, so later calls still run the id lookup,
                // which then finds nothing.
                if (smView != null) {
                    System.out.println("Ads RemoveBannerAd inner");
                    System.out.println("Banner Remove Called No=" + frameLayout.getChildCount());
                    View v = frameLayout.findViewById(10001);
                    if (v != null) {
                        // Removes the view found by id, not smView itself.
                        frameLayout.removeView(v);
                    }
                    System.out.println("Ads RemoveBannerAd inner1");

                }
            }
        });
    }

    public static void showFullAds() {
        System.out.println("##AdTest showFullAds in");
        // Uses the stored context, which is set by setSMAds or SetContext.
        showFullScreenAds(adscontext);
        System.out.println("##AdTest showFullAds out");
    }

    public static void showFullScreenAds(Context context) {
        // Exceptions from the bridge are logged and not rethrown, and this method does not check
        // isLibReady.
        try {
            System.out.println("Alex :  showFullAds outer");
            if (null != fullAdsBridge) {
                System.out.println("Alex showFullAds inner1");

                fullAdsBridge.showFullScreenAds(context);
                System.out.println("Alex showFullAds inner2");

            }
        } catch (Exception e) {
            System.out.println("Ads showFullAds Exception=" + e);
            e.printStackTrace();
        }

    }

    /**
     * Call this before any banner method, since those use the activity and frameLayout.
     */
    public static void setSMAds(Context context, AppActivity appActivity) {

        System.out.println("Alex-->   setSMAds called");
        activity = appActivity;
        adscontext = context;

        SMAdsConfig.setEventDebug(false);
        // The activity must be assigned first because the layout lookup goes through it.
        frameLayout = activity
                .findViewById(android.R.id.content);
        // Hands the singleton from getAds to the library, so repeated setSMAds calls reuse one
        // listener.
        SMAdsConfig.intilizeAdsConfig(context, ConfigStats.SMID, getAds(), 1);
    }

    private static ShowAds getAds() {
        if (shAds == null) {
            shAds = new ShowAds();
        }

        return shAds;
    }
}
