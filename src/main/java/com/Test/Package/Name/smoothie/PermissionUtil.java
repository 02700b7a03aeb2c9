/*
 * Checks whether an Activity holds every permission in a given array, and supplies an array of the
 * external storage read and write permissions.
 */
package com.Test.Package.Name.smoothie;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtil {
    public static final String[] PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean verifyPermissions(Activity activity, String[] permissions) {
        // Returns false at the first permission not granted; an empty array gives true.
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
