// Stand-in for the ad SDK: remembers which application initialised it.
package com.huawei.hms.ads;

import android.content.Context;

public class HwAds {
    private static Context initialisedApplication;

    public static void init(Context context) {
        initialisedApplication = context.getApplicationContext();
    }

    public static boolean isInitialised(Context context) {
        return initialisedApplication == context.getApplicationContext();
    }
}
