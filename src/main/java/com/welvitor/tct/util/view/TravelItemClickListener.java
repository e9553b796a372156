/*
 * Handles taps on a list whose items are maps holding a "title" and an optional "pt" entry. An
 * item with "pt" goes straight to the caller's callback.onSuccess; one without it is matched by
 * title against TravelOptions.TITLE_RES_IDS to pick a prompt. The first title only shows an alert
 * and reports onFailure(1). The other titles open a confirm dialog wired to MapOpenCallback and
 * ConfirmCallback; both report onFailure(1), and MapOpenCallback also opens the map.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welvitor.tct.R;
import com.welvitor.tct.config.ResultCallback;

import java.util.Map;

class TravelItemClickListener implements AdapterView.OnItemClickListener {

    private final ResultCallback callback;
    private final Context context;
    final TravelOptions options;

    TravelItemClickListener(final TravelOptions options, Context context, ResultCallback callback) {
        this.options = options;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ListView listView = (ListView) parent;
        // This cast is unchecked: the adapter's items must be Map<String, Object>, and "title"
        // must be present, since toString is called on it.
        Map<String, Object> map = (Map<String, Object>) listView.getItemAtPosition(position);
        String title = map.get("title").toString();
        if (map.get("pt") == null) {
            if (title.equals(context.getString(TravelOptions.TITLE_RES_IDS[0]))) {
                String prompt = context.getString(R.string.travel_prompt1);
                // 显示提示
                DialogUtils.showAlertDialog(context, context.getString(R.string.title2), prompt, context
                        .getString(R.string.sure));
                if (callback != null) {
                    callback.onFailure(1);
                }
            } else {
                // The prompt stays null for a title that matches none of the three ids.
                String prompt = null;
                if (title.equals(context.getString(TravelOptions.TITLE_RES_IDS[1]))) {
                    prompt = context.getString(R.string.travel_prompt2);
                } else if (title.equals(context.getString(TravelOptions.TITLE_RES_IDS[2]))) {
                    prompt = context.getString(R.string.travel_prompt3);
                }
                // 显示提示
                DialogUtils.showConfirmDialog(context, context.getString(R.string.title2), prompt,
                        new MapOpenCallback(this, callback, context, title), new ConfirmCallback(
                                this, callback), context.getString(R.string.sure),
                        context.getString(R.string.cancel));
            }
        } else {
            if (callback != null) {
                callback.onSuccess(map);
            }
        }
    }
}
