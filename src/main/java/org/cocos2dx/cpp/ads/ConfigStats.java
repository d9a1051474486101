/*
 * Shared ad settings: the SM app id and the retry counter that ShowAds.failToLoad reads and
 * updates.
 */
package org.cocos2dx.cpp.ads;

public class ConfigStats {
    public static String SMID = "YOUR_SM_APP_ID";
    public static int reset=0;
}
