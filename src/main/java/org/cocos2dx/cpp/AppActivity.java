package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.cpp.ads.ShowAds;

/**
 * The game's activity: sets up the ads before the game calls any banner method.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ShowAds.setSMAds(this, this);
    }
}
