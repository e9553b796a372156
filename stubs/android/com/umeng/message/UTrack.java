// Stands in for the Umeng push SDK's UTrack: message statistics are not reported here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UTrack {
    private static final UTrack INSTANCE = new UTrack();

    private UTrack() {
    }

    public static UTrack getInstance(Context context) {
        return INSTANCE;
    }

    public void trackMsgClick(UMessage message) {
    }
}
