/*
 * Back-button handler for SchoolBusActivity that turns cookie handling back on through HttpUtil
 * before closing the screen.
 */
package com.welvitor.tct.schoolBus;

import android.view.View;

import com.welvitor.tct.util.http.HttpUtil;

// 返回
class BackClickListener implements View.OnClickListener {
    final SchoolBusActivity activity;

    BackClickListener(SchoolBusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HttpUtil.enableCookies(this.activity.context);
        activity.finish();
    }
}
