// Stands in for the Umeng social SDK's SocializeConfig: no sign-in (SSO) handler is registered here.
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

public class SocializeConfig {

    /** The handler waiting for this activity result's request code; none here, so always null. */
    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
