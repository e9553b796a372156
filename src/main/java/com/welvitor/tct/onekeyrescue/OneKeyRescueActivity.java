/*
 * Emergency-rescue screen: it shows the user's location on a Baidu map, checks the phone number
 * entered, asks for confirmation, then dials a number and posts a rescue report. Location fixes
 * come through RescueLocationHandler into onLocationReceived. That method stores the address and
 * coordinates that submitRescueRequest later sends. A single onClick handles the toolbar, the
 * request button and the buttons of both dialogs, which are wired each time a dialog is shown.
 * RescueResponseHandler reports the outcome through backDialog.
 */
package com.welvitor.tct.onekeyrescue;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.LocationMarker;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.SystemParamHelper;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.OneKeyRescuteReportParameter;
import com.welvitor.tct.util.view.ConfirmDialog;
import com.welvitor.tct.util.view.DialogUtils;

public class OneKeyRescueActivity extends BaseActivity implements
		View.OnClickListener {
	private BaiduMap baiduMap = null;
	private MapView mapView = null;
	private ConfirmDialog callDialog;
	private View rootView;
	private View dialogView;

	// 定位相关
	private LocationMarker locationMarker;
	private LatLng location = null;
	private String address = null;
	/**
	 * Coordinates are kept as strings because the report parameters take them in that form.
	 */
	private String longitude = null;
	private String latitude = null;
	/**
	 * Created on first submit and reused, with every field overwritten on each later submit.
	 */
	private OneKeyRescuteReportParameter reportParams;
	private EditText phoneInput = null;
	ConfirmDialog backDialog;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_onekeyrescue);
		// With no value from AppConfig.getSessionKey(), SystemParamHelper.requestEmergencyNumber()
		// is called; the confirm dialog only opens once that value is non-empty.
		if (AppConfig.getSessionKey() == null)
			SystemParamHelper.requestEmergencyNumber();
		Log.v("now phoneNumber is ", "++++" + AppConfig.getSessionKey());
		initView(rootView);
		initProgressView();
		initMap();
	}

	public void initLayout() {
	}

	public void setupViews() {
	}

	@Override
	public void initView(View view) {
		((TextView) findViewById(R.id.app_left_textview))
				.setOnClickListener(this);
		findViewById(R.id.request_rescue_btn).setOnClickListener(this);

		((TextView) findViewById(R.id.app_title_textview))
				.setText(getString(R.string.function_OneKeyRescue));
		// Inflated once here so onClick can fill in the dialog's text each time it opens.
		dialogView = LayoutInflater.from(context).inflate(
				R.layout.activity_compre_dialog_rescue, null);
		callDialog = new ConfirmDialog(OneKeyRescueActivity.this,
				R.style.MyDialog, dialogView);

		// Shown by RescueResponseHandler after the report request returns.
		backDialog = new ConfirmDialog(OneKeyRescueActivity.this,
				R.style.MyDialog, R.layout.activity_compre_dialog_rescue_d);
		phoneInput = (EditText) findViewById(R.id.onkeRescue_phoneNumber);
		// Pre-fills the phone field from the session.
		String phoneNumber = AppSession.getInstance().getPhone();
		if (phoneNumber != null) {
			phoneInput.setText(phoneNumber);
		} else {
			phoneInput
					.setText(getString(R.string.testAppointment_inputphoneNumber));
		}
	}

	public void initListeners() {
	}

	public void initState() {
	}

	public void releaseResources() {
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		HttpUtil.enableCookies(context);
		mapView.onDestroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Location updates stop while paused and restart in onResume.
		MapManager.stopLocation();
		mapView.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
		MapManager.startLocation();
	}

	private void initMap() {
		LayoutInflater layoutInflater = LayoutInflater.from(this);
		View popupView = layoutInflater.inflate(
				R.layout.activity_bicycle_popup, null);
		mapView = (MapView) findViewById(R.id.bicycle_bmapsView);
		baiduMap = mapView.getMap();
		// Zoom level 16 is set before the first fix arrives.
		MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.zoomTo(16);
		baiduMap.setMapStatus(mapStatusUpdate);
		// The handler is registered before startLocation so location messages reach this activity.
		MapManager.setHandler(new RescueLocationHandler(this));
		baiduMap.setMyLocationEnabled(true);
		MapManager.startLocation();
	}

	/**
	 * Saves the fix for the next report, creates the marker on the first fix only, then moves the
	 * marker and recentres the map on each later fix.
	 */
	void onLocationReceived(BDLocation location) {
		address = location.getAddrStr();
		latitude = String.valueOf(location.getLatitude());
		longitude = String.valueOf(location.getLongitude());
		if (locationMarker == null) {
			locationMarker = new LocationMarker(baiduMap);
		}
		this.location = new LatLng(location.getLatitude(),
				location.getLongitude());
		locationMarker.showLocation(location.getLatitude(),
				location.getLongitude());
		baiduMap.animateMapStatus(MapStatusUpdateFactory.newLatLng(this.location));
	}

	/**
	 * Address and coordinates are whatever the latest fix set, and remain null if no fix has
	 * arrived yet.
	 */
	private void submitRescueRequest() {
		if (reportParams == null)
			reportParams = new OneKeyRescuteReportParameter();
		// The entered phone is sent as the caller phone, along with the session user id.
		reportParams.setCallerPhone(phoneInput.getEditableText().toString());
		reportParams.setPubUserId(AppSession.getInstance().getUserId());
		reportParams.setAddress(address);
		reportParams.setGeoLon(longitude);
		reportParams.setGeoLat(latitude);
		showProgress();
		HttpUtil.postOneKeyRescue(this, reportParams,
				new RescueResponseHandler(this));

	}

	@Override
	public void onClick(View v) {
		String phoneNumber;
		switch (v.getId()) {
		// Back on the toolbar closes the screen.
		case R.id.app_left_textview:
			finish();
			break;
		case R.id.btn_rescue_back:
			backDialog.dismiss();
			break;

		case R.id.request_rescue_btn:
			// Checks run in order: an empty field shows one prompt, an invalid mobile number shows
			// another, and only a valid number can open the confirm dialog.
			if (phoneInput.getText().toString().length() == 0) {
				DialogUtils.showMessage(this,
						getString(R.string.testAppointment_inputphoneNumber));
			} else {
				if (!FormatValidator.isMobilePhone(phoneInput
						.getEditableText().toString())) {
					DialogUtils
							.showMessage(this,
									getString(R.string.testAppointment_inputRightNumber));
				} else {
					phoneNumber = AppConfig.getSessionKey();
					if (phoneNumber != null && phoneNumber.length() != 0) {
						TextView txt = (TextView) dialogView
								.findViewById(R.id.onekey_Comments);
						// For example, the message is built as comment string + number + second
						// comment string, with the number between the two resources.
						StringBuilder sb = new StringBuilder(128);
						sb.append(getResources().getString(
								R.string.OneKeyRescue_dialogComments)
								.toString());
						sb.append(phoneNumber);
						sb.append(getResources().getString(
								R.string.OneKeyRescue_dialogComments2)
								.toString());
						
						txt.setText(sb.toString());
						
						
						// The dialog buttons are looked up and given this listener after show,
						// each time the dialog opens.
						callDialog.show();
						View confirmBtn = callDialog
								.findViewById(R.id.btn_rescue_sure);
						confirmBtn.setOnClickListener(this);
						View cancelBtn = callDialog
								.findViewById(R.id.btn_rescue_cancel);
						cancelBtn.setOnClickListener(this);
					}
				}
			}
			break;

		// Dismisses the dialog, starts a phone call to the held number if there is one, and
		// submits the report in either case.
		case R.id.btn_rescue_sure:
			callDialog.dismiss();
			phoneNumber = AppConfig.getSessionKey();
			if (phoneNumber != null) {

				Intent intent = new Intent(Intent.ACTION_CALL,
						Uri.parse("tel:" + phoneNumber));
				context.startActivity(intent);
			}

			submitRescueRequest();
			break;
		// Cancel only closes the dialog; nothing is dialled or sent.
		case R.id.btn_rescue_cancel:
			callDialog.dismiss();
		}
	}
}
