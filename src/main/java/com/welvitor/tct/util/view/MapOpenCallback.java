/*
 * Handles the confirming choice of a travel prompt dialog. On success it first reports
 * onFailure(1) to the wrapped callback, then starts MapCommonActivity with extras chosen from the
 * list item's title. Failures are ignored.
 */
package com.welvitor.tct.util.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.config.ResultCallback;
import com.welvitor.tct.map.MapCommonActivity;

class MapOpenCallback implements ResultCallback {
    final TravelItemClickListener owner;

    MapOpenCallback(TravelItemClickListener owner, ResultCallback resultCallback, Context context,
            String title) {
        super();
        this.owner = owner;
        this.callback = resultCallback;
        this.context = context;
        this.title = title;
    }

    private final ResultCallback callback;
    private final Context context;
    private final String title;

    @Override
    public void onSuccess(Object data) {
        // This runs before the activity starts, so the caller hears onFailure(1) even though the
        // map opens.
        if (callback != null) {
            callback.onFailure(1);
        }
        Intent intent = new Intent(context, MapCommonActivity.class);
        Bundle extras = new Bundle();
        // The title picks the extras: TITLE_RES_IDS[1] sends ROAD_TYPE_HOME and TITLE_RES_IDS[2]
        // sends ROAD_TYPE_COMPANY, each with its matching title string; any other title leaves the
        // bundle empty, yet the activity still starts.
        if (title.equals(context.getString(TravelOptions.TITLE_RES_IDS[1]))) {
            extras.putString("title", context.getString(TravelOptions.TITLE_RES_IDS[1]));
            extras.putString("type", AppConfig.ROAD_TYPE_HOME);
        } else if (title.equals(context.getString(TravelOptions.TITLE_RES_IDS[2]))) {
            extras.putString("title", context.getString(TravelOptions.TITLE_RES_IDS[2]));
            extras.putString("type", AppConfig.ROAD_TYPE_COMPANY);
        }
        intent.putExtras(extras);
        context.startActivity(intent);
    }

    @Override
    public void onFailure(Object data) {

    }
}
