/*
 * Share listener that shows toasts through the owner's context when sharing starts and when it
 * completes.
 */
package com.welvitor.tct.util;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareToastListener implements SocializeListeners.SnsPostListener {
	final ShareHelper owner;

	ShareToastListener(ShareHelper owner) {
		this.owner = owner;
	}

	@Override
	public void onComplete(SHARE_MEDIA media, int statusCode,
			SocializeEntity entity) {
		// Status 200 means success. Any other code appears in the failure toast, with extra text
		// only for -101, so 500 gives "分享失败[500] ".
		if (statusCode == 200) {
			Toast.makeText(this.owner.context, "分享成功.", Toast.LENGTH_SHORT)
					.show();
		} else {
			String str = "";
			if (statusCode == -101)
				str = "没有授权";
			Toast.makeText(this.owner.context,
					"分享失败[" + statusCode + "] " + str, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onStart() {
		Toast.makeText(this.owner.context, "开始分享.", Toast.LENGTH_SHORT)
				.show();
	}
}
