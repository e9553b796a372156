package com.welvitor.tct.secretary;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.http.resultobj.WeatherDetailResult;

import org.apache.http.Header;

class WeatherDetailCallback extends BaseJsonHttpResponseHandler{
	final SecretaryActivity activity;

	WeatherDetailCallback(SecretaryActivity activity) {
		super();
		this.activity = activity;
	}

	// the handler's untyped callbacks forward to the typed ones below
	@Override
	protected Object parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
		return parseWeatherDetail(rawJsonData, isFailure);
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response, Object result) {
		onWeatherSuccess(statusCode, headers, response, (WeatherDetailResult) result);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, Throwable throwable,
			String errorResponse, Object result) {
		onWeatherFailure(statusCode, headers, throwable, errorResponse, (WeatherDetailResult) result);
	}

	public void onWeatherSuccess(int statusCode, Header[] headers,
			String response, WeatherDetailResult result) {

		// result may be null if parsing failed or the body was empty, so it is checked
		// first; only a success flag updates the view.
		if(result != null && result.getsuccess()) {
			// Writes straight to the activity's field, so the activity's views must already be
			// built, which holds because the request starts in onResume after onCreate.
			activity.temperatureText.setText(StringUtil.toDisplayText(result.getresult()));
			
		}
	}

	public void onWeatherFailure(int statusCode, Header[] headers,
			Throwable throwable, String errorResponse,
			WeatherDetailResult result) {
	}

	protected WeatherDetailResult parseWeatherDetail(String rawJsonData,
			boolean isFailure) throws Throwable {
		// The isFailure flag is ignored: error bodies are parsed with the same type.
		return JsonUtil.fromJson(rawJsonData, WeatherDetailResult.class);
	}

}
