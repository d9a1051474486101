package org.cocos2dx.cpp;

import android.view.View;
import android.view.ViewGroup;

import org.cocos2dx.cpp.ads.ShowAds;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app with Robolectric as its host and plays the game's part: banner, full-screen ad,
 * banner removed. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLaunch {
    @Test
    public void run() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ShowAds.showBannerAd();
        print(content);
        ShowAds.showFullAds();
        ShowAds.RemoveBannerAd();
        print(content);
    }

    private static void print(ViewGroup content) {
        System.out.println("Content layout holds " + content.getChildCount() + " view(s):");
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            System.out.println("  " + child.getClass().getSimpleName() + " id=" + child.getId());
        }
    }
}
