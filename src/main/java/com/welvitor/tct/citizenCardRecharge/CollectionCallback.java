/*
 * Handles the reply to saving a typed card number. The JSON is parsed into a
 * ServPosCollectionResult and the fragment's progress is hidden. It then shows an error dialog for
 * a missing result, a login prompt on session timeout, or otherwise the server's message. On
 * success the saved number is appended to the shared cardNumbers, so the popup lists it next time
 * without reloading.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.widget.Toast;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.ServPosCollectionResult;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

import com.loopj.android.http.BaseJsonHttpResponseHandler;

class CollectionCallback extends BaseJsonHttpResponseHandler {
	final BusCardRechargeFragment outer;

	/**
	 * Captured when the request is sent rather than read again from the edit field, so later edits
	 * do not change what gets added.
	 */
	private final String cardNumber;
	CollectionCallback(BusCardRechargeFragment fragment, String number) {
		outer=fragment;
		cardNumber=number;
	}
			@Override
			protected Object parseResponse(String content, boolean isSuccess) throws Throwable {
				return parseCollectionResult(content, isSuccess);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					String content, Object response) {
							if (outer.getActivity() == null) {
								return;
							}
							((BaseActivity) outer.getActivity()).hideProgress();
							DialogUtils.showAlertDialog(outer.getActivity(), outer.getString(R.string.title2),
									outer.getString(R.string.collection_str1), outer.getString(R.string.sure));

			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String content,
					Object response) {
				if (outer.getActivity() == null) {
					return;
				}
				((BaseActivity) outer.getActivity()).hideProgress();
				ServPosCollectionResult t = (ServPosCollectionResult) response;
				if (t == null) {
					DialogUtils.showAlertDialog(outer.getActivity(), outer.getString(R.string.title2),
							outer.getString(R.string.collection_str1), outer.getString(R.string.sure));
				} else if(!t.getsuccess()&&t.gettimeout()){
					((BaseActivity)outer.getActivity()).showLoginPrompt();
				}else{
					Toast.makeText(outer.getActivity(), t.getmessage(), Toast.LENGTH_LONG).show();
					// The contains check prevents a duplicate entry when the same number is saved
					// twice. A failed reply still shows its message but adds nothing.
					if(outer.cardNumbers!=null&&t.getsuccess()&&!outer.cardNumbers.contains(cardNumber)){
						outer.cardNumbers.add(cardNumber);
					}
				}
			}

			protected ServPosCollectionResult parseCollectionResult(
					String content, boolean isSuccess) throws Throwable {
				return JsonUtil.fromJson(content,ServPosCollectionResult.class);
			}

		}
