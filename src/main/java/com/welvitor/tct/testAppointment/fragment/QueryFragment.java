/*
 * Looks up a vehicle by plate number and certificate code and shows the returned plate and expiry
 * date. submit validates both inputs, hides the keyboard, fills the reused queryParameters and
 * calls sendQuery. sendQuery shows progress and hands QueryResultCallback to
 * HttpUtil.queryTestAppoint. That callback writes into vehLicenseView, expireDateView and
 * resultLayout, the package-private fields set in initView.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.TestAppointQueryRequestParameters;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

/**
 *
 * @Description 查询
 *
 */
public class QueryFragment extends BaseFragment implements OnClickListener{

	/**
	 * Created with the fragment and reused, so each submit overwrites the plate and the code.
	 */
	private TestAppointQueryRequestParameters queryParameters = new TestAppointQueryRequestParameters();

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// sendQuery and QueryResultCallback use progressListener, so a host that does not
		// implement ProgressViewListener fails here with a ClassCastException.
		try {
			progressListener = (ProgressViewListener) activity;
		} catch (ClassCastException e) {
			throw new ClassCastException(activity.toString()
					+ "must implement progressViewListener");
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.testappoint_query_fragment_layout,
				container,false);
		initView(view);
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * 初始化组件
	 */
	@Override
	public void initView(View v) {
		v.findViewById(R.id.testappoint_query__submit).setOnClickListener(this);
		resultLayout = (LinearLayout)v.findViewById(R.id.testAppoint_queryResult);
		carNumberInput = (EditTextBlueWithDel)v.findViewById(R.id.testappoint_query_carnumber);
		certifInput = (EditTextBlueWithDel)v.findViewById(R.id.testappoint_query_certifi);
		carNumberInput.setEditTextHint(R.string.btn_testAppointment_inputCarNumber);
		certifInput.setEditTextHint(R.string.btn_testAppointment_inputCertif);
		carNumberInput.setEditTextSize(16);
		carNumberInput.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
		certifInput.setEditTextSize(16);
		certifInput.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);

		vehLicenseView = (TextView)v.findViewById(R.id.testappoint_vehLicense);
		expireDateView = (TextView)v.findViewById(R.id.testappoint_expireDate);
	}

	/**
	 * The plate needs at least 5 characters and isPlateNumber; the code needs at least 5
	 * characters and isSixCharCode. The first failing check shows its message and stops, and the
	 * keyboard is hidden only when both pass.
	 */
	public void submit(){
		carNumber = carNumberInput.getEditTextString();
		certifNumber = certifInput.getEditTextString();
		if(carNumberInput.getLength() >= 5 && FormatValidator.isPlateNumber(carNumber)){
			if(certifInput.getLength() >= 5 && FormatValidator.isSixCharCode(certifNumber)){
				// peekDecorView is null before the decor exists; then the keyboard is left as it
				// is and the query still runs.
				View view = getActivity().getWindow().peekDecorView();
				if (view != null) {
					((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
					.hideSoftInputFromWindow(view.getWindowToken(), 0);
				}
				queryParameters.setVehLicense(carNumber);
				queryParameters.setLicenceCode(certifNumber);
				sendQuery();
			}else{
				DialogUtils.showMessage(getActivity(), getString(R.string.testAppointment_inputCertifyNumber));
			}
		}else{
			DialogUtils.showMessage(getActivity(), getString(R.string.testAppointment_inputRightCarNumber));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.testappoint_query__submit:
			submit();
			break;

		default:
			break;
		}
	}


	/**
	 * Progress is shown here and hidden by QueryResultCallback on both success and failure.
	 */
	private void sendQuery(){
		progressListener.showProgress();
		HttpUtil.queryTestAppoint(queryParameters, new QueryResultCallback(this));
	}

	@Override
	public void onStop() {
		super.onStop();
	}

	public void initData() {

	}

	public void loadData() {

	}

	public void refreshData() {

	}

	public void setListeners() {

	}

	public void releaseData() {

	}

	ProgressViewListener progressListener;

	TextView vehLicenseView;
	TextView expireDateView;
	private EditTextBlueWithDel carNumberInput;
	private EditTextBlueWithDel certifInput;

	private String carNumber;
	private String certifNumber;

	/**
	 * Made visible by QueryResultCallback when data arrives and made invisible again when a later
	 * query finds nothing.
	 */
	LinearLayout resultLayout;
	
}
