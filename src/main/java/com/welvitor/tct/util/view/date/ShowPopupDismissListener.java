/*
 * Restores the owner's selectedDate into its text view when the popup closes while confirmed is
 * false, that is after cancel or an outside tap; showAtBottom attaches it.
 */
package com.welvitor.tct.util.view.date;

import android.widget.PopupWindow;

class ShowPopupDismissListener implements PopupWindow.OnDismissListener {
    final DatePickerPopup owner;

    ShowPopupDismissListener(DatePickerPopup view) {
        super();
        this.owner = view;
    }

    @Override
    public void onDismiss() {
        if (!owner.confirmed) {
            // 取消或点击其他区域，还原日期
            owner.textView.setText(owner.selectedDate);
        }
    }
}
