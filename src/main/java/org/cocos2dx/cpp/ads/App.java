/*
 * Subclass of Android's Application that starts the UnionAdsSdk with this application and the key
 * field when the application is created.
 */
package org.cocos2dx.cpp.ads;

import android.app.Application;

import com.ucweb.union.ads.UnionAdsSdk;

public class App extends Application {
    public String AppKeyUc = "";

    @Override
    public void onCreate() {
        super.onCreate();
        System.out.println("Alex : Union SDk initilized");
        UnionAdsSdk.start(this, AppKeyUc);
    }
}
