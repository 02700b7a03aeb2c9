/*
 * Static helpers reading display metrics and orientation from a Context; a null context yields
 * unfilled metrics or landscape rather than an exception.
 */
package com.Test.Package.Name.smoothie;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

public class UiHelper {
    public static final String TAG = "UiHelper";

    public static DisplayMetrics getDisplayMetrics(Context context) {
        DisplayMetrics dm = new DisplayMetrics();
        // With no context, the newly created metrics are returned unfilled.
        if (null == context) {
            return dm;
        }
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // If the window service is unavailable, the metrics also stay unfilled.
        if (null != wm) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        return dm;
    }

    public static int getScreenWidth(Context context) {
        return getDisplayMetrics(context).widthPixels;
    }

    /**
     * Scales by screen density, e.g. 16 dp at density 2.0 gives 32.0 px; the result is not
     * rounded.
     */
    public static float dp2px(Context context, int dp) {
        return dp * getDisplayMetrics(context).density;
    }

    public static boolean isLandscape(Context context) {
        if (null == context) {
            // A null context is treated as landscape.
            return true;
        }
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Log.i(TAG, "landscape");
            return true;
        } else {
            Log.i(TAG, "portrait");
            return false;
        }
    }

}
