/*
 * Requests named system parameters from api/systemParam.json and decrypts encrypted responses.
 * Each request passes its result to a callback that stores the value in AppConfig. decryptResponse
 * needs requestDesKey to have succeeded, because its DES key is AppConfig.getAccountId, which
 * DesKeyCallback fills.
 */
package com.welvitor.tct.util;

import android.util.Base64;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.SystemRequestParameters;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class SystemParamHelper {
	public static void requestDesKey() {
		SystemRequestParameters requestParameters = new SystemRequestParameters(
				"api/systemParam.json", "DES_KEY");
		HttpUtil.getSystemInfo(requestParameters, new DesKeyCallback());
	}

	public static void requestEmergencyNumber() {
		SystemRequestParameters requestParameters = new SystemRequestParameters(
				"api/systemParam.json",
				"EMERGENCY_CALL_NUMBER");
		HttpUtil.getSystemInfo(requestParameters,
				new EmergencyNumberCallback());
	}

	public static void requestComplaintHotline() {
		SystemRequestParameters requestParameters = new SystemRequestParameters(
				"api/systemParam.json",
				"COMPLAINT_HOTLINE");
		HttpUtil.getSystemInfo(requestParameters,
				new ComplaintHotlineCallback());
	}

	/**
	 * Reads the "cryptograph" field, Base64-decodes it, DES-decrypts it and returns the result as
	 * UTF-8 text; null input or any failure along the way gives null.
	 */
	public static String decryptResponse(String response) {
		if (response != null) {
			try {
				JSONObject jsonObject = new JSONObject(response);
				String cryptographStr = jsonObject.getString("cryptograph");
				byte[] cryptograph = cryptographStr.getBytes("utf-8");
				cryptograph = Base64.decode(cryptograph, Base64.DEFAULT);
				String key=AppConfig.getAccountId();
				byte[] decryptStr = DesCipher.decrypt(cryptograph,key);
				return new String(decryptStr, "utf-8");
			} catch (JSONException e1) {
				e1.printStackTrace();
				return null;
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
				return null;
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
}
