/*
 * Common base for the app's activities. onCreate records the context, starts the push agent and
 * attaches a swipe-back layout only for a fixed set of class names. onResume and onPause report to
 * the analytics agent and keep isPaused current, while onDestroy sets isDestroyed. Every
 * startActivity and back press through it gets slide animations, and activity results go to the
 * social sign-on handler and the share helper. Progress helpers depend on initProgressView being
 * called after the subclass sets its content view; without it, show and hide do nothing.
 */
package com.welvitor.tct;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.socialize.sso.UMSsoHandler;
import com.welvitor.tct.util.ActivityCallbacks;
import com.welvitor.tct.util.ShareHelper;
import com.welvitor.tct.util.SocialManager;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.view.SwipeBackLayout;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Activity基类,
 * 这里封装了一些通用的操作，例如startActivity时的动画等等
 * @see android.app.Activity
 */
public abstract class BaseActivity extends FragmentActivity implements ActivityCallbacks {

    /**
     * 上下文
     */
    public Context context;
    /**
     * 滑动返回
     */
    protected SwipeBackLayout swipeBackLayout;
    /**
     * 设置-分享
     */
    protected ShareHelper shareManager = ShareHelper.getInstance();
    /**
     * 当前Activity是否处于暂停状态
     */
    public boolean isPaused = false;
    /**
     * 全局App session
     */
    protected AppSession userInfo = AppSession.getInstance();
    /**
     * Activity 过程标志
     */
    protected boolean isDestroyed = false;
    /**
     * Activity 标题
     */
    protected String pageTitle;

    /**
     * 目前进度View
     */
    protected RelativeLayout progressView;

    /**
     * 进度条图片，显示动画
     */
    protected ImageView progressImage;

    /**
     * 日志标志位
     */
    private static final String TAG = "BaseActivity";

    /**
     * Activity创建时执行以下动作
     *
     * @param savedInstance 需要保存的实例
     */
    @Override
    protected void onCreate(Bundle savedInstance) {
        // Assigned before super.onCreate, so context is set before anything else here runs.
        context = this;
        super.onCreate(savedInstance);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.onAppStart();

        // 公交相关页面设置滑动返回
        LayoutInflater inflater = LayoutInflater.from(this);
        // The layout is inflated for every activity but attached only when the class name below
        // matches.
        swipeBackLayout = (SwipeBackLayout) inflater.inflate(R.layout.app_base_layout,
                null);
        // getClass() gives the runtime subclass, so the fully qualified name of the concrete
        // activity is what gets compared.
        String activityTitle = this.getClass().getName();
        if ("com.welvitor.nbt.apps.bus.BusQuery_Line".equals(activityTitle) || "com.welvitor.nbt.apps.bus.BusQuery_LineActivity".equals(activityTitle) || "com.welvitor.nbt.apps.bus.BusQuery_LiveBus".equals(activityTitle) || "com.welvitor.nbt.apps.bus.BusQuery_Station".equals(activityTitle) || "com.welvitor.nbt.apps.bus.BusQuery_Transfer".equals(activityTitle)
        || "com.welvitor.nbt.apps.bus.BusQueryActivity".equals(activityTitle) || "com.welvitor.nbt.apps.bus.transfersearch.PlanList".equals(activityTitle) || "com.welvitor.nbt.apps.bus.transfersearch.RoutePlanDetail".equals(activityTitle)) {
            swipeBackLayout.attachToActivity(BaseActivity.this);
        }

        isDestroyed = false;
    }

    /**
     * 获得当前时间
     *
     * @return 当前时间
     */
    public String getCurrentDateTime() {
        // "HH" is the 24-hour clock, so 14:05 and 02:05 format as "14:05" and "02:05".
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        Calendar c = Calendar.getInstance();
        String currentStr = df.format(c.getTime());
        return currentStr;
    }

    /**
     * 判断网络是否可用
     *
     * @return true为可用
     */
    public boolean isNetworkAvailable() {
        // Stays false when there is no active network; otherwise the active network's isAvailable
        // decides.
        boolean isAvailable = false;
        // 获取网络设置
        ConnectivityManager connectManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = null;
        if (connectManager.getActiveNetworkInfo() != null) {
            activeNetworkInfo = connectManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                isAvailable = activeNetworkInfo.isAvailable();
                return isAvailable;
            } else {
                return isAvailable;
            }
        } else {
            return isAvailable;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the analytics agent's call in onPause; isPaused goes false only after both
        // calls.
        MobclickAgent.onResume(this);
        isPaused = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        isPaused = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Set after super.onDestroy, so code reading the flag during that call still sees false.
        isDestroyed = true;
    }

    @Override
    protected void onActivityResult(int reqCode, int resCode, Intent data) {
        Log.d("Test", "BaseActivity requestCode=" + reqCode);
        super.onActivityResult(reqCode, resCode, data);
        // The handler is found by request code; a null result means no sign-on handler takes this
        // code, and the step is skipped.
        UMSsoHandler ssoHandler = SocialManager.getInstance().getController()
                .getConfig().getSsoHandler(reqCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(reqCode, resCode, data);
        }
        // The share helper gets every result, whether or not a sign-on handler took it.
        ShareHelper.getInstance().handleActivityResult(reqCode, resCode, data);
    }

    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        // Runs after every startActivity made through this class, including calls from subclasses,
        // replacing the default transition with this app's slide animations.
        this.overridePendingTransition(R.anim.base_slide_right_in, R.anim.base_slide_remain);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Enter animation 0 means none; only the exit animation plays.
        this.overridePendingTransition(0, R.anim.base_slide_right_out);
    }

    /**
     * 初始化进度提示的显示区域
     */
    protected void initProgressView() {
        // Needs progress_view and progress_img in the current content view, so call it after
        // setContentView; otherwise findViewById returns null and this throws. The view starts
        // hidden with its image already animating.
        progressView = (RelativeLayout) findViewById(R.id.progress_view);
        progressView.setVisibility(View.GONE);
        ((ImageView) findViewById(R.id.progress_img)).startAnimation(AnimationUtils.loadAnimation(this,
                R.anim.loading_animation));
    }

    /**
     * 显示进度提示View
     */
    public void showProgress() {
        // The null check makes this a no-op in activities that never called initProgressView.
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 隐藏进度提示ProgressView
     */
    public void hideProgress() {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
    }

    /**
     * 显示登陆提示
     */
    public void showLoginPrompt() {
        String title = getString(R.string.title9);
        String message = getString(R.string.confirm_login);
        // Only the confirm button has a listener; cancel gets null.
        DialogUtils.showConfirmDialog(this, title, message, new LoginPromptListener(
                this), null, getString(R.string.sure), getString(R.string.cancel));
    }

    /**
     * 输入法隐藏
     */
    public void hideKeyboard() {
        // peekDecorView returns null before the window's decor exists, in which case there is no
        // token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (v == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}
