/*
 * Activity with no members of its own; TargetApi only moves lint's API checks to Jelly Bean.
 */
package com.zensazo.helper.activity;

import android.annotation.TargetApi;
import android.os.Build;

import com.example.admin.frameworks.base.BaseActivity;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class QuickEntrysActivity extends BaseActivity{
}
