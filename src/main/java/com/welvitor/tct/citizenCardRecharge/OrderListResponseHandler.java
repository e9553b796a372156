/*
 * Takes the queryMyOrder reply for CardOrdersFragment, parses it into BusCardOrderResult and
 * writes pages into the fragment's shared orders list. Page 1 replaces the list and later pages
 * are appended. An empty first page clears the list and shows a dialog. Both callbacks hide the
 * progress and end the pull-to-refresh animation, but only onSuccess advances pagingInfo.
 */
package com.welvitor.tct.citizenCardRecharge;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.BaseActivity;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusCardOrderResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class OrderListResponseHandler extends BaseJsonHttpResponseHandler<BusCardOrderResult> {
    final CardOrdersFragment fragment;

    OrderListResponseHandler(CardOrdersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    protected BusCardOrderResult parseResponse(String rawJsonData, boolean isFailure) throws Throwable {
        return JsonUtil.fromJson(rawJsonData, BusCardOrderResult.class);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, String s, BusCardOrderResult queryResultObj) {
        ((BaseActivity) fragment.getActivity()).hideProgress();
        // Without this the refresh header keeps spinning. The page index stays as it is, so a
        // retry asks for the same page.
        fragment.listView.onRefreshComplete();
        DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int arg0, Header[] arg1, String arg2, BusCardOrderResult queryResultObj) {
        ((BaseActivity) fragment.getActivity()).hideProgress();
        if (queryResultObj.issuccess()) {
            if (queryResultObj.getdataList() == null || queryResultObj.getdataList().isEmpty()) {
                // An empty first page clears the list and shows a dialog. An empty later page only
                // shows a toast and keeps the orders already loaded.
                if (fragment.pagingInfo.getPageIndex() == 1) {
                    fragment.orders.clear();
                    fragment.adapter.notifyDataSetChanged();
                    DialogUtils.showMessage(fragment.getActivity(), fragment.getString(R.string.serviceGuide_queryfailure_d));
                } else {
                    Toast.makeText(fragment.getActivity(), fragment.getString(R.string.serviceGuide_queryfailure), Toast.LENGTH_LONG).show();
                }
            } else {
                if (fragment.pagingInfo.getPageIndex() == 1) {
                    fragment.orders.clear();
                }
                fragment.orders.addAll(queryResultObj.getdataList());
                fragment.adapter.notifyDataSetChanged();
            }
        }
        // Runs after every successful HTTP reply, even when issuccess is false or the page is
        // empty, so the next pull-up asks for the following index.
        fragment.pagingInfo.addPageIndex();
        fragment.listView.onRefreshComplete();
    }
}
