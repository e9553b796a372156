/*
 * Handles the transport service search response for the owning activity: the raw body is parsed
 * into a TransportServiceResult, then the total count, the shared result list, the adapter and the
 * pull-refresh list are updated. The activity's newSearch flag decides whether incoming rows
 * replace or extend the list, and which message appears when no rows come back.
 */
package com.welvitor.tct.transportService;

import android.widget.Toast;

import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.TransportServiceResult;
import com.welvitor.tct.util.http.resultobj.TransportServiceResultInfo;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

/**
 * 搜索返回
 */
class SearchCallback extends BaseJsonHttpResponseHandler<TransportServiceResult> {

    final TransportServiceActivity activity;

    SearchCallback(TransportServiceActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    protected TransportServiceResult parseResponse(String rawResult, boolean isFailure)
            throws Throwable {
        return JsonUtil.fromJson(rawResult,
                TransportServiceResult.class);
    }

    /**
     * On a failed request the list is left unchanged; only the progress and refresh indicators are
     * closed and a network message is shown.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers,
                  Throwable throwable, String rawResult,
                  TransportServiceResult result) {
        activity.hideProgress();
        activity.serviceListView.onRefreshComplete();
        DialogUtils.showMessage(activity,
                activity.getString(R.string.no_network_message2));
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers,
                  String rawResult, TransportServiceResult result) {
        // totalCount feeds the activity's load-more check; a missing total becomes 0, and a
        // non-numeric one makes parseInt throw.
        if (result.getTatoal() != null) {
            activity.totalCount = Integer.parseInt(result.getTatoal());
        } else {
            activity.totalCount = 0;
        }
        activity.hideProgress();
        // An empty rows list counts as no results even when isSuccess is true.
        if (result.isSuccess() && result.getRows().size() != 0) {
            // 如果是新搜索，则清空原有列表
            if (activity.newSearch) {
                activity.resultList.clear();
            }
            for (TransportServiceResultInfo item : result.getRows()) {
                activity.resultList.add(item);
            }
            activity.serviceAdapter.setItems(activity.resultList);
            activity.serviceListView.onRefreshComplete();
        } else {
            // A new search with no rows empties the list; a load-more with no rows keeps what is
            // already shown.
            if (activity.newSearch) {
                activity.resultList.clear();
                activity.serviceAdapter.setItems(activity.resultList);
                activity.serviceListView.onRefreshComplete();
                Toast.makeText(activity,
                        activity.getString(R.string.transportService_queryfailure_d),
                        Toast.LENGTH_SHORT).show();
            } else {
                activity.serviceAdapter.setItems(activity.resultList);
                activity.serviceListView.onRefreshComplete();
                Toast.makeText(activity,
                        activity.getString(R.string.transportService_queryfailure),
                        Toast.LENGTH_SHORT).show();
            }
        }
    }

}
