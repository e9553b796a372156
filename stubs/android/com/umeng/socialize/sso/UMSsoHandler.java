// Stands in for the Umeng social SDK's UMSsoHandler: a platform sign-in handler fed activity results.
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {

    /**
     * Empty here; the SDK's handler uses this activity result to finish the platform sign-in and
     * notify its listener.
     */
    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
