// Stands in for the Umeng social SDK's SocializeListeners: the share-result listener.
package com.umeng.socialize.controller.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;

public class SocializeListeners {

    private SocializeListeners() {
    }

    public interface SnsPostListener {
        void onStart();

        /** statusCode 200 is success; -101 means the platform account is not authorised. */
        void onComplete(SHARE_MEDIA media, int statusCode, SocializeEntity entity);
    }
}
