/*
 * Builds and shows a single-choice list dialog for one of three settings, picked by type: 0
 * refresh interval, 1 notification method, 2 station count. The constructor fills the row maps and
 * writes the label of the saved choice into the given TextView. show() marks the saved row with
 * the selected icon, inflates the list and hands item clicks to PopupItemClickListener. Saved
 * positions come from BusNotifyConfig and index straight into items, so row order must match them.
 */
package com.welvitor.tct.bus;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.welvitor.tct.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class SettingDropDialog {

    /**
     * Null until show() runs; each call to show() creates a new one.
     */
    AlertDialog dialog;
    private View dialogView;
    /**
     * Config instance returned by getInstance(); it supplies the saved position for each type.
     */
    BusNotifyConfig settings;

    /**
     * Receives the label of the saved choice in the constructor.
     */
    TextView textView;
    int type;   // 0刷新设置，1是通知设置，2到站数量。
    /**
     * One map per row, with keys msg (label), img (icon resource) and value. The adapter is built
     * on this same list, so icon changes made in show() appear in the dialog.
     */
    public ArrayList<Map<String, Object>> items;
    private String label;
    private Activity activity;
    private SimpleAdapter adapter;
    // 弹出的列表。
    private ListView listView;

    public SettingDropDialog(Activity a, TextView tv, int t) {
        settings = BusNotifyConfig.getInstance();
        activity = a;
        textView = tv;
        type = t;
        items = new ArrayList<>();
        Map<String, Object> more;
        // Any other type leaves items empty, so the dialog has no rows and the TextView keeps its
        // text.
        switch (t) {
            default:
                break;

            case 0: // 本实现为刷新
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_five_second));
                more.put("img", R.drawable.icon_master_0003);
                // Refresh values are milliseconds: 5000, 10000 and 30000 for the three rows in
                // order.
                more.put("value", 5000);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_ten_second));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 10000);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_thirty_second));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 30000);
                items.add(more);
                // A saved position outside 0–2 leaves the TextView unchanged.
                switch (settings.getRefreshTimePosition()) {
                    case 0:
                        tv.setText(a.getString(R.string.busquery_five_second));
                        break;
                    case 1:
                        tv.setText(a.getString(R.string.busquery_ten_second));
                        break;
                    case 2:
                        tv.setText(a.getString(R.string.busquery_thirty_second));
                        break;
                }
                break;
            case 1:// 本实现为通知，根据保存的索引显示当前项。
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_bell));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 1);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_vibration));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 2);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_bell_v));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 3);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_no_prompt));
                more.put("img", R.drawable.icon_master_0003);
                // The last row carries -1 instead of continuing the sequence 1, 2, 3.
                more.put("value", -1);
                items.add(more);
                switch (settings.getNotifyMethodPosition()) {
                    case 0:
                        tv.setText(a.getString(R.string.busquery_bell));
                        break;
                    case 1:
                        tv.setText(a.getString(R.string.busquery_vibration));
                        break;
                    case 2:
                        tv.setText(a.getString(R.string.busquery_bell_v));
                        break;
                    case 3:
                        tv.setText(a.getString(R.string.busquery_no_prompt));
                        break;
                }
                break;
            case 2:
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_one));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 1);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_two));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 2);
                items.add(more);
                more = new HashMap<>();
                more.put("msg", a.getString(R.string.busquery_three));
                more.put("img", R.drawable.icon_master_0003);
                more.put("value", 3);
                items.add(more);
                switch (settings.getStationCountPosition()) {
                    case 0:
                        tv.setText(a.getString(R.string.busquery_one));
                        break;
                    case 1:
                        tv.setText(a.getString(R.string.busquery_two));
                        break;
                    case 2:
                        tv.setText(a.getString(R.string.busquery_three));
                        break;
                }
                break;
        }
        // msg fills the row's text view and img fills its image view.
        adapter = new SimpleAdapter(activity, items, R.layout.drop_list_item,
                new String[]{"msg", "img", "value"}, new int[]{R.id.drop_list_item_text, R.id.drop_list_item_image});
    }

    public void show() {
        // 获取弹框显示的列表。
        dialogView = activity.getLayoutInflater().inflate(R.layout.drop_list, null);
        listView = (ListView) dialogView.findViewById(R.id.drop_list);
        int pos = 0;
        // Same position lookup as in the constructor; a type outside 0–2 leaves pos at 0.
        switch (type) {
            case 0:
                pos = settings.getRefreshTimePosition();
                break;
            case 1:
                pos = settings.getNotifyMethodPosition();
                break;
            case 2:
                pos = settings.getStationCountPosition();
                break;
        }
        // Every row's icon is reset on each show, so only the saved row carries the selected icon.
        // For example, refresh position 1 marks the 10000 row. A position past the end marks no
        // row.
        for (int i = 0; i < items.size(); i++) {
            if (i == pos) {
                Map m = (Map) items.get(i);
                m.remove("img");
                m.put("img", Integer.valueOf(R.drawable.icon_information_ture));
            } else {
                Map m = (Map) items.get(i);
                m.remove("img");
                m.put("img", R.drawable.icon_master_0003);
            }
        }

        // 设置适配器
        listView.setAdapter(adapter);
        // 通过弹出菜单的事件监听器，进行进一步选择。
        listView.setOnItemClickListener(new PopupItemClickListener(this));
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // 0刷新设置，1是通知设置，2到站数量。
        switch (type) {
            // An unknown type gets a dialog with no title.
            default:
                break;

            case 0:
                builder.setTitle(activity.getString(R.string.busquery_setting_fresh_time));
                break;
            case 1:
                builder.setTitle(activity.getString(R.string.busquery_setting_notify_mothod));
                break;
            case 2:
                builder.setTitle(activity.getString(R.string.busquery_setting_station_count));
                break;
        }

        // The view, the list and the click listener are created fresh on every show.
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }


}
