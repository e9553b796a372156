/*
 * Shows or hides the system notice marquee in the owner's secretary view. The reply is parsed into
 * a SystemNoticeResult. A successful result sets the marquee text and shows it. A null or
 * unsuccessful result, or a failed request, hides it. Each outcome looks the marquee up again by
 * id instead of keeping a reference.
 */
package com.welvitor.tct.common;

import android.view.View;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.SystemNoticeResult;
import com.welvitor.tct.util.view.MarqueeText;

import org.apache.http.Header;

class SystemNoticeCallback extends BaseJsonHttpResponseHandler {
	final MasterFragment owner;

	SystemNoticeCallback(MasterFragment owner) {
		this.owner = owner;
	}

	@Override
	protected Object parseResponse(String rawResult, boolean isFailure) throws Throwable {
		return parseNoticeResult(rawResult, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String rawResult, Object parsedResult) {
		onNoticeSuccess(statusCode, headers, rawResult, (SystemNoticeResult) parsedResult);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, Object parsedResult) {
		onNoticeFailure(statusCode, headers, throwable, rawResult, (SystemNoticeResult) parsedResult);
	}

	/**
	 * A failed request only hides the marquee and leaves its previous text set, unlike the
	 * unsuccessful-result branch below.
	 */
	public void onNoticeFailure(int statusCode, Header[] headers, Throwable throwable, String rawResult, SystemNoticeResult parsedResult) {
		MarqueeText fsreminder = (MarqueeText) owner.secretaryView.findViewById(R.id.sec_friendship_reminder);
		fsreminder.setVisibility(View.GONE);
	}

	public void onNoticeSuccess(int statusCode, Header[] headers, String rawResult, SystemNoticeResult parsedResult) {
		MarqueeText fsreminder = (MarqueeText) owner.secretaryView.findViewById(R.id.sec_friendship_reminder);
		// The null check means a missing parse result is treated like an unsuccessful one: the
		// marquee is emptied and hidden.
		if(parsedResult != null && parsedResult.isSuccess()){
			fsreminder.setText(parsedResult.getResult());
			fsreminder.setVisibility(View.VISIBLE);
		}else{
			
			// The text is cleared as well as hidden, so a notice from an earlier successful reply
			// does not stay on the marquee.
			fsreminder.setText(null);
			fsreminder.setVisibility(View.GONE);

		}
	}

	protected SystemNoticeResult parseNoticeResult(String rawResult, boolean isFailure) throws Throwable {
		return JsonUtil.fromJson(rawResult, SystemNoticeResult.class);
	}

}
