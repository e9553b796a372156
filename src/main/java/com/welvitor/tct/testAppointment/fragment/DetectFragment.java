/*
 * Lists the signed-in user's appointments for a chosen date. onCreateView builds the list and
 * adapter and wires the clicks, and onResume creates the date picker for the time field. The query
 * button checks the login, then submitQuery converts the shown date and calls
 * HttpUtil.getMyAppointments. MyAppointResultCallback writes the reply back through this
 * fragment's progressListener, appointments and adapter fields. ClearButtonWatcher shows or hides
 * deleteButton as the date text changes, and onDestroyView drops the picker so the next view gets
 * its own.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.testAppointment.adapter.AppointmentAdapter;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.MyAppointRequestParameters;
import com.welvitor.tct.util.http.resultobj.MyAppointmentResultInfo;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.date.DatePickerPopup;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 *
 * @Description 我的预约
 *
 */
public class DetectFragment extends BaseFragment implements OnClickListener{
	/**
	 * Created here and reused: each query overwrites its date and user id.
	 */
	private MyAppointRequestParameters requestParams = new MyAppointRequestParameters();

	/**
	 * Both are built together on the first query. parseFormat reads text with a trailing full
	 * weekday name in the default locale, and isoDateFormat writes back only the year-month-day
	 * part.
	 */
	private SimpleDateFormat parseFormat;
	private SimpleDateFormat isoDateFormat;

	/**
	 * submitQuery and MyAppointResultCallback use progressListener, so a host that does not
	 * implement ProgressViewListener fails here with a ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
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
		View view = inflater.inflate(R.layout.testappoint_myappoint_fragment,
				container, false);
		initView(view);
		// setListeners must follow initView because it uses the listView assigned there.
		setListeners();
		return view;
	}

	@Override
	public void onResume() {
		super.onResume();
		// Built on the first resume after each view creation, once timeView exists. The timeView click handler
		// depends on this being non-null.
		if(datePicker == null){
			datePicker = new DatePickerPopup(getActivity(),timeView,500,500);
		}
	}


	public void initData() {

	}

	public void loadData() {

	}

	public void refreshData() {

	}

	public void setListeners() {
		listView.setOnItemClickListener(new MyAppointItemClickListener(this));
	}

	public void releaseData() {
	}


	@Override
	public void onActivityResult(int arg0, int arg1, Intent arg2) {

	}

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Cleared so the next onResume builds a picker bound to the new view's timeView instead of
		// the old one.
		datePicker = null;
	}

	/**
	 * 初始化组件
	 */
	@Override
	public void initView(View v) {
		listView = (ListView) v.findViewById(R.id.appoiontresult_listview);
		timeView = (TextView)v.findViewById(R.id.testAppoint_appointTimeEdit);
		timeView.setHint(getResources().getString(R.string.btn_testAppointment_appointTime));
		timeView.setOnClickListener(this);
		v.findViewById(R.id.testAppoint_myAppointQuery).setOnClickListener(this);
		deleteButton = v.findViewById(R.id.testAppoint_editview_delete);
		deleteButton.setOnClickListener(this);
		// The list and adapter are recreated with every view, and the adapter starts on this empty
		// list.
		appointments = new ArrayList<MyAppointmentResultInfo>();
		adapter = new AppointmentAdapter(getActivity(), appointments);
		listView.setAdapter(adapter);
		timeView.addTextChangedListener(new ClearButtonWatcher(this));
	}

	private void requestAppointments(MyAppointRequestParameters p) {
		HttpUtil.getMyAppointments(p, new MyAppointResultCallback(this));
	}

	private void hideKeyboard() {
		View view = getActivity().getWindow().peekDecorView();
		if (view != null) {
			((InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE))
			.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	/**
	 * A token that is non-null and non-empty counts as logged in. Otherwise a confirm dialog with
	 * LoginRedirectCallback is shown and false is returned.
	 */
	public boolean isLoggedIn() {
		boolean isLoggedIn = false;
		String token = AppSession.getInstance().getToken();
		if (token != null && !"".equals(token)) {
			isLoggedIn = true;
		} else {
			DialogUtils.showConfirmDialog(this.getActivity(), this.getString(R.string.title9),
					getString(R.string.confirm_login),
					new LoginRedirectCallback(this), null,
					this.getString(R.string.sure),
					this.getString(R.string.cancel));
		}

		return isLoggedIn;
	}


	/**
	 * Shows progress before building the request; MyAppointResultCallback hides it on both success
	 * and failure.
	 */
	public void submitQuery(){
		progressListener.showProgress();
		if(requestParams == null){
			requestParams = new MyAppointRequestParameters();
		}
		if(parseFormat == null || isoDateFormat == null){
			parseFormat = new SimpleDateFormat("yyyy-MM-dd EEEE");
			isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
		}
		// Parsing and then formatting drops the weekday, so a year-month-day value followed by its
		// weekday name becomes just year-month-day. If parsing fails, which includes empty text,
		// the exception is printed and the raw text is sent unchanged.
		String formatedDate = timeView.getText().toString();
		try {
			formatedDate = isoDateFormat.format(parseFormat.parse(formatedDate));
		} catch (ParseException e) {
			e.printStackTrace();
		}
		requestParams.setApptDate(formatedDate);
		// The user id is read from the session when the query is sent.
		String userId = AppSession.getInstance().getUserId();
		requestParams.setPubUserId(userId);
		requestAppointments(requestParams);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.testAppoint_appointTimeEdit:
			hideKeyboard();
			// datePicker is created in onResume, so this needs the view to have been resumed; the
			// current text is passed to showAtBottom.
			datePicker.showAtBottom(timeView.getText().toString());
			break;
		case R.id.testAppoint_myAppointQuery:
			hideKeyboard();
			// Without a token only the login dialog appears and no request is sent.
			if(isLoggedIn()){
				submitQuery();
			}
			break;
		case R.id.testAppoint_editview_delete:
			// Emptying the text lets ClearButtonWatcher hide the delete button again.
			timeView.setText("");
			break;

		default:
			break;
		}
	}

	ProgressViewListener progressListener;
	/**
	 * Package-private fields that ClearButtonWatcher and MyAppointResultCallback read or replace.
	 */
	View deleteButton;
	private ListView listView;
	ArrayList<MyAppointmentResultInfo> appointments;
	AppointmentAdapter adapter;
	private DatePickerPopup datePicker;
	private TextView timeView;
}
