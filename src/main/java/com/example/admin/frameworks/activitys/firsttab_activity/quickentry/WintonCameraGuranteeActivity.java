/*
 * Declares an empty Activity that suppresses NewApi lint checks and adds no behaviour.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry;

import android.annotation.SuppressLint;
import android.app.Activity;

@SuppressLint("NewApi")
public class WintonCameraGuranteeActivity extends Activity {
}
