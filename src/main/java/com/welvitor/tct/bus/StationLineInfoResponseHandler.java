/*
 * Handles the HTTP reply that lists bus lines for a station. The body is parsed from JSON into a
 * BusStationNearbyInfoResult, and the typed callbacks below receive it after a cast. Success
 * refills the activity's list and notifies its adapter. Failure shows an error message instead.
 * Both paths hide the progress indicator.
 */
package com.welvitor.tct.bus;

import com.welvitor.tct.R;
import com.welvitor.tct.util.JsonUtil;
import com.welvitor.tct.util.http.resultobj.BusStationNearbyInfoResult;
import com.welvitor.tct.util.view.DialogUtils;

import org.apache.http.Header;

class StationLineInfoResponseHandler extends com.loopj.android.http.BaseJsonHttpResponseHandler
{
    final BusStationLineInfoActivity activity;
    
    StationLineInfoResponseHandler(BusStationLineInfoActivity activity)
    {
      this.activity = activity;
    }

  @Override
  protected Object parseResponse(String response, boolean isFailure) throws Throwable
  {
    return parseResult(response, isFailure);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, String response, Object result)
  {
    onSuccessResult(statusCode, headers, response, (BusStationNearbyInfoResult) result);
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, Throwable throwable, String response, Object result)
  {
    onFailureResult(statusCode, headers, throwable, response, (BusStationNearbyInfoResult) result);
  }

  protected BusStationNearbyInfoResult parseResult(String response, boolean isFailure)
    throws Throwable
  {
    // isFailure is not consulted, so a failure body is parsed with the same type.
    return JsonUtil.fromJson(response, BusStationNearbyInfoResult.class);
  }

  public void onFailureResult(int statusCode, Header[] headers, Throwable throwable, String response, BusStationNearbyInfoResult result)
  {
    DialogUtils.showMessage(activity, activity.getString(R.string.message2));
    activity.hideProgress();
  }

  public void onSuccessResult(int statusCode, Header[] headers, String response, BusStationNearbyInfoResult result)
  {
    activity.hideProgress();
    // Cleared before refilling so earlier lines do not remain. A null line list leaves it empty,
    // and the adapter is notified either way.
    activity.nearbyStations.clear();
    if (result.getbuslines() != null)
      activity.nearbyStations.addAll(result.getbuslines());
    activity.lineAdapter.notifyDataSetChanged();
  }
}
