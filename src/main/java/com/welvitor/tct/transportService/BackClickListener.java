/*
 * Finishes the activity given at construction whenever the attached view is clicked, closing the
 * transport service screen.
 */
package com.welvitor.tct.transportService;

import android.view.View;

/**
 * 返回主页面
 */
class BackClickListener implements View.OnClickListener {

    final TransportServiceActivity activity;

    BackClickListener(TransportServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
