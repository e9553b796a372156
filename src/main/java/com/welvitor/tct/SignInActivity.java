/*
 * Hosts the login, register and password-recovery fragments in one container, with login as the
 * base screen. Register and recover are pushed on the back stack under named entries and removed
 * by popping those names inclusively, which returns to login. The fragments reach the activity
 * through the implemented listener interfaces. A register request opens the register fragment, a
 * finished recovery pops the recover entry, and a successful registration pops register and fills
 * the login form. updateTitle changes the title and shows or hides the forgot-password text.
 */
package com.welvitor.tct;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.welvitor.tct.common.LogInListener;
import com.welvitor.tct.common.LoginFragment;
import com.welvitor.tct.common.ProgressViewListener;
import com.welvitor.tct.common.RecoverPasswordFragment;
import com.welvitor.tct.common.RegisterFragment;
import com.welvitor.tct.util.http.HttpUtil;

/**
 * 登录/注册
 */
public class SignInActivity extends BaseActivity implements View.OnClickListener, ProgressViewListener, LogInListener {

    /**
     * LayoutManager
     */
    private FragmentManager fragmentManager;

    /**
     * 注册页面
     */
    private RegisterFragment registerFragment;

    /**
     * 登陆页面
     */
    private LoginFragment loginFragment;

    /**
     * 找回密码页面
     */
    private RecoverPasswordFragment recoverFragment;

    /**
     * 标题TextView
     */
    private TextView titleView;

    /**
     * 右边TextView
     */
    private TextView rightTextView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fragment_common_layout);
        // bindListeners runs before loadData, so titleView and rightTextView are assigned before
        // any fragment can call updateTitle.
        bindListeners();
        loadData();
        // 初始化进度View
        initProgressView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        HttpUtil.enableCookies(this);
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * 切换到登录页面
     */
    private void showLoginFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // One instance per fragment type is created lazily and reused on later switches.
        if (null == loginFragment) {
            loginFragment = new LoginFragment();
        }
        // No back-stack entry here, so login stays the base, and back from it goes to the
        // activity's default handling.
        transaction.replace(R.id.sign_in_fragment, loginFragment);
        transaction.commit();
    }

    /**
     * 切换到注册页面
     */
    private void showRegisterFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null == registerFragment) {
            registerFragment = new RegisterFragment();
        }
        transaction.replace(R.id.sign_in_fragment, registerFragment);
        // The entry name lets popRegisterFragment remove this transaction by name.
        transaction.addToBackStack("login_to_register");
        transaction.commit();
    }

    /**
     * 注册界面pop
     */
    private void popRegisterFragment() {
        // POP_BACK_STACK_INCLUSIVE pops the named entry itself as well as any above it, leaving
        // login in place.
        getSupportFragmentManager().popBackStack("login_to_register",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * 切换到找回密码页面
     */
    private void showRecoverFragment() {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (null == recoverFragment) {
            recoverFragment = new RecoverPasswordFragment();
        }
        transaction.replace(R.id.sign_in_fragment, recoverFragment);
        transaction.addToBackStack("login_to_recover");
        transaction.commit();
    }

    /**
     * 界面绑定
     */
    public void loadData() {
        fragmentManager = this.getSupportFragmentManager();
        // After recreation the fragment manager restores the existing fragment, so login is added
        // only when the container is empty.
        if (fragmentManager.findFragmentById(R.id.sign_in_fragment) == null) {
            showLoginFragment();
        }
    }

    public void initViews() {
        // Nothing
    }

    @Override
    public void initView(View view) {
        // Nothing
    }

    public void refreshView() {
        // Nothing
    }

    public void bindListeners() {
        // 返回
        View leftView = findViewById(R.id.app_left_textview);
        leftView.setOnClickListener(this);
        // 右边视图(忘记密码)
        rightTextView = (TextView) findViewById(R.id.app_right_textview);
        rightTextView.setVisibility(View.VISIBLE);
        // The forgot-password text is visible from the start; updateTitle can hide it.
        rightTextView.setText("忘记密码 ");
        rightTextView.setOnClickListener(this);
        // 标题
        titleView = (TextView) findViewById(R.id.app_title_textview);
        titleView.setText(getString(R.string.left_list_item1));
    }

    public void releaseResources() {
        // Nothing
    }

    @Override
    public void onLoginAttempt() {
        // Nothing
    }

    @Override
    public void onRegisterRequested() {
        showRegisterFragment();
    }

    @Override
    public void onRecoverDone() {
        getSupportFragmentManager().popBackStack("login_to_recover",
                FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * OnClickListener
     *
     * @param v View对象
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.app_left_textview:
                this.finish();
                break;
            // 忘记密码
            case R.id.app_right_textview:
                showRecoverFragment();
                break;
            default:
                break;
        }
    }

    @Override
    public void updateTitle(int titleRId, boolean showRightTextView) {
        // titleRId is a string resource id; showRightTextView toggles the forgot-password text
        // between VISIBLE and GONE.
        titleView.setText(titleRId);
        if (showRightTextView) {
            rightTextView.setVisibility(View.VISIBLE);
        } else {
            rightTextView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRegisterSuccess(String username, String password) {
        popRegisterFragment();
        // Credentials are filled only if the login fragment was created in this activity instance.
        if (loginFragment != null) {
            loginFragment.fillCredentials(username, password);
        }
    }
}
