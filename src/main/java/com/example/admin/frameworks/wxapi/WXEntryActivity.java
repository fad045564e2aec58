package com.example.admin.frameworks.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信回调
 */

public class WXEntryActivity extends WXCallbackActivity {
}
