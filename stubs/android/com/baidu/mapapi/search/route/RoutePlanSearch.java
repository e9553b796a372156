// Stand-in for the Baidu search SDK's RoutePlanSearch: plans walking, driving and bus routes in the
// stand-in city (see RoutePlanner) and hands the answer to the listener later, on the main looper.
// A missing start or end point gives a RESULT_NOT_FOUND answer.
package com.baidu.mapapi.search.route;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityData;

public class RoutePlanSearch {

    private OnGetRoutePlanResultListener listener;
    private boolean destroyed;

    private RoutePlanSearch() {
    }

    public static RoutePlanSearch newInstance() {
        return new RoutePlanSearch();
    }

    public void setOnGetRoutePlanResultListener(OnGetRoutePlanResultListener listener) {
        this.listener = listener;
    }

    public boolean walkingSearch(WalkingRoutePlanOption option) {
        if (option == null || destroyed) {
            return false;
        }
        // The route is worked out at once from local data rather than asked of Baidu's servers as
        // in the SDK; only the answer waits for the main looper.
        final WalkingRouteResult result = new WalkingRouteResult(
                RoutePlanner.walking(location(option.from), location(option.to)));
        post(new Runnable() {
            @Override
            public void run() {
                OnGetRoutePlanResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetWalkingRouteResult(result);
                }
            }
        });
        return true;
    }

    public boolean drivingSearch(DrivingRoutePlanOption option) {
        if (option == null || destroyed) {
            return false;
        }
        final DrivingRouteResult result = new DrivingRouteResult(
                RoutePlanner.driving(location(option.from), location(option.to), option.policy));
        post(new Runnable() {
            @Override
            public void run() {
                OnGetRoutePlanResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetDrivingRouteResult(result);
                }
            }
        });
        return true;
    }

    public boolean transitSearch(TransitRoutePlanOption option) {
        if (option == null || destroyed) {
            return false;
        }
        final TransitRouteResult result = new TransitRouteResult(
                CityData.isOurCity(option.city)
                        ? RoutePlanner.transit(location(option.from), location(option.to)) : null);
        post(new Runnable() {
            @Override
            public void run() {
                OnGetRoutePlanResultListener l = listener;
                if (l != null && !destroyed) {
                    l.onGetTransitRouteResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        destroyed = true;
        listener = null;
    }

    private static LatLng location(PlanNode node) {
        return node == null ? null : node.getLocation();
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
