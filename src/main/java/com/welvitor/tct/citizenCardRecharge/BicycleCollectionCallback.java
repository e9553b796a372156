/*
 * Handles the reply to the request for saved card entries. The JSON is parsed into a
 * BicycleCollectionInfoResult, and each entry's servPosName is copied into the fragment's shared
 * cardNumbers list. The popup adapter is then refreshed and the popup reopened. Both callbacks
 * return early when getActivity() is null, so a detached fragment is never touched.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.widget.Toast;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.resultobj.BicycleCollectionInfoResult;
import com.welvitor.tct.util.http.resultobj.BusAndBikeCollectionInfo;
import com.welvitor.tct.util.JsonUtil;

import org.apache.http.Header;

import com.loopj.android.http.BaseJsonHttpResponseHandler;

class BicycleCollectionCallback extends BaseJsonHttpResponseHandler {
	final BusCardRechargeFragment outer;

	BicycleCollectionCallback(BusCardRechargeFragment fragment){
		outer=fragment;
	}
			@Override
			protected Object parseResponse(String content, boolean isSuccess) throws Throwable {
				return parseBicycleResult(content, isSuccess);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable,
					String content, Object response) {
				if (outer.getActivity() == null) {
					return;
				}
				((BaseActivity) outer.getActivity()).hideProgress();
				Toast.makeText(outer.getActivity(), R.string.no_network_message2, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String content,
					Object response) {
				if (outer.getActivity() == null) {
					return;
				}
				((BaseActivity) outer.getActivity()).hideProgress();
				BicycleCollectionInfoResult t = (BicycleCollectionInfoResult) response;
				// Entries are added only when the JSON wrapper reports success. A failed or empty
				// result leaves cardNumbers unchanged, so the empty check below shows the
				// not-found toast.
				if (t.getjson() != null && t.getjson().getsuccess()) {
					if (t.getresult() != null && !t.getresult().isEmpty()) {
						for (BusAndBikeCollectionInfo info : t.getresult()) {
							outer.cardNumbers.add(info.getservPosName());
						}
					}
				}
				if (outer.cardNumbers.isEmpty()) {
					Toast.makeText(outer.getActivity(), R.string.bus_card_numb_not_found,
							Toast.LENGTH_LONG).show();
				} else {
					// The adapter exists here because the only request using this callback is sent
					// from showCardNumberPopup after the adapter is built.
					outer.cardNumberAdapter.notifyDataSetChanged();
					// This cannot start another load, because showCardNumberPopup fetches only
					// when cardNumbers is empty and this branch runs only when it holds entries.
					outer.showCardNumberPopup(outer.cardEditText);
				}

			
			}

			protected BicycleCollectionInfoResult parseBicycleResult(
					String content, boolean isSuccess) throws Throwable {
				return JsonUtil.fromJson(content,BicycleCollectionInfoResult.class);
			}

		}
