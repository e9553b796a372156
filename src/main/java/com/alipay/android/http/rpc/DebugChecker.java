/*
 * Reports whether the running app was built debuggable by reading the package manager flag once
 * and keeping it in a static cache for later calls.
 */
package com.alipay.android.http.rpc;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public final class DebugChecker {
    /**
     * Null means the flag is still unknown; it is set only after a lookup succeeds.
     */
    private static Boolean debuggable = null;
    public static final String ALIPAY_PACKAGE = "com.eg.android.AlipayGphoneRC";

    public static final boolean isDebuggable(final Context cxt) {
        boolean result=false;
        if(debuggable!=null){
            result=debuggable.booleanValue();
        }else{
            // If the lookup fails, the result stays false and the cache stays null, so the next
            // call tries again.
            try {
                ApplicationInfo appInfo = cxt.getPackageManager().getApplicationInfo(cxt.getPackageName(), 0);
                result=(appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                debuggable=(result);
            } catch (Exception e) {
            }
        }
        return result;
    }

}
