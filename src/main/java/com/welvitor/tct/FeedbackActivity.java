/*
 * Collects user feedback: the radio group picks a kind, held in selectedType, a popup list picks
 * the topic, and two input fields take the content and an email. Topic entries are maps with
 * "name" and "code" keys; a pick puts the name into typeView as text and the code as its tag.
 * Listener and callback classes are created in initViews and in the two request methods, each
 * given this activity. Both requests show the progress view first, so onCreate calls
 * initProgressView before initViews.
 */
package com.welvitor.tct;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.FeedbackParameters;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.EditTextBlueWithDel;

import java.util.ArrayList;
import java.util.Map;

/**
 * 意见反馈页面
 */
public class FeedbackActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * POPwindow
     */
    private PopupWindow typePopup;

    /**
     * 意见种类
     */
    RadioButton radioButton1, radioButton2, radioButton3;
    /**
     * These fields are package-visible, so classes in this package that hold the activity, such as
     * the listeners, can reach them.
     */
    EditTextBlueWithDel emailEdit, contentEdit;
    TextView typeView;
    ArrayList<Map<String, String>> typeList;
    private RadioGroup typeRadioGroup;
    String TAG3 = "FeedbackActivity";
    /**
     * Starts as "A" and is sent as the kind with each submission until something assigns another
     * value.
     */
    String selectedType = "A";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback);

        initProgressView();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public void loadData() {
    }

    /**
     * 创建下拉框
     *
     * @param list 下拉框内容
     */
    void showTypePopup(ArrayList<Map<String, String>> list) {
        // Built only on the first call: later calls, even with a different list, keep the popup
        // and adapter bound to the first list.
        if (typePopup == null) {
            View popupView = this.getLayoutInflater().inflate(R.layout.pop_window_type1, null);
            ListView listView = (ListView) popupView.findViewById(R.id.pop_window_listview);
            listView.setBackgroundResource(R.drawable.rounded_corners_white);
            listView.setOnItemClickListener(this);
            // Each map's "name" value fills the single text view of the item layout.
            SimpleAdapter cityAdapter = new SimpleAdapter(this, list, R.layout.list_item_type2, new String[]{"name"},
                    new int[]{R.id.item_type2_tv1});
            listView.setAdapter(cityAdapter);
            typePopup = DialogUtils.createPopupWindow(this, popupView);
            typePopup.setAnimationStyle(R.style.AnimBottom);
            // Height follows the content; width is set per anchor in showPopupBelow.
            typePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * 显示下拉框
     *
     * @param anchor 锚定视图
     */
    void showPopupBelow(View anchor) {
        // Requires showTypePopup to have run, since typePopup is null before that. The popup width
        // is matched to the anchor on every show.
        typePopup.setWidth(anchor.getWidth());
        typePopup.showAsDropDown(anchor, 0, 0);
    }

    /**
     * 提交反馈
     *
     * @param feedbackTopicType  反馈种类
     * @param feedbackTopicDesc1 反馈内容
     * @param email              邮箱
     * @param userName           用户名
     * @param mobile             手机号
     */
    final void submitFeedback(String feedbackTopicType, String feedbackTopicDesc1, String email, String userName,String mobile) {
        // The progress view is shown here; nothing in this method hides it.
        this.showProgress();
        // Sent as topicType (topic code), qaType (the kind chosen with the radio buttons), qaTitle
        // (topic name), content, email and the channel "A".
        HttpUtil.submitFeedback(new FeedbackParameters(feedbackTopicType, selectedType, typeView.getText().toString(), feedbackTopicDesc1, email,
                "A"), new FeedbackCallback(this));
    }

    /**
     * 提示对话框
     *
     * @param context 上下文
     * @param msg     提示文字
     */
    public void showAlert(final Context context, String msg) {
        String title = context.getString(R.string.title2);
        String sure = context.getString(R.string.sure);
        // Any failure while building or showing the dialog is printed and dropped, so no dialog
        // appears and no exception reaches the caller.
        try {
            AlertDialog.Builder aler_builder = new AlertDialog.Builder(context);
            // Not cancelable, so the dialog closes only through the OK button and its
            // OkClickListener.
            aler_builder.setCancelable(false);
            aler_builder.setMessage(msg);
            aler_builder.setTitle(title);
            aler_builder.setPositiveButton(sure, new OkClickListener(this));
            aler_builder.create().show();
        } catch (Throwable e) {

            e.printStackTrace();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The item is one of the maps from the list given to showTypePopup.
        Map<String, String> city = (Map<String, String>) parent.getItemAtPosition(position);
        typeView.setText(city.get("name"));
        // The code goes in the tag, kept apart from the visible name.
        typeView.setTag(city.get("code"));
        typePopup.dismiss();
    }

    public void initViews() {
        // 设置页面标题
        TextView titleView = (TextView) findViewById(R.id.app_title_textview);
        titleView.setText(R.string.right_list_item2);
        // 设置返回框
        TextView backView = (TextView) findViewById(R.id.app_left_textview);
        backView.setOnClickListener(new BackClickListener(this));
        // 意见类型
        radioButton1 = (RadioButton) findViewById(R.id.feedback_radiobutton1);
        radioButton2 = (RadioButton) findViewById(R.id.feedback_radiobutton2);
        radioButton3 = (RadioButton) findViewById(R.id.feedback_radiobutton3);
        typeRadioGroup = (RadioGroup) findViewById(R.id.feedback_radiogroup);
        // Changes of the checked radio button go to RadioGroupListener, which gets this activity.
        typeRadioGroup.setOnCheckedChangeListener(new RadioGroupListener(this));

        typeView = (TextView) findViewById(R.id.item_type1_textView);
        typeView.setHint(R.string.feedback_type_hint);
        // 意见内容
        contentEdit = (EditTextBlueWithDel) findViewById(R.id.feedback_content_edittext);
        contentEdit.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);
        emailEdit = (EditTextBlueWithDel) findViewById(R.id.feedback_email_edittext);
        emailEdit.setEditParentViewBackground(R.drawable.transparent_rectangular_box2);

        contentEdit.setInputConfig(null, 16, 0xFF000000, R.string.feedback_content_hint, 1);
        emailEdit.setInputConfig(null, 16, 0xFF000000, R.string.feedback_email_hint, 1);

        // Tapping the whole type row, not only typeView, goes to TypeSelectListener.
        findViewById(R.id.feedback_type_linearLayout).setOnClickListener(new TypeSelectListener(this));

        Button submitBtn = (Button) findViewById(R.id.feedback_submit);
        submitBtn.setOnClickListener(new SubmitClickListener(this));
    }

    /**
     * 联网，获得意见类型
     *
     * @param rootView 填充视图
     */
    final void loadFeedbackTypes(View rootView) {
        this.showProgress();
        // The callback is given rootView as well as this activity.
        HttpUtil.postTopicTypes("api/ideaBack/selectTopicType.json", new FeedbackTypesCallback(this, rootView));

    }

    @Override
    public void initView(View view) {
    }

    public void refreshView() {
    }

    public void bindListeners() {
    }

    public void releaseResources() {
    }
}
