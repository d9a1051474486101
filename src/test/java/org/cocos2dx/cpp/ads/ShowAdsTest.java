/*
 * Uses Robolectric to check that starting the activity wires the ad helper's static state, and
 * that this state then drives the banner, full-screen and fallback calls. Before each test, launch
 * clears the static ready flag, the bridge and the reset counter, then builds the activity,
 * because static fields outlive a single test. The bridge records the last network asked for and
 * the context it got, so the assertions read those fields.
 */
package org.cocos2dx.cpp.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.sm.fullAds.FullAdsBridge;
import com.ucweb.union.ads.UnionAdsSdk;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShowAdsTest {
    private AppActivity activity;
    private ViewGroup content;

    @Before
    public void launch() {
        // Cleared before building the activity because its onCreate sets these again, and a value
        // left by an earlier test would otherwise pass these checks by accident.
        ShowAds.isLibReady = false;
        ShowAds.fullAdsBridge = null;
        ConfigStats.reset = 0;
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
    }

    /**
     * Read afresh on each call because some tests replace the bridge with null partway through.
     */
    private FullAdsBridge bridge() {
        return ShowAds.fullAdsBridge;
    }

    @Test
    public void appStartsTheUcSdkWithItsKey() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertSame(app, UnionAdsSdk.context);
        assertSame(app.AppKeyUc, UnionAdsSdk.appKey);
    }

    @Test
    public void setupReadiesTheLibraryOnlyWhenItLoaded() {
        assertSame(activity, ShowAds.activity);
        assertTrue(ShowAds.isLibReady);
        assertNotNull(bridge());

        // Calling libLoaded(false) by hand after clearing the state shows that a failed load
        // leaves no bridge and keeps the flag false.
        ShowAds.isLibReady = false;
        ShowAds.fullAdsBridge = null;
        ShowAds.shAds.libLoaded(false);
        assertNull(bridge());
        assertFalse(ShowAds.isLibReady);
    }

    @Test
    public void bannerIsShownOnceAtTheBottomAndRemoved() {
        // Called twice to check that exactly one view with id 10001 ends up in the content layout.
        ShowAds.showBannerAd();
        ShowAds.showBannerAd();
        int banners = 0;
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i).getId() == 10001) {
                banners++;
            }
        }
        assertEquals(1, banners);
        View banner = content.findViewById(10001);
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) banner.getLayoutParams()).gravity);

        ShowAds.RemoveBannerAd();
        assertNull(content.findViewById(10001));
    }

    @Test
    public void fullAdReachesTheBridgeWithTheKeptContext() {
        ShowAds.showFullAds();
        assertEquals("SM", bridge().asked);
        assertSame(activity, bridge().context);

        ShowAds.fullAdsBridge = null;
        // With no bridge, this call must return without throwing for the test to pass.
        ShowAds.showFullScreenAds(activity);
    }

    @Test
    public void failedLoadTriesOneFallbackThenClearsReset() {
        // Trace: code 100 with reset 0 asks Facebook and sets reset to 1. The next failure, with
        // reset 1, asks nothing and sets reset back to 0.
        ShowAds.shAds.failToLoad(100);
        assertEquals("Facebook", bridge().asked);
        assertEquals(1, ConfigStats.reset);
        bridge().asked = null;
        ShowAds.shAds.failToLoad(101);
        assertNull(bridge().asked);
        assertEquals(0, ConfigStats.reset);

        // With reset at 0, codes 101 and 102 each fall back to AdMob.
        for (int code : new int[] {101, 102}) {
            bridge().asked = null;
            ConfigStats.reset = 0;
            ShowAds.shAds.failToLoad(code);
            assertEquals("AdMob", bridge().asked);
        }

        bridge().asked = null;
        ConfigStats.reset = 0;
        // An unlisted code such as 7 asks no network and leaves reset at 0.
        ShowAds.shAds.failToLoad(7);
        assertNull(bridge().asked);
        assertEquals(0, ConfigStats.reset);
    }

    @Test
    public void networkCallsReachTheBridgeOnlyOnceTheLibraryIsReady() {
        ShowAds.callUCFullAdContext(activity);
        assertEquals("UC", bridge().asked);

        bridge().asked = null;
        // The bridge is still set here, so the only reason these three calls ask nothing is the
        // cleared flag.
        ShowAds.isLibReady = false;
        ShowAds.callFbFullAdContext(activity);
        ShowAds.callAdMobFullAdContext(activity);
        ShowAds.callUCFullAdContext(activity);
        assertNull(bridge().asked);
    }
}
