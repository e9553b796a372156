/*
 * Lost-and-found search screen: the user picks a date range, a keyword and a car type, and search
 * sends them in one request whose reply LostFoundCallback handles. A non-empty reply is stored in
 * lostFoundList and shown as a result fragment pushed onto the back stack over the form.
 * showingResult tracks that state, so both the title-bar Back and system Back return to the form
 * instead of closing the screen. The views are found in onCreate, and the two date pickers are
 * built in the first onResume, so the views already exist by then.
 */
package com.welvitor.tct.lostfound;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.LostFoundRequestParam;
import com.welvitor.tct.util.http.resultobj.LostFoundInfo;
import com.welvitor.tct.util.view.CallNumberView;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;
import com.welvitor.tct.util.view.date.DatePickerPopup;

import java.util.ArrayList;

/**
 * @ClassName: LostFoundActivity
 * @Description: 失物招领模块页面
 */
public class LostFoundActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 标题栏返回按钮
     */
    private View backView;

    /**
     * 开始日期选择控件
     */
    private DatePickerPopup startDatePicker;
    /**
     * 结束日期选择控件
     */
    private DatePickerPopup endDatePicker;
    /**
     * 车辆类型选择按钮容器
     */
    private View carTypeLayout;
    /**
     * 显示开始时间
     */
    private TextView startTimeText;
    /**
     * 显示结束时间
     */
    private TextView endTimeText;
    /**
     * 显示车辆类型
     */
    private TextView carTypeText;
    /**
     * 搜索按钮
     */
    private Button searchButton;
    /**
     * 车辆类型选择控件
     */
    private CarTypePopup carTypePopup;

    private FragmentManager fragmentManager = getSupportFragmentManager();
    private Fragment resultFragment;
    private FragmentTransaction fragmentTransaction;

    /**
     * 关键字输入框
     */
    private EditTextBlueWithDel keyWordEdit;
    /**
     * http请求参数
     */
    private LostFoundRequestParam requestParam;
    /**
     * 开始日期字符串
     */
    private String startTime;
    /**
     * 结束日期字符串
     */
    private String endTime;
    /**
     * 关键字字符串
     */
    private String lostName;
    /**
     * 车辆类型
     */
    private String carType;

    /**
     * LostFoundCallback fills this just before calling showResult, which hands it to a new result
     * fragment.
     */
    ArrayList<LostFoundInfo> lostFoundList;
    /**
     * True from showResult until a Back press; BackClickListener and onBackPressed branch on it,
     * and BackClickListener clears it.
     */
    boolean showingResult = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lostfound_main);
        // Must run before onResume, which builds the date pickers around the TextViews found here.
        initViews();
    }

    public void initViews() {
        // 初始化关键字输入框
        keyWordEdit = (EditTextBlueWithDel) findViewById(R.id.lostFound_keyWord);
        keyWordEdit.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
        keyWordEdit.setEditTextHint(R.string.input_keyWord_lostFound);
        initProgressView();

        backView = findViewById(R.id.app_left_textview);
        backView.setOnClickListener(new BackClickListener(this));
        ((TextView) findViewById(R.id.app_title_textview)).setText(getString(R.string.function_lostFound));

        carTypeLayout = findViewById(R.id.carType_lostfoud);

        searchButton = (Button) findViewById(R.id.search_lostFound);

        startTimeText = (TextView) findViewById(R.id.startTime);
        endTimeText = (TextView) findViewById(R.id.endTime);
        carTypeText = (TextView) findViewById(R.id.typeText_lostfound);
        // Start blank; search reads the chosen dates from these views' tags, not their text, and
        // onClick treats a null tag as no date chosen.
        startTimeText.setText("");
        endTimeText.setText("");

        // Fixed car-type choices for the popup; list order is the wheel index order, so the
        // popup's starting index 1 selects the second entry.
        ArrayList<String> list = new ArrayList<String>();
        list.add("出租车");
        list.add("公交车");
        list.add("长客");

        carTypePopup = new CarTypePopup(this, carTypeText, list);

        findViewById(R.id.STime).setOnClickListener(this);
        findViewById(R.id.ETime).setOnClickListener(this);
        carTypeLayout.setOnClickListener(this);
        searchButton.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The pickers are created only on the first resume and are reused with their state on
        // later resumes.
        if (startDatePicker == null && endDatePicker == null) {
            startDatePicker = new DatePickerPopup(this, startTimeText, 1000);
            startDatePicker.setCyclic(false);

            endDatePicker = new DatePickerPopup(this, endTimeText, 1000);
            endDatePicker.setCyclic(false);
        }
        // Runs on every resume, so the contact view is set again each time.
        setupContact();
    }

    /**
     * @Description: 收回软键盘
     */
    private void hideKeyboard2() {
        // peekDecorView gives null while the window has no decor view yet, and then there is no
        // window token to hide the keyboard from.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputmanger.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void showResult() {
        // A transaction cannot be reused after commit, so each call begins a new one.
        fragmentTransaction = fragmentManager.beginTransaction();

        // Each call builds a fresh fragment over the current list and adds it on top in the
        // container rather than replacing what is there.
        resultFragment = new LostFoundResultFragment(lostFoundList);
        fragmentTransaction.add(R.id.Fragment_container_lostFound, resultFragment, "lostFound");

        // The result is pushed onto the back stack; both back paths pop it through showSearchForm.
        fragmentTransaction.addToBackStack(null);

        // Set before commit; the fragment manager applies the commit later, not at once.
        showingResult = true;
        fragmentTransaction.commit();
    }

    public void showSearchForm() {
        // Pops the back-stack entry of showResult, so the result fragment goes and no entry is
        // left behind for a later Back.
        fragmentManager.popBackStack();

    }

    @Override
    public void onBackPressed() {
        // While a result is shown, system Back does what the title-bar Back does: one press
        // returns to the form.
        if (showingResult) {
            backView.performClick();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * 请求数据
     */
    private void search() {
        // The progress shows first, so every way out below (the date error, or the callback's
        // success or failure) has to hide it again.
        showProgress();
        // Dates come from the views' tags; a null tag, as onClick also assumes, means no date was
        // picked.
        startTime = (String) startTimeText.getTag();
        endTime = (String) endTimeText.getTag();

        lostName = keyWordEdit.getEditTextString();
        carType = carTypeText.getText().toString();
        // Created once and reused; each search overwrites all four fields.
        if (requestParam == null) {
            requestParam = new LostFoundRequestParam();
        }
        requestParam.setStartTime(startTime);
        requestParam.setEndTiem(endTime);
        requestParam.setLostName(lostName);
        requestParam.setCarType(carType);

        // Order is checked only when both dates are present; with either one missing, the request
        // is sent unchecked.
        if (startTime != null && endTime != null && !startTime.equals("") && !endTime.equals("")) {
            // For year-month-day text with dashes, stripping the dashes leaves one number whose
            // order follows the dates, so a start later than the end is refused; text with any
            // other non-digit left would make parseInt throw NumberFormatException.
            if (Integer.parseInt(startTime.replace("-", "")) > Integer.parseInt(endTime.replace("-", ""))) {
                DialogUtils.showMessage(LostFoundActivity.this, getString(R.string.dateError_lostfound));
                // Hidden here because no callback runs on this path.
                hideProgress();
                return;
            }
        }
        // LostFoundCallback handles the reply, hides the progress and may call showResult.
        HttpUtil.postLostFound(requestParam, new LostFoundCallback(this));
    }

    /**
     * 处理点击事件
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.STime:
                hideKeyboard2();
                // A null tag means no date chosen yet, so the picker opens with an empty start
                // value; otherwise it starts from the text shown.
                if (startTimeText.getTag() == null) {
                    startDatePicker.showAtBottom("");
                } else {
                    startDatePicker.showAtBottom(startTimeText.getText().toString());
                }
                break;
            case R.id.ETime:
                hideKeyboard2();
                if (endTimeText.getTag() == null) {
                    endDatePicker.showAtBottom("");
                } else {
                    endDatePicker.showAtBottom(endTimeText.getText().toString());
                }
                break;
            case R.id.carType_lostfoud:
                // Each picker first hides the soft keyboard, which the keyword field may have
                // raised.
                hideKeyboard2();
                carTypePopup.show();
                break;
            case R.id.search_lostFound:
                search();
                break;
            default:
                break;
        }
    }

    public void setupContact() {
        ((CallNumberView) findViewById(R.id.contact_ll)).setCallNumber("LOST_FOUND_HOTLINE");
    }

    public void initData() {
    }

    public void initListeners() {

    }

    public void initExtras() {
    }

    @Override
    public void initView(View view) {
    }
}
