// Stand-in for the ad SDK: with no ad server, an ad loads once HwAds.init ran for this application; a tap dismisses it.
package com.huawei.hms.ads.splash;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;

public class SplashView extends ImageView {
    public SplashView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This stub ignores the logo, media name and audio focus settings, whereas the real SDK's
     * splash view applies them.
     */
    public void setLogoResId(int resId) {
    }

    public void setSloganResId(int resId) {
        setImageResource(resId);
    }

    public void setMediaNameResId(int resId) {
    }

    public void setAudioFocusType(int type) {
    }

    public void load(String adId, int orientation, AdParam adParam, final SplashAdLoadListener listener) {
        final boolean initialised = HwAds.isInitialised(getContext());
        post(() -> {
            if (!initialised) {
                listener.onAdFailedToLoad(1); // not initialised
                return;
            }
            setOnClickListener(view -> listener.onAdDismissed());
            listener.onAdLoaded();
        });
    }

    public abstract static class SplashAdLoadListener {
        public void onAdLoaded() {
        }

        public void onAdFailedToLoad(int errorCode) {
        }

        public void onAdDismissed() {
        }
    }
}
