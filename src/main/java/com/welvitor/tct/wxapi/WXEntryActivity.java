/*
 * Inherits all behaviour from the social library's WeChat callback activity and adds nothing.
 */
package com.welvitor.tct.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
