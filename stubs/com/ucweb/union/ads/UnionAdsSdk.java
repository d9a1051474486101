// Stand-in for the UC union ads SDK, which can't be had from a registry: it prints and
// remembers what it was started with.
package com.ucweb.union.ads;

import android.content.Context;

public class UnionAdsSdk {
    public static Context context;
    public static String appKey;

    public static void start(Context context, String appKey) {
        System.out.println("UC union ads stand-in: started with key \"" + appKey + "\"");
        UnionAdsSdk.context = context;
        UnionAdsSdk.appKey = appKey;
    }
}
