// Stand-in for the SM ads library, which can't be had from a registry.
package com.sm.fullAds;

public interface FullAdsListner {
    void failToLoad(int errorCode);
}
