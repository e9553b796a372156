/*
 * Handles the reply to the verification code request. On a successful response it shows the code
 * row and puts the returned content into codeTextView, which BusCardRechargeFragment later
 * compares with the user's input. Any failure hides the row instead, and the recharge click then
 * skips the code check.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.view.View;

import com.welvitor.tct.util.http.resultobj.ValidationCodeObj;
import com.welvitor.tct.util.JsonUtil;

import org.apache.http.Header;

import com.loopj.android.http.BaseJsonHttpResponseHandler;

class ValidationCodeCallback extends BaseJsonHttpResponseHandler{
	final BusCardRechargeFragment outer;

	ValidationCodeCallback(BusCardRechargeFragment fragment){
		outer=fragment;
	}
			@Override
			protected Object parseResponse(String content, boolean isSuccess) throws Throwable {
				return parseValidationCode(content, isSuccess);
			}

			@Override
			public void onSuccess(int statusCode, Header[] headers, String content, Object response) {
				onValidationSuccess(statusCode, headers, content, (ValidationCodeObj) response);
			}

			@Override
			public void onFailure(int statusCode, Header[] headers, Throwable throwable, String content, Object response) {
				onValidationFailure(statusCode, headers, throwable, content, (ValidationCodeObj) response);
			}

			public void onValidationFailure(int statusCode, Header[] headers,
					Throwable throwable, String content, ValidationCodeObj t) {
				outer.authCodeLayout.setVisibility(View.GONE);
			}

			public void onValidationSuccess(int statusCode, Header[] headers,
					String content, ValidationCodeObj t) {
				// A reply whose success flag is false is handled like a network failure: the code
				// row is hidden.
				if(t.getsuccess()){
					outer.authCodeLayout.setVisibility(View.VISIBLE);
					// This text becomes the exact value the typed code must match at recharge
					// time.
					outer.codeTextView.setText(t.getContent());}
				else{
					outer.authCodeLayout.setVisibility(View.GONE);
				}
				
			}

			protected ValidationCodeObj parseValidationCode(String content,
					boolean isSuccess) throws Throwable {
				return JsonUtil.fromJson(	content,ValidationCodeObj.class);
			}
			
			
		}
