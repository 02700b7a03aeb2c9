/*
 * An empty Activity that the splash tests expect to be started next.
 */
package com.Test.Package.Name.smoothie;

import android.app.Activity;

public class LoadSoActivity extends Activity {
}
