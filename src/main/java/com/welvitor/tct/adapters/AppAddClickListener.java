/*
 * Toggles an app row between added and not added when its root layout is clicked. It flips the
 * status in the row's AppItemTag and redraws the icon and caption the same way
 * AllAppListAdapter.getView would. It then writes the status as text into the record's end-time
 * field, so later binds of that row show the same state.
 */
package com.welvitor.tct.adapters;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.welvitor.tct.R;

class AppAddClickListener implements View.OnClickListener {

    final AllAppListAdapter adapter;

    AppAddClickListener(AllAppListAdapter aThis) {
        super();
        adapter = aThis;
    }

    @Override
    public void onClick(View view) {
        AllAppListAdapter.AppItemTag appItemTag = (AllAppListAdapter.AppItemTag) view.getTag();
        if (appItemTag.status != 0) { // 移除已添加的应用
            view.findViewById(R.id.app_list_item_imgView).setBackgroundResource(R.drawable.icon_function_addfunction);
            appItemTag.status = 0;
            TextView commentsView = (TextView) view.findViewById(R.id.app_list_item_comments);
            commentsView.setTextColor(Color.BLUE);
            commentsView.setText(adapter.context.getString(R.string.add_app));
        } else {
            view.findViewById(R.id.app_list_item_imgView).setBackgroundResource(R.drawable.icon_master_0003);
            // Any non-zero value marks the record as added, since getView only compares the status
            // with 0.
            appItemTag.status = 255;
            TextView commentsView = (TextView) view.findViewById(R.id.app_list_item_comments);
            commentsView.setTextColor(Color.GRAY);
            commentsView.setText(adapter.context.getString(R.string.already_add_app));
            }
            // Stored as a decimal string because getView parses this field with Integer.parseInt.
            adapter.apps.get(appItemTag.position).setEndTime(appItemTag.status + "");
        view.setTag(appItemTag);
    }

}
