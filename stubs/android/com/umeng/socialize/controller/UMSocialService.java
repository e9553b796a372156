// Stands in for the Umeng social SDK's UMSocialService: no platform account is signed in here, so
// every share starts and then completes with -101 (not authorised), and every sign-in (OAuth) starts
// and then fails with -101.
package com.umeng.socialize.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.exception.SocializeException;

public class UMSocialService {
    public static final int NOT_AUTHORISED = -101;

    private final SocializeConfig config = new SocializeConfig();
    private String shareContent;

    UMSocialService() {
    }

    public SocializeConfig getConfig() {
        return config;
    }

    public void setShareContent(String content) {
        shareContent = content;
    }

    /** Shares the content to one platform; the result reaches the listener on the main thread. */
    public void postShare(Context context, final SHARE_MEDIA media, final SnsPostListener listener) {
        // With no listener this stub does nothing at all, while the SDK would still share and only
        // skip the callbacks.
        if (listener == null) {
            return;
        }
        listener.onStart();
        final SocializeEntity entity = new SocializeEntity(shareContent);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onComplete(media, NOT_AUTHORISED, entity);
            }
        });
    }

    /** Signs in with a platform account; the answer reaches the listener on the main thread. */
    public void doOauthVerify(Context context, final SHARE_MEDIA media, final UMAuthListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart(media);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onError(new SocializeException(NOT_AUTHORISED, "not authorised"), media);
            }
        });
    }
}
