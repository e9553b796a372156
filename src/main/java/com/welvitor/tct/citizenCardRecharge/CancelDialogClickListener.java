/*
 * Handles the confirm button of the order list's dialog: it closes the fragment's shared dialog,
 * resets the paging position and reloads order page 1.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.view.View;

class CancelDialogClickListener implements View.OnClickListener {
    final CardOrdersFragment fragment;

    CancelDialogClickListener(CardOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.confirmDialog.dismiss();
        fragment.pagingInfo.clearPageIndex();
        fragment.loadOrders(1);
    }
}
