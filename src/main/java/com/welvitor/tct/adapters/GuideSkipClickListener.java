/*
 * Handles the guide's start button: it marks first launch as done in the session, then leaves the
 * guide for the main page.
 */
package com.welvitor.tct.adapters;

import android.view.View;

import com.welvitor.tct.AppSession;

class GuideSkipClickListener implements View.OnClickListener {

    final GuidePagerAdapter adapter;

    GuideSkipClickListener(GuidePagerAdapter aThis) {
        adapter = aThis;
    }

    @Override
    public void onClick(View view) {
        AppSession.getInstance().setFirstLaunch(false);
        adapter.enterMainPage();
    }

}
