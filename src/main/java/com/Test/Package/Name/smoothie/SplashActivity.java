/*
 * Shows a splash ad on start and then moves on to LoadSoActivity, or skips the ad entirely when
 * the launch intent has an action and the permission or agreement check fails. Three routes lead
 * to jump(): ad load failure or dismissal, a five-second timeout, and returning after the activity
 * was stopped. The hasPaused flag stops further jumps once one has run or the activity has
 * stopped.
 */
package com.Test.Package.Name.smoothie;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.splash.SplashView;

public class SplashActivity extends Activity {

    public static String TAG = "splash";

    private int defaultSlogan = R.drawable.default_slogan;

    /**
     * Set once jump() has run or the activity stopped; while true, jump() does nothing, and
     * onRestart clears it.
     */
    private boolean hasPaused = false;

    private static final int MSG_AD_TIMEOUT = 1001;

    /**
     * Milliseconds to wait for the ad before the timeout message calls jump().
     */
    private static final int AD_TIMEOUT = 5000;

    private static final String AD_ID = "q10xzrigsf";

    /**
     * Fires after AD_TIMEOUT but only jumps while the window has focus, so a timeout arriving
     * while another window covers the splash does not move on.
     */
    private Handler timeoutHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            if (SplashActivity.this.hasWindowFocus()) {
                jump();
            }
            return false;
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        loadAd();

    }

    private void loadAd() {
        final SharedInfoService sharedInfoService = SharedInfoService.getInstance(this);
        // The check runs only when the launch intent carries an action; then a failed permission
        // check or a false agreement flag skips the ad and goes straight to LoadSoActivity.
        if (this.getIntent().getAction() != null && (!PermissionUtil.verifyPermissions(this, PermissionUtil.PERMISSIONS) || !sharedInfoService.getIsAgreeProtocol())) {
            startActivity(new Intent(SplashActivity.this,LoadSoActivity.class));
            finish();

            return ;
        }

        AdParam adParam = new AdParam.Builder().build();
        SplashView.SplashAdLoadListener splashAdLoadListener = new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdLoaded() {
                Log.e(TAG, "onAdLoaded: " );
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.e(TAG, "onAdFailedToLoad: " );
                // A failed load moves on at once instead of waiting for the timeout.
                jump();
            }

            @Override
            public void onAdDismissed() {
                Log.e(TAG, "onAdDismissed: " );
                jump();
            }
        };
        SplashView splashView = findViewById(R.id.splash_ad_view);
        splashView.setLogoResId(R.drawable.app_icon);
        splashView.setSloganResId(defaultSlogan);
        splashView.setMediaNameResId(R.string.app_name);
        splashView.setAudioFocusType(1);
        // Loads the portrait splash ad for AD_ID; the listener above reports the outcome.
        splashView.load(AD_ID,Configuration.ORIENTATION_PORTRAIT,adParam,splashAdLoadListener);

        // Clears any earlier pending timeout so only one is queued, then arms it; whichever of the
        // timeout or a listener callback reaches jump() first wins.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        timeoutHandler.sendEmptyMessageDelayed(MSG_AD_TIMEOUT, AD_TIMEOUT);
    }





    private void jump() {
        Log.e(TAG, "jump: " );
        // Keeps LoadSoActivity from being started twice when the timeout and a listener callback
        // both arrive.
        if (hasPaused) {
            return;
        }
        hasPaused = true;

        startActivity(new Intent(SplashActivity.this,LoadSoActivity.class));

        finish();

    }

    @Override
    protected void onStop() {
        // Stopping cancels the timeout and blocks jumps, so nothing opens the next screen while
        // the activity is in the background.
        timeoutHandler.removeMessages(MSG_AD_TIMEOUT);
        hasPaused = true;
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back in the foreground after a stop, the flag is cleared and the activity moves on
        // directly instead of resuming the ad.
        hasPaused = false;
        jump();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
