// Stand-in for the SM ads library's banner, which can't be had from a registry: a plain solid bar.
package com.sm.banner;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;

public class SMBannerAdsView extends View {
    public SMBannerAdsView(Activity activity, Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 160, 0));
        setMinimumHeight(50);
    }
}
