// Stands in for the Umeng push SDK's PushAgent: no push server is reached; it only keeps its settings.
package com.umeng.message;

import android.content.Context;

public class PushAgent {
    private static PushAgent instance;

    private Class<? extends UmengBaseIntentService> pushIntentServiceClass;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void onAppStart() {
    }

    public void enable() {
    }

    /** The service that receives push messages (started with the message JSON in the extra "body"). */
    public void setPushIntentServiceClass(Class<? extends UmengBaseIntentService> serviceClass) {
        pushIntentServiceClass = serviceClass;
    }

    public Class<? extends UmengBaseIntentService> getPushIntentServiceClass() {
        return pushIntentServiceClass;
    }
}
