// Stands in for the Alipay SDK's PayTask: no payment is made here. payV2 answers "cancelled by the user"
// (resultStatus 6001) unless a test's own call to setNextResult set the next answer, used once.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public class PayTask {
    private static final String UNPAID = "resultStatus={6001};memo={用户取消};result={}";
    private static final AtomicReference<String> nextResult = new AtomicReference<String>();

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /**
     * Sets the answer of the next payV2 call, in Alipay's result format
     * ({@code resultStatus={...};memo={...};result={...}}).
     */
    public static void setNextResult(String result) {
        nextResult.set(result);
    }

    /** Returns the keys resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        // orderInfo and showPayLoading are ignored and the answer comes at once; Alipay's payV2
        // sends the signed order to Alipay and blocks until paying ends.
        String answer = nextResult.getAndSet(null);
        return parse(answer != null ? answer : UNPAID);
    }

    private static Map<String, String> parse(String answer) {
        Map<String, String> map = new HashMap<String, String>();
        for (String part : answer.split(";")) {
            int eq = part.indexOf('=');
            if (eq < 0) {
                continue;
            }
            String value = part.substring(eq + 1).trim();
            if (value.startsWith("{") && value.endsWith("}")) {
                value = value.substring(1, value.length() - 1);
            }
            map.put(part.substring(0, eq).trim(), value);
        }
        return map;
    }
}
