/*
 * Handles the station detail HTTP response for BusQuery_StationDetail. The body is parsed as JSON
 * into a BusStationDetailResult. On failure it hides the progress and shows a network message; on
 * success it rebuilds the activity's stationInfos list. Each returned entry becomes a BusLine,
 * consecutive entries with the same line name are folded into one, and each entry's direction, end
 * stations, minutes, stop count and rank go to addDetailItem. The adapter is notified at the end
 * of every success.
 */
package com.welvitor.tct.bus;

import com.welvitor.tct.R;
import com.welvitor.tct.bus.model.BusLine;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusStationDetail;
import com.welvitor.tct.util.http.resultobj.BusStationDetailResult;
import com.welvitor.tct.util.view.DialogUtils;

import java.util.ArrayList;

import org.apache.http.Header;

class StationDetailResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler {

    final BusQuery_StationDetail detail;

    StationDetailResponseHandler(BusQuery_StationDetail busquery_stationdetail) {
        // 服务器请求回调处理类。
        detail = busquery_stationdetail;
    }

    @Override
    protected Object parseResponse(String s, boolean flag) throws Throwable {
        // Delegates to the typed parser; the base handler passes the parsed object on as obj to
        // onSuccess or onFailure.
        return parseDetailResult(s, flag);
    }

    @Override
    public void onSuccess(int i, Header aheader[], String s, Object obj) {
        handleSuccess(i, aheader, s, (BusStationDetailResult) obj);
    }

    @Override
    public void onFailure(int i, Header aheader[], Throwable throwable, String s, Object obj) {
        handleFailure(i, aheader, throwable, s, (BusStationDetailResult) obj);
    }

    protected BusStationDetailResult parseDetailResult(String s, boolean flag) throws Throwable {
        return JsonUtil.fromJson(s, BusStationDetailResult.class);
    }

    public void handleFailure(int i, Header aheader[], Throwable throwable, String s, BusStationDetailResult busstationdetailresult) {
        // 请求失败，提示网络异常。
        detail.hideProgress();
        DialogUtils.showMessage(detail, detail.getString(R.string.no_network_message2));
    }

    public void handleSuccess(int i, Header aheader[], String s, BusStationDetailResult busstationdetailresult) {
        String s1;
        // 获取服务器信息。
        detail.hideProgress();
        // While the activity is paused nothing is rebuilt: the list keeps its old entries, the
        // count label gets a fixed text and the adapter is still notified.
        if (!detail.isPaused) {
            // 清空信息。
            detail.stationInfos.clear();
            ArrayList<BusStationDetail> arraylist = busstationdetailresult.getStations();
            int minutes;
            String s4;
            String s5;
            String s6;
            int strank;
            BusStationDetail info;
            // A null station list leaves stationInfos cleared and the count label unchanged.
            if (arraylist != null) {
                detail.lineNameView.setText(detail.stationName);
                s1 = "";
                // 初始化。
                BusLine businfo = null;
                for (int j = 0; j < arraylist.size(); j++) {
                    info = arraylist.get(j);
                    String s3 = info.getBusLineName();
                    s4 = info.getBusLineId();
                    String s2 = info.getFlag();
                    s5 = info.getStationName();
                    s6 = info.getStartStation();
                    String s7 = info.getEndStation();
                    strank = info.getStrank();
                    int dura = info.getDura();
                    // dura is in seconds. -1 stays -1, anything under a minute rounds up to 1, and
                    // everything else takes whole minutes: 45 gives 1, 130 gives 2, 0 gives 0.
                    if (dura == -1) {
                        // 无法估算
                        minutes = -1;
                    } else {
                        if ((0 == dura / 60) && (0 != dura % 60))
                            // 不足一分钟按一分钟计。
                            minutes = 1;
                        else
                            minutes = dura / 60;
                    }
                    int i1 = info.getStations();
                    // A zero estimate while stops remain becomes -1 too; for example, dura 0 with
                    // 3 stations gives -1.
                    if ((i1 > 0) && (minutes == 0))
                        // 无法估计。
                        minutes = -1;
                    if (minutes == -1)
                        // 无法估计
                        minutes = -1;
                    // Entries fold only when adjacent: for names A, A, B, A the list ends with
                    // three BusLines, and the first holds two details. Empty names never fold.
                    if (!"".equals(s3) && s1.equals(s3)) {
                        // 与上一条同名线路，更新最后一项。
                        businfo = (BusLine) detail.stationInfos.get(-1 + detail.stationInfos.size());
                        businfo.setLineTitle(s3);
                        businfo.setEndStationName(s5);
                        // The line id goes in the start-station slot and the queried station name
                        // in the end-station slot, the same as in the branch below.
                        businfo.setStartStationName(s4);
                        detail.addDetailItem(businfo, s2, s6, s7, minutes, i1, strank);
                    } else {
                        businfo = new BusLine();
                        businfo.setLineTitle(s3);
                        businfo.setEndStationName(s5);
                        businfo.setStartStationName(s4);
                        // 新添加一条线路。
                        detail.addDetailItem(businfo, s2, s6, s7, minutes, i1, strank);
                        // Added after addDetailItem, so a new line already holds its first detail
                        // when it enters the list.
                        detail.stationInfos.add(businfo);
                    }
                    s1 = s3;
                }

                // The count is the number of folded lines, not the number of returned entries.
                detail.lineCountView.setText((new StringBuilder("\u5171")).append(detail.stationInfos.size()).append("\u6761\u7ebf\u8def")
                        .toString());
            }
        } else {
            detail.lineCountView.setText("\u51710\u6761\u7ebf\u8def");
        }
        // Runs in both the paused and the active case, including when the list was cleared and
        // left empty.
        detail.lineAdapter.notifyDataSetChanged();
    }
}
