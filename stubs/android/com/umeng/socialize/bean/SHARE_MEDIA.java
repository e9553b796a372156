// Stands in for the Umeng social SDK's SHARE_MEDIA: the platforms a share can go to.
package com.umeng.socialize.bean;

/**
 * Only six platforms are listed here; the SDK's SHARE_MEDIA has many more.
 */
public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    SMS
}
