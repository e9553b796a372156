/*
 * Builds the about screen once in onCreate: initViews sets the title, wires the back control to
 * BackClickListener, shows the installed version name read from the package manager, and fills the
 * content view with the about string after StringUtil.toDisplayText converts it. The other
 * lifecycle and callback methods are empty.
 */
package com.welvitor.tct;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.welvitor.tct.util.StringUtil;

/**
 * 关于页面
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        initViews();
    }

    public void loadData() {
    }

    public void initViews() {
        // 设置标题
        TextView titleView = (TextView) findViewById(R.id.app_title_textview);
        titleView.setText(R.string.right_list_item4);
        // 返回
        TextView leftView = (TextView) findViewById(R.id.app_left_textview);
        leftView.setOnClickListener(new BackClickListener(this));
        // 版本号
        PackageInfo packInfo = null;
        try {
            // Looks up this app's own package with flags 0; the NameNotFoundException branch only
            // prints the trace and leaves packInfo null.
            packInfo = this.getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        TextView versionView = (TextView) findViewById(R.id.about_version_title);
        // With no package info the version view keeps whatever text the layout gave it.
        if(packInfo != null){
            versionView.setText(packInfo.versionName);
        }
        // 文本
        TextView aboutTextView = (TextView) findViewById(R.id.about_content_tv);
        String context = getString(R.string.right_list_about_1);
        context = StringUtil.toDisplayText(context);
        aboutTextView.setText(context);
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

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

}
