/*
 * Initializes the HwAds SDK once when the application process starts, before any activity runs.
 */
package com.Test.Package.Name.smoothie;

import android.app.Application;

import com.huawei.hms.ads.HwAds;

public class AdSampleApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        // 初始化HwAds
        HwAds.init(this);
    }
}
