/*
 * Drives SplashActivity under Robolectric. Each test starts it with a chosen intent action,
 * advances the main looper clock to run posted work such as the stub ad's load result, and checks
 * whether the activity finished and started LoadSoActivity. The tests cover the storage
 * permissions, the agreement flag, window focus, stop and restart, and UiHelper's display figures.
 */
package com.Test.Package.Name.smoothie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private static ActivityController<SplashActivity> start(String action) {
        // setup() takes the activity through create, start and resume but gives it no window
        // focus, which tests add with windowFocusChanged(true).
        return Robolectric.buildActivity(SplashActivity.class, new Intent(action)).setup();
    }

    private static void idle(int seconds) {
        // idle(0) advances no time but still runs tasks already due, such as the result the stub
        // SplashView posts from load.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static boolean movedOn(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a later call sees only
        // activities started after this one.
        return activity.isFinishing() && next.getComponent().getClassName().endsWith(".LoadSoActivity");
    }

    @Test
    public void adLoadsAndItsDismissalMovesOn() {
        SplashActivity activity = start(null).get();
        idle(0);
        assertFalse(movedOn(activity));
        activity.findViewById(R.id.splash_ad_view).performClick();
        assertTrue(movedOn(activity));
    }

    @Test
    @Config(application = Application.class)
    public void adFailingToLoadMovesOn() {
        SplashActivity activity = start(null).get();
        idle(0);
        assertTrue(movedOn(activity));
    }

    @Test
    public void timeoutMovesOnOnlyWithFocus() {
        SplashActivity activity = start(null).get();
        // Five seconds without window focus must not move on; the same wait with focus must.
        idle(5);
        assertFalse(movedOn(activity));
        activity = start(null).windowFocusChanged(true).get();
        idle(5);
        assertTrue(movedOn(activity));
    }

    @Test
    public void launcherBypassesTheAdUntilPermittedAndAgreed() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(PermissionUtil.PERMISSIONS);
        // With both permissions granted but no stored agreement, a launcher start moves on at
        // once, without running the looper.
        assertTrue(movedOn(start(Intent.ACTION_MAIN).get()));
        // commit writes synchronously, so the next start already reads the agreement.
        app.getSharedPreferences("shared_info", 0).edit().putBoolean("is_agree_protocol", true).commit();
        SplashActivity activity = start(Intent.ACTION_MAIN).get();
        idle(0);
        assertFalse(movedOn(activity));
        shadowOf(app).denyPermissions(PermissionUtil.PERMISSIONS[1]);
        assertTrue(movedOn(start(Intent.ACTION_MAIN).get()));
    }

    @Test
    public void afterStopOnlyRestartMovesOnAndOnlyOnce() {
        ActivityController<SplashActivity> controller = start(null).windowFocusChanged(true);
        SplashActivity activity = controller.get();
        View ad = activity.findViewById(R.id.splash_ad_view);
        idle(0);
        controller.pause().stop();
        // While the activity is stopped, neither the five-second wait nor a dismissing tap may
        // move on.
        idle(5);
        ad.performClick();
        assertFalse(movedOn(activity));
        controller.restart();
        assertTrue(movedOn(activity));
        ad.performClick();
        // movedOn above already consumed the intent started on restart, so null here shows the
        // second tap started nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void uiHelperFollowsTheDisplay() {
        Application app = RuntimeEnvironment.getApplication();
        // xhdpi doubles density over Robolectric's default 320 dp wide screen: 320 × 2 = 640 px,
        // and 16 dp × 2 = 32 px.
        assertEquals(640, UiHelper.getScreenWidth(app));
        assertEquals(32f, UiHelper.dp2px(app, 16), 0f);
        assertFalse(UiHelper.isLandscape(app));
        RuntimeEnvironment.setQualifiers("+land");
        assertTrue(UiHelper.isLandscape(app));
        // With a null context the test expects a width of 0 and landscape reported as true.
        assertEquals(0, UiHelper.getScreenWidth(null));
        assertTrue(UiHelper.isLandscape(null));
    }
}
