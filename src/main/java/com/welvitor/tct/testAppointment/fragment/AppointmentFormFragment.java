/*
 * Collects an appointment request (plate number, certificate code, appointment type, time and
 * phone), checks each field and posts it through HttpUtil.postAppointReport. onCreateView inflates
 * the form, routes clicks to this fragment and asks for a login when the session has no token.
 * onResume builds the date popup, refreshes the host's tabs and refills the phone from the
 * session. The type field and the time field open popups that are built on first use, and their
 * helper listeners receive this fragment. The submit button runs a fixed chain of checks before
 * submitAppointment copies the fields into a reused AppointReportParameters.
 */
package com.welvitor.tct.testAppointment.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.AppSession;
import com.welvitor.tct.BaseFragment;
import com.welvitor.tct.R;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.testAppointment.TestAppointmentActivity;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.AppointReportParameters;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.date.DateListBuilder;
import com.welvitor.tct.util.view.date.DatePopupWindow;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *
 * @Description 预约申请
 *
 */
public class AppointmentFormFragment extends BaseFragment implements OnClickListener{

    /**
     * The host activity must implement ProgressViewListener or attaching fails with a
     * ClassCastException; submitAppointment uses this listener to show progress.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            progressListener = (ProgressViewListener) activity;
        }
        catch (ClassCastException e) {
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
        Bundle savedInstanceState){
        View v = inflater.inflate(R.layout.testappoint_test_fragment_layout,
            container, false);
        initView(v);
        // The result is ignored: without a token this only pops up the login confirmation as the
        // view is created, and the form is still shown.
        isLoggedIn();
        return v;
    }

    @Override
    public void onResume(){
        // Runs before super.onResume and rebuilds only when datePopupView or datePopup is null,
        // and nothing in this class clears them. The next line's cast needs the host to be
        // TestAppointmentActivity.
        initDatePopup();
        ((TestAppointmentActivity) getActivity()).initTabs();
        super.onResume();
        hideKeyboard();
        // The phone is written again on every resume, so typed text is replaced whenever the
        // session holds a phone; with no session phone only the hint is set and typed text stays.
        String userId = AppSession.getInstance().getPhone();
        if(userId != null){
            phoneInput.setText(userId);
        }else{
            phoneInput.setEditTextHint(R.string.testAppointment_inputphoneNumber);
        }
    }

    public void initData(){

    }

    public void loadData(){

    }

    public void refreshData(){

    }

    public void setListeners(){
    }

    public void releaseData(){
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
        Intent data){
    }

    @Override
    public void onDetach(){
        super.onDetach();
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
    }

    /**
     * Each tag is tested with "".equals, so only an exact empty string fails and a null tag counts
     * as filled. On failure a short toast asks for a city and false is returned.
     */
    public boolean checkNotEmpty(String provinceTag, String cityTag, String areaTag){
        boolean isNotEmpty = false;
        if( (!"".equals(provinceTag)) && (!"".equals(cityTag))
            && (!"".equals(areaTag))){
            isNotEmpty = true;
        }else{
            Toast.makeText(getActivity(), R.string.select_end_city, Toast.LENGTH_SHORT).show();
        }
        return isNotEmpty;
    }

    /**
     * 初始化组件
     */
    @Override
    public void initView(View v){
        // The submit, type and time views all send clicks to this fragment's onClick, which
        // switches on their ids.
        v.findViewById(R.id.testAppoint_submit_btn).setOnClickListener(this);
        appointTypeView = (TextView)v.findViewById(R.id.testAppoint_type);
        appointTypeView.setOnClickListener(this);
        carNumberInput = (EditTextBlueWithDel)v.findViewById(R.id.carnumber);
        carNumberInput.setEditTextSize(18);
        carNumberInput.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
        carNumberInput.setEditTextHint(R.string.btn_testAppointment_inputCarNumber);
        certifInput = (EditTextBlueWithDel)v.findViewById(R.id.certifi);
        certifInput.setEditTextSize(18);
        certifInput.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
        certifInput.setEditTextHint(R.string.btn_testAppointment_inputCertif);
        appointTimeView = (TextView)v.findViewById(R.id.testAppoint_appoinTime);
        appointTimeView.setHint(R.string.btn_testAppointment_inputTime);
        appointTimeView.setOnClickListener(this);
        appointTimeView.addTextChangedListener(new DateTextWatcher(this));
        phoneInput = (EditTextBlueWithDel)v.findViewById(R.id.testAppoint_phoneNumber);
        phoneInput.setEditTextHint(R.string.testAppointment_inputphoneNumber);
        phoneInput.setEditTextSize(18);
        phoneInput.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
        // The same phone prefill runs again in onResume; here it fills the field when the view is
        // created.
        final String userId = AppSession.getInstance().getPhone();
        if(userId != null){
            phoneInput.setText(userId);
        }else{
            phoneInput.setEditTextHint(R.string.testAppointment_inputphoneNumber);
        }
    }

    /**
     * The popup and its list are built on the first call and reused afterwards. Width and height
     * are reset to match the parent on every show, and the popup appears at the bottom of the
     * clicked view's window.
     */
    private void showTypePopup(View v){
        if(typePopupWindow == null){
            Context context = getActivity();
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.testappoint_popwindow_layout, null);
            view.findViewById(R.id.right_btn).setOnClickListener(this);
            ListView popUpListview = (ListView)view.findViewById(R.id.popwindow_listview);
            List<Map<String,String>> data = new ArrayList<Map<String,String>>();
            // The two arrays are paired by index, so row i gets name strArray[i] and type
            // typeArray[i]. Three names and three types give three rows. typeArray must be at
            // least as long as strArray or this loop throws ArrayIndexOutOfBoundsException.
            String[] strArray = getActivity().getResources().getStringArray(R.array.appoint_name_array);
            String[] typeArray = getActivity().getResources().getStringArray(R.array.appoint_type_array);
            for(int i = 0;i < strArray.length;i++){
                HashMap<String,String> map = new HashMap<String,String>();
                map.put("name",strArray[i]);
                map.put("type", typeArray[i]);
                data.add(map);
            }
            // Only the "name" key is displayed and the "type" key stays in each row map.
            // submitAppointment later reads a "type" entry from the HashMap stored as the type
            // view's tag.
            SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), data,
                R.layout.travel_popwindow_list_item, new String[]{
                "name"
            }, new int[]{
                R.id.travel_popwindow_item
            });

            popUpListview.setAdapter(simpleAdapter);
            popUpListview.setOnItemClickListener(new PopupItemClickListener(this));
            typePopupWindow = DialogUtils.createPopupWindow(getActivity(), view);
        }
        typePopupWindow.setWidth(LayoutParams.MATCH_PARENT);
        typePopupWindow.setHeight(LayoutParams.MATCH_PARENT);
        typePopupWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);
    }

    /**
     * peekDecorView returns null before the window's decor exists, and then nothing is hidden.
     * Otherwise the keyboard attached to the decor's window token is closed.
     */
    private void hideKeyboard(){
        View view = getActivity().getWindow().peekDecorView();
		  if(view != null){
		      InputMethodManager inputMethodManager = (InputMethodManager)getActivity().getSystemService(
		          getActivity().INPUT_METHOD_SERVICE);
		      inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
		  }
	 }

    /**
     * Logged in means the session token is non-null and non-empty. Otherwise a confirm dialog is
     * shown with SignInCallbackHandler as its handler and false is returned, so every call without
     * a token shows the dialog again.
     */
    public boolean isLoggedIn() {
        boolean isLoggedIn = false;
        String token = AppSession.getInstance().getToken();
        if (token != null && !"".equals(token)) {
            isLoggedIn = true;
        }
        else {
            DialogUtils.showConfirmDialog(this.getActivity(),
                this.getString(R.string.title9),
                getString(R.string.confirm_login),
                new SignInCallbackHandler(this), null,
                this.getString(R.string.sure),
                this.getString(R.string.cancel));
        }

        return isLoggedIn;
    }

    /**
     * initPopupWindow needs datePopupView inflated first, and bindPopupListeners needs the buttons
     * it finds. The date list is assigned before datePopup.init(), and the start time is set after
     * it.
     */
    private void initDatePopup(){
        if(this.datePopupView == null || this.datePopup == null){
            inflater = LayoutInflater.from(getActivity());
            datePopupView = inflater.inflate(	R.layout.date_drop_list2, null);
            initPopupWindow();
            datePopup = new DatePopupWindow(datePopupView, 3);

            final DateListBuilder stringBuilder = new DateListBuilder(
                getActivity());
            this.datePopup.dateList = stringBuilder.buildDateList();
            
            // The initial time of day comes from the current clock, and the date from the selected
            // fields, which start at today.
            Calendar calendar = Calendar.getInstance();
            selectedYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based, so January reads 0 and is stored as 1; DAY_OF_MONTH
            // already starts at 1.
            selectedMonth = calendar.get(Calendar.MONTH) + 1;
            selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            this.datePopup.init();
            this.datePopup.setDateTime(selectedYear, selectedMonth, selectedDay, hour, minute);
            bindPopupListeners();
        }
    }

    /**
     * Wraps datePopupView in a full-screen PopupWindow and finds its two buttons. Focusable plus
     * outside-touchable makes it take key input and accept touches outside it, and AnimBottom sets
     * its show and hide animation.
     */
    protected void initPopupWindow(){

        this.albumButton = (TextView) datePopupView
            .findViewById(R.id.textview_dialog_album);
        this.cancelButton = (TextView) datePopupView
            .findViewById(R.id.textview_dialog_cancel);
        datePopupWindow = new PopupWindow(datePopupView,
            LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        datePopupWindow.setFocusable(true);
        datePopupWindow.update();
        // An empty BitmapDrawable is set because PopupWindow needs a background for outside
        // touches and the back key to dismiss it.
        datePopupWindow
            .setBackgroundDrawable(new BitmapDrawable(getResources(),
                (Bitmap) null));
        datePopupWindow.setAnimationStyle(R.style.AnimBottom);
        datePopupWindow.setOutsideTouchable(true);
    }

    /**
     * Must run after initPopupWindow, which assigns albumButton and cancelButton; both listeners
     * receive this fragment.
     */
    protected void bindPopupListeners(){
        this.albumButton.setOnClickListener(new FillTextClickListener(this));
        this.cancelButton.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * Shows progress first, then copies every form field into reportParams. That object is created
     * once and reused, so each submit overwrites the earlier values; the reply goes to
     * SubmitResponseHandler with this fragment.
     */
    private void submitAppointment(){
        progressListener.showProgress();
        if(reportParams == null){
            reportParams = new AppointReportParameters();
        }
        reportParams.setAppointTime(appointTimeView.getText().toString());
        reportParams.setCarNumber(carNumberInput.getEditTextString());
        reportParams.setCertifNumber(certifInput.getEditTextString());
        reportParams.setPhoneNumber(phoneInput.getEditTextString());
        reportParams.setPubUserId(AppSession.getInstance().getUserId());
        // The tag is expected to be a HashMap<String,String> with a "type" key, like the rows
        // built in showTypePopup; any other tag type throws ClassCastException here. onClick has
        // already required a non-null tag.
        if(appointTypeView.getTag() != null){
            @SuppressWarnings("unchecked")
            HashMap<String, String> map = (HashMap<String, String>)appointTypeView.getTag();
            reportParams.setAppointType(map.get("type"));
        }
        HttpUtil.postAppointReport(getActivity(),
            reportParams,
            new SubmitResponseHandler(this));
    }

    @Override
    public void onClick(View v){
        switch (v.getId()) {
        // The only right_btn given this listener is the one in the type popup's view, so
        // typePopupWindow is already built when this runs.
        case R.id.right_btn:
            this.typePopupWindow.dismiss();
            break;
        case R.id.testAppoint_type:
            this.showTypePopup(v);
            break;
        case R.id.testAppoint_appoinTime:
            this.hideKeyboard();
            // The date popup is anchored at the bottom of the submit button's window; before
            // initDatePopup has run the tap does nothing.
            if(this.datePopupWindow != null){
                this.datePopupWindow.showAtLocation((View) getActivity()
                   .findViewById(R.id.testAppoint_submit_btn),
                    Gravity.BOTTOM, 0, 0);
            }
            break;
        case R.id.testAppoint_submit_btn:
            // Checks run in order and stop at the first failure, showing only that field's
            // message: plate (at least 5 characters and isPlateNumber), certificate (at least 6
            // and isSixCharCode), type text and tag, non-empty time, then phone (at least 11 and
            // isMobilePhone). Without a login only the login dialog appears.
            if(this.isLoggedIn()){
                if(carNumberInput.getLength() >= 5 &&
                    FormatValidator.isPlateNumber(carNumberInput.getEditTextString())){
                    if(certifInput.getLength() >= 6 &&
                        FormatValidator.isSixCharCode(certifInput.getEditTextString())){
                        if(!appointTypeView.getText().equals("") && appointTypeView.getTag() != null){
                            if(appointTimeView != null && !appointTimeView.getText().toString().equals("")){
                                if(phoneInput.getLength() >= 11 && FormatValidator.isMobilePhone(phoneInput.getEditTextString())){
                                    submitAppointment();
                                }else{
                                    DialogUtils.showMessage(getActivity(), getString(R.string.testAppointment_inputRightNumber));
                                }
                            }else{
                                DialogUtils.showMessage(getActivity(), getString(R.string.btn_testAppointment_inputTime));
                            }
                        }else{
                            DialogUtils.showMessage(getActivity(), getString(R.string.btn_testAppointment_type_not_empty));
                        }
                    }else{
                        DialogUtils.showMessage(getActivity(), getString(R.string.testAppointment_inputCertifyNumber));
                    }
                }else{
                    DialogUtils.showMessage(getActivity(), getString(R.string.testAppointment_inputRightCarNumber));
                }
            }
            break;
        default:
            break;
        }
    }

    EditTextBlueWithDel carNumberInput;
    EditTextBlueWithDel certifInput;
    TextView appointTypeView;
    TextView appointTimeView;
    private EditTextBlueWithDel phoneInput;
    SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    ProgressViewListener progressListener;
    PopupWindow typePopupWindow;


    /**
     * initDatePopup rebuilds everything when either datePopup or datePopupView is null.
     */
    DatePopupWindow datePopup;
    private View datePopupView;
    /**
     * These hold today's year, 1-based month and day of month from the last initDatePopup build.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;
    private LayoutInflater inflater;
    PopupWindow datePopupWindow;
    private TextView albumButton;
    private TextView cancelButton;

    /**
     * Created on the first submit and reused afterwards.
     */
    private AppointReportParameters reportParams;
}
