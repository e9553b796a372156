/*
 * Validates the two tonnage fields when the search button is clicked and, if they pass, schedules
 * a search on the activity. Both inputs are copied into the activity's minTons and maxTons before
 * checking, and startSearch later reads them from there.
 */
package com.welvitor.tct.transportService;

import android.view.View;
import android.widget.Toast;

import com.welvitor.tct.R;
import com.welvitor.tct.util.view.DialogUtils;
import com.welvitor.tct.util.FormatValidator;
import com.welvitor.tct.util.http.HttpUtil;

/**
 * 搜索摁钮
 */
class SubmitClickListener implements View.OnClickListener {

    final TransportServiceActivity activity;

    SubmitClickListener(TransportServiceActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DialogUtils.hideSoftInput(activity);
        activity.minTons = activity.minTonsInput.getEditTextString();
        activity.maxTons = activity.maxTonsInput.getEditTextString();
        // Checks run in order and stop at the first failure: both empty, max not decimal, min not
        // decimal, then min above max. One empty field is allowed; min 5 with max 3 fails the last
        // check.
        if (activity.minTons.equals("") && activity.maxTons.equals("")) {
            Toast.makeText(
                    activity.context,
                    activity.getString(R.string.defaultInput_transportService),
                    Toast.LENGTH_SHORT).show();
        } else if(!activity.maxTons.equals("") && !FormatValidator.isDecimal(activity.maxTons)) {
            Toast.makeText(
                    activity.context,
                    activity.getString(R.string.defaultInput_rightfulNumber2),
                    Toast.LENGTH_SHORT).show();
        } else if(!activity.minTons.equals("") &&  !FormatValidator.isDecimal(activity.minTons)) {
            Toast.makeText(
                    activity.context,
                    activity.getString(R.string.defaultInput_rightfulNumber),
                    Toast.LENGTH_SHORT).show();
        } else if(!activity.minTons.equals("") && !activity.maxTons.equals("")  && Double.parseDouble(activity.minTons) > Double.parseDouble(activity.maxTons)) {
            Toast.makeText(
                    activity.context,
                    activity.getString(R.string.defaultInput_rightTons),
                    Toast.LENGTH_SHORT).show();
        } else {
            HttpUtil.enableCookies(activity.context);
            // The search starts 300 ms later through searchHandler, which calls startSearch.
            activity.searchHandler.sendEmptyMessageDelayed(0, 300);
        }
    }
}
