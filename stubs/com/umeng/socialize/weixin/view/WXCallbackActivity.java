package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for the Umeng share SDK's WeChat callback screen (com.umeng.socialize, not served by
 * the registry): WeChat opens it with a sign-in or share answer; the stand-in's sign-in and share
 * answer at once, so it has nothing to hand on and closes.
 */
public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
