/*
 * Receives the reply to the code request and stores it on the owning RecoverPasswordFragment,
 * whose next button later compares the typed code with it. Progress is hidden in both outcomes,
 * and a toast reports the result.
 */
package com.welvitor.tct.common;

import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.ValidationCodeObj;

import org.apache.http.Header;

class ValidationCodeCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler {
	final RecoverPasswordFragment owner;

	ValidationCodeCallback(RecoverPasswordFragment recoverpasswordfragment) {
		owner = recoverpasswordfragment;
	}

	@Override
	public void onFailure(int i, Header aheader[], Throwable throwable, String s,
			Object obj) {
		owner.progressListener.hideProgress();
		// Cleared so that a reply from an earlier request cannot be matched after this one fails.
		owner.validationCode = null;
		Toast.makeText(owner.getActivity(), R.string.code_failed, Toast.LENGTH_LONG).show();
	}

	@Override
	public void onSuccess(int i, Header aheader[], String s, Object obj) {
		owner.progressListener.hideProgress();
		// Stored even when getsuccess() is false, so the fragment still compares against this
		// reply's getrandomCode().
		owner.validationCode = (ValidationCodeObj) obj;
		ValidationCodeObj validationcodeobj = owner.validationCode;
		if (validationcodeobj.getsuccess()) {

			Toast.makeText(owner.getActivity(), R.string.code_success, Toast.LENGTH_LONG)
					.show();
		} else {
			Toast.makeText(owner.getActivity(),
					owner.validationCode.getmessage(), Toast.LENGTH_LONG).show();
		}
	}

	protected ValidationCodeObj parseResponse(String s, boolean flag)
			throws Throwable {
		return JsonUtil.fromJson(s,
				ValidationCodeObj.class);
	}
}
