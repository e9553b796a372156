/*
 * Parses the server's LBS key reply and pushes the key and each table's id into AppConfig.
 */
package com.welvitor.tct.util;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.resultobj.LbsAkId;
import com.welvitor.tct.util.http.resultobj.LbsAkIdResultInfo;

import org.apache.http.Header;

/**
 * Keeps the LBS ak and the table ids the server hands out; on failure AppConfig keeps its defaults.
 */
public class LbsAkIdCallback extends com.loopj.android.http.BaseJsonHttpResponseHandler<LbsAkIdResultInfo> {

	@Override
	public void onFailure(int statusCode, Header[] headers,
			Throwable throwable, String rawResponse,
			LbsAkIdResultInfo result) {
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers,
			String rawResponse, LbsAkIdResultInfo result) {
		// The result, its key and its table list must all be present; otherwise nothing is
		// changed, not even the key.
		if (result != null && result.getAk() != null && result.gettableList() != null) {
			AppConfig.setMapApiKey(result.getAk());
			// Each table is registered under its name, in list order.
			for (LbsAkId table : result.gettableList()) {
				AppConfig.setGeotableId(table.getTableName(), table.getTableId());
			}
		}
	}

	@Override
	protected LbsAkIdResultInfo parseResponse(String rawResponse, boolean isFailure)
			throws Throwable {
		return JsonUtil.fromJson(rawResponse, LbsAkIdResultInfo.class);
	}
}
