// Stand-in for the umeng share SDK's WeChat callback screen (com.umeng.socialize.weixin.view.WXCallbackActivity):
// no WeChat share runs, so there is nothing to receive and the screen closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
