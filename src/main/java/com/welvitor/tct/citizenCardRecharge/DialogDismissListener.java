/*
 * Button handler for the recharge detail dialog. It always dismisses the dialog, and it closes the
 * activity only when the shown message contains 成功 (success).
 */
package com.welvitor.tct.citizenCardRecharge;

import android.view.View;

class DialogDismissListener implements View.OnClickListener {
    final CardRechargeDetailActivity activity;
    private final String message;

    DialogDismissListener(CardRechargeDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onClick(View v) {
        activity.confirmDialog.dismiss();
        if (message.contains("成功")) {
            activity.finish();
        }
    }
}
