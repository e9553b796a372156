/*
 * Title-bar Back handler: while results are shown it returns to the search form, otherwise it
 * closes the activity.
 */
package com.welvitor.tct.lostfound;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final LostFoundActivity activity;

    BackClickListener(LostFoundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.showingResult) {
            // 搜索查询界面
            activity.showSearchForm();
            // Cleared so that the next press closes the activity.
            activity.showingResult = false;
        } else {
            activity.finish();
        }

    }
}
