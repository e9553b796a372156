/*
 * Chat screen for a search robot. A ListView shows the ChatResultCard items in messages, which
 * starts with a help card. Sending text appends the user's card, stores the keyword in
 * requestParams, and loads page 0 through HttpUtil with a ChatResponseHandler. That handler and
 * RobotMessageHandler then append result cards. A "more" view calls CommentsForMore, which
 * advances the page of the card at its tag position and loads again with that card's keyword. The
 * shared fields currentPosition and requestParams link each request to the card its reply updates.
 */
package com.welvitor.tct.robot;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.robot.adapter.ChatListAdapter;
import com.welvitor.tct.robot.model.ChatResultCard;
import com.welvitor.tct.util.http.HttpUtil;
import com.welvitor.tct.util.http.requestobj.ChatMessageRequestParameters;
import com.welvitor.tct.util.http.resultobj.ChatMessageResultInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 梯子的聊天页面
 *
 */
public class RobotActivity extends BaseActivity implements View.OnClickListener {

    private EditText messageEdit;
    private LinearLayout searchResultLayout;

    /**
     * 显示聊天内容主列表
     */
    ListView listView;

    ChatListAdapter adapter;

    /**
     * 聊天列表显示的内容
     */
    ArrayList<ChatResultCard> messages = new ArrayList<ChatResultCard>();

    /**
     * 用于存放返回的查询结果
     */
    ArrayList<ChatMessageResultInfo> results;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_robot);

        // setupViews calls initData before the adapter is set, so the help card sits at index 0
        // when the list first draws. The reply handlers rely on this to treat position 0 as a new
        // search.
        setupViews();
    }

    /**
     * 当前的分页位置
     */
    int currentPosition = 0;

    /**
     * 聊天要使用的消息
     */
    ChatMessageRequestParameters requestParams;

    public void initParams() {

    }

    /**
     * 初始化界面
     */
    public void setupViews() {
        TextView barTitle = (TextView) findViewById(R.id.app_title_textview);
        barTitle.setText(getString(R.string.function_robot));

        TextView btnLeft = (TextView) findViewById(R.id.app_left_textview);
        btnLeft.setOnClickListener(this);
        findViewById(R.id.robot_btn_send).setOnClickListener(this);

        messageEdit = (EditText) findViewById(R.id.robot_message_edit);
        searchResultLayout = (LinearLayout) findViewById(R.id.robot_search_result_ll);

        TextView dateTextView = (TextView) findViewById(R.id.robot_date_textView);
        // The text comes from currentDate, which is captured when the activity object is built, so
        // it shows when the screen was created rather than the current time.
        dateTextView.setText(currentDateText());

        //用于显示梯子的查询消息和反馈
        listView = (ListView) findViewById(R.id.robot_listview);

        initData();

        //消息的adapter，显示梯子的聊天界面
        adapter = new ChatListAdapter(this, messages);
        listView.setAdapter(adapter);

    }

    @Override
    public void initView(View view) {

    }

    /**
     * 发送消息时调用handler处理
     */
    Handler messageHandler = new RobotMessageHandler(this);

    /**
     * 从资源文件中加载帮助信息到消息列表
     */
    public void initData() {
        ChatResultCard chatResultCard = new ChatResultCard();
        chatResultCard.setBody(getString(R.string.robot_help));
        chatResultCard.setFromRobot(true);
        messages.add(chatResultCard);
    }

    public void initListeners() {

    }

    public void loadData() {

    }

    /**
     * 本页面的点击事件便于管理
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_left_textview:
                finish();
                break;
            case R.id.robot_btn_send:
                sendMessage();
                break;
        }
    }

    /**
     * 发送消息
     */
    private void sendMessage() {
        String message = messageEdit.getText().toString();
        // Empty text only shows a toast; no card is added and no request is sent.
        if (TextUtils.isEmpty(message)) {
            Toast.makeText(this, "您还没有填写信息...", Toast.LENGTH_SHORT).show();
        } else if (message.length() > 0) {
            ChatResultCard chatResultCard = new ChatResultCard();

            // 用户自己发送的消息
            chatResultCard.setBody(message);
            chatResultCard.setFromRobot(false);
            messages.add(chatResultCard);

            adapter.notifyDataSetChanged();
            messageEdit.setText("");
            // 滚到最底部
            listView.setSelection(listView.getCount() - 1);
            // 切换输入法
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputManager.isActive())
                inputManager.toggleSoftInput(1, InputMethodManager.HIDE_NOT_ALWAYS);
            // Created on the first send and reused after that. CommentsForMore also uses it, and
            // its more controls only exist on result cards, which appear after a send.
            if (requestParams == null) {
                requestParams = new ChatMessageRequestParameters();
            }
            requestParams.setKeyword(message);
            // Position 0 marks a new search, so the reply adds new cards instead of paging an
            // existing one.
            loadPage(0);
        }
    }

    /**
     * 分页
     */
    public void CommentsForMore(View view) {
        // The view's tag holds its card's index in messages. The card's url field holds the search
        // keyword, which RobotMessageHandler stored there.
        int position = Integer.parseInt(view.getTag().toString());
        String keyword = messages.get(position).getUrl();
        // The card counts its own page, so each results card pages independently. For example, a
        // card at page 1 asks for page 2 on the next call.
        messages.get(position).nextPage();
        int page = messages.get(position).getPage();
        requestParams.setPageIndex(String.valueOf(page));
        requestParams.setKeyword(keyword);
        // The reply marks this card when it has no more, since that is only known once it returns.
        loadPage(position);
    }

    /**
     * 加载分页
     */
    private void loadPage(int position) {
        // The reply handlers read currentPosition when the reply arrives, so it reflects the most
        // recent loadPage call.
        currentPosition = position;
        HttpUtil.getChatMessages(this, requestParams, new ChatResponseHandler(this));
        // Resets the page index after the request is handed to HttpUtil, so a later new search
        // asks for page 1 unless CommentsForMore sets another page first.
        requestParams.setPageIndex("1");
    }

    /**
     * "HH" is the 24-hour clock, so morning and evening times read apart.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 当前日期
     */
    private Date currentDate = new Date();

    private String currentDateText() {
        // Formats the fixed currentDate with the 24-hour pattern above.
        return dateFormat.format(currentDate.getTime());
    }
}
