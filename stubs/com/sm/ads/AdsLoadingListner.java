// Stand-in for the SM ads library, which can't be had from a registry.
package com.sm.ads;

public interface AdsLoadingListner {
    void libLoaded(boolean flag);
}
