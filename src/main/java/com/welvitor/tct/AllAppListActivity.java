/*
 * Shows every function entry from the shared data manager in a list, opens the chosen one, and
 * writes the list's order back when the screen closes. onCreate takes the record list, and that
 * same list instance is given to the adapter in initViews and then sorted and renumbered in
 * onDestroy. AppItemListener serves both the back control and list taps. A tap either shows a
 * prompt, or posts a statistic request and then dials a fixed number or starts an activity named
 * by the record.
 */
package com.welvitor.tct;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.welvitor.tct.adapters.AllAppListAdapter;
import com.welvitor.tct.common.EmptyResponseCallback;
import com.welvitor.tct.util.StringUtil;
import com.welvitor.tct.util.data.DataManager;
import com.welvitor.tct.util.data.SearchHistoryManager;
import com.welvitor.tct.util.model.EightFieldRecord;
import com.welvitor.tct.util.http.HttpUtil;

import java.util.ArrayList;

public class AllAppListActivity extends BaseActivity {

    private String TAG2 = "AllAppListActivity";

    /**
     * Lets the inner listener reach the activity for finish, toasts and intents.
     */
    private AllAppListActivity self = this;

    private ArrayList<EightFieldRecord> appList;

    private DataManager appManager = SearchHistoryManager.getInstance().getDataManager();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_list);
        appList = appManager.getAppList();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Sorting first makes the renumbering follow ascending end-time order; e.g. end times 3,
        // 0, 1, 5 sort to 0, 1, 3, 5 and are saved as 0, 1, 2, 3.
        sortAppsByStatus();

        int endTime = 0;
        for (int i = 0;  i < appList.size(); i++) {
            EightFieldRecord app = appList.get(i);
            // 排序值不为"0"的记录按当前顺序重新编号
            if (!app.getEndTime().equals("0")) {
                endTime++;
                app.setEndTime(endTime + "");
            }
            // Every record is saved, including the "0" ones, which keep their value.
            appManager.saveItem(app);
        }
        // Sent after all saves, so a receiver that reloads sees the new order.
        this.sendBroadcast(new Intent(
                "com.welvitor.nbt.reloadgridview"));
        super.onDestroy();
    }

    /**
     * Bubble sort by end time parsed as an integer, ascending; the strict less-than keeps records
     * with equal values in their previous order. A value that is not an integer throws
     * NumberFormatException.
     */
    private void sortAppsByStatus() {
        for (int i = appList.size() - 1; i > 0; i--) {
            for (int j = 0; j < i; j++) {
                int nextStatus = Integer.parseInt(appList.get(j + 1).getEndTime());
                int currentStatus = Integer.parseInt(appList.get(j).getEndTime());
                if (nextStatus < currentStatus) {
                    EightFieldRecord tempApp = null;
                    tempApp = appList.get(j);
                    appList.set(j, appList.get(j + 1));
                    appList.set(j + 1, tempApp);
                }
            }
        }
    }

    public void loadData() {
    }

    public void initViews() {
        // 修改Title
        TextView titleView = (TextView) findViewById(R.id.app_title_textview);
        titleView.setText(getString(R.string.function_all_fuctions));
        // 返回按钮事件
        TextView backTv = (TextView) findViewById(R.id.app_left_textview);
        AppItemListener appListener = new AppItemListener();
        backTv.setOnClickListener(appListener);
        // 应用列表
        ListView listView = (ListView) findViewById(R.id.app_list_listview);
        AllAppListAdapter adapter = new AllAppListAdapter(self, appList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(appListener);
    }

    @Override
    public void initView(View view) {
    }

    public void refreshView() {
    }

    public void bindListeners() {
    }

    public void releaseResources() {
    }

    /**
     * 返回按钮及列表项点击监听
     *
     */
    class AppItemListener implements View.OnClickListener, AdapterView.OnItemClickListener {

        @Override
        public void onClick(View v) {
            // 返回
            self.finish();
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            EightFieldRecord app = (EightFieldRecord) parent.getItemAtPosition(position);
            // Records with remark "B" only show a prompt: nothing is reported or opened.
            if (app.getRemark().equals("B")) {
                Toast.makeText(self, R.string.app_prompt, Toast.LENGTH_LONG).show();
            } else {
                // Reports the tap with the record's direction value and the device id; the empty
                // callback ignores the response, and the launch below doesn't wait for it.
                HttpUtil.getAppDevice("api/save/appStatistic.json",
                        app.getDirection(),
                        StringUtil.getDeviceId(AllAppListActivity.this.self),
                        new EmptyResponseCallback(null));
                if (app.getLineName().equals(getResources().getString(R.string.traffic_hotline))) {
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 12328));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    String clazz = app.getStopId();
                    Intent intent = new Intent();
                    // The target class is the stop id followed by the stop name, e.g. "a.b" and
                    // "C" give "a.b.C", resolved inside this app's package.
                    intent.setClassName(self,
                            clazz + "." + app.getStopName());
                    // The same screen serves people service (115) and maintenance points; as on
                    // the main grid, 115 opens it in people-service mode.
                    if (app.getDirection().equals("115")) {
                        intent.putExtra("APP_TYPE", "BMFW");
                    }
                    startActivity(intent);
                }
            }
        }
    }
}
