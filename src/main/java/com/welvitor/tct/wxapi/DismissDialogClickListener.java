/*
 * Closes the payment result dialog and then finishes the WXPayEntryActivity that owns it, when the
 * dialog's button is tapped.
 */
package com.welvitor.tct.wxapi;

import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final WXPayEntryActivity activity;

    DismissDialogClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dialog.dismiss();
        activity.finish();
    }
}
