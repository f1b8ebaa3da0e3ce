/*
 * Empty subclass that takes all WeChat callback handling from the Umeng social library.
 */
package com.tellalor.community.zy.app.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
