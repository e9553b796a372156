// Stands in for the Umeng push SDK's UmengBaseIntentService: each start hands its intent (message JSON
// in the extra "body") to onMessage, on the main thread, then the service stops itself.
package com.umeng.message;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

public abstract class UmengBaseIntentService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // Here onMessage runs on the main thread, while the SDK's IntentService-based class
            // calls it from a worker thread, so slow work in onMessage blocks the UI only in this
            // stub.
            onMessage(this, intent);
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    protected void onMessage(Context context, Intent intent) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
