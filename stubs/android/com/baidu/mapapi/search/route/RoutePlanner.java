// Stand-in route planning for RoutePlanSearch: routes follow the city's grid of roads as straight
// east-west and north-south runs, and buses follow the lines of the stand-in city data.
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.CityData;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.RouteNode;
import com.baidu.mapapi.search.core.VehicleInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

final class RoutePlanner {

    /** Metres per second. */
    private static final double WALK_SPEED = 1.2;
    private static final double ROAD_SPEED = 10.0;
    private static final double LANE_SPEED = 6.0;
    private static final double BUS_SPEED = 6.0;
    private static final int SECONDS_PER_STOP = 30;
    /** The longest walk to or from a bus station that a transit plan accepts. */
    private static final double MAX_WALK = 2000;
    private static final double STEP_SPLIT = 600;

    private RoutePlanner() {
    }

    static List<WalkingRouteLine> walking(LatLng a, LatLng b) {
        List<WalkingRouteLine> lines = new ArrayList<WalkingRouteLine>();
        if (a == null || b == null) {
            return lines;
        }
        List<WalkingRouteLine.WalkingStep> steps = new ArrayList<WalkingRouteLine.WalkingStep>();
        for (LatLng[] leg : lPath(a, b, true)) {
            int d = metres(leg[0], leg[1]);
            String road = roadName(leg);
            steps.add(new WalkingRouteLine.WalkingStep(points(leg[0], leg[1]), d,
                    (int) Math.round(d / WALK_SPEED),
                    "沿" + road + "向" + direction(leg[0], leg[1]) + "步行" + d + "米"));
        }
        lines.add(new WalkingRouteLine(new RouteNode(a, "起点"), new RouteNode(b, "终点"), steps));
        return lines;
    }

    static List<DrivingRouteLine> driving(LatLng a, LatLng b,
            DrivingRoutePlanOption.DrivingPolicy policy) {
        List<DrivingRouteLine> lines = new ArrayList<DrivingRouteLine>();
        if (a == null || b == null) {
            return lines;
        }
        // Always exactly two driving routes: an L-shaped path, then a Z through a main road or the
        // other L, with no road network as the SDK's server uses.
        lines.add(drivingLine(a, b, lPath(a, b, true)));
        double via = CityData.mainRoadLatitude((a.latitude + b.latitude) / 2);
        if (Math.abs(via - a.latitude) > 0.0005 && Math.abs(via - b.latitude) > 0.0005) {
            lines.add(drivingLine(a, b, zPath(a, b, via)));
        } else {
            lines.add(drivingLine(a, b, lPath(a, b, false)));
        }
        // Only time-first sorts by time; ECAR_FEE_FIRST is sorted by distance like ECAR_DIS_FIRST,
        // while in the SDK it favours routes with lower fees.
        final boolean byTime = policy == null
                || policy == DrivingRoutePlanOption.DrivingPolicy.ECAR_TIME_FIRST;
        Collections.sort(lines, new Comparator<DrivingRouteLine>() {
            @Override
            public int compare(DrivingRouteLine x, DrivingRouteLine y) {
                return byTime ? x.getDuration() - y.getDuration() : x.getDistance() - y.getDistance();
            }
        });
        return lines;
    }

    static List<TransitRouteLine> transit(LatLng a, LatLng b) {
        List<TransitRouteLine> plans = new ArrayList<TransitRouteLine>();
        if (a == null || b == null) {
            return plans;
        }
        for (String[] line : CityData.lines()) {
            List<PoiInfo> stations = CityData.lineStations(line[1]);
            int on = nearest(stations, a);
            int off = nearest(stations, b);
            double walkOn = DistanceUtil.getDistance(a, stations.get(on).location);
            double walkOff = DistanceUtil.getDistance(stations.get(off).location, b);
            // Only rides on a single line are planned, with no transfers or subway, boarding and
            // leaving at the stations nearest in straight-line distance; a line is skipped when
            // either walk is over 2 km.
            if (on == off || walkOn > MAX_WALK || walkOff > MAX_WALK) {
                continue;
            }
            plans.add(transitLine(a, b, line, stations, on, off));
        }
        Collections.sort(plans, new Comparator<TransitRouteLine>() {
            @Override
            public int compare(TransitRouteLine x, TransitRouteLine y) {
                return x.getDuration() - y.getDuration();
            }
        });
        return plans;
    }

    private static TransitRouteLine transitLine(LatLng a, LatLng b, String[] line,
            List<PoiInfo> stations, int on, int off) {
        List<TransitRouteLine.TransitStep> steps = new ArrayList<TransitRouteLine.TransitStep>();
        PoiInfo first = stations.get(on);
        PoiInfo last = stations.get(off);
        addWalk(steps, a, first.location, "到达" + stationName(first));
        List<LatLng> ride = new ArrayList<LatLng>();
        int rideMetres = 0;
        int dir = off > on ? 1 : -1;
        for (int i = on; i != off + dir; i += dir) {
            LatLng p = stations.get(i).location;
            if (!ride.isEmpty()) {
                rideMetres += metres(ride.get(ride.size() - 1), p);
            }
            ride.add(p);
        }
        int stops = Math.abs(off - on);
        steps.add(new TransitRouteLine.TransitStep(ride, rideMetres,
                (int) Math.round(rideMetres / BUS_SPEED) + stops * SECONDS_PER_STOP,
                TransitRouteLine.TransitStep.TransitRouteStepType.BUSLINE,
                new VehicleInfo(line[0], line[1], stops),
                "在" + stationName(first) + "乘坐" + line[0] + "，经过" + stops + "站，到达" + stationName(last)));
        addWalk(steps, last.location, b, "到达终点");
        return new TransitRouteLine(new RouteNode(a, "起点"), new RouteNode(b, "终点"), steps);
    }

    private static void addWalk(List<TransitRouteLine.TransitStep> steps, LatLng from, LatLng to,
            String end) {
        int d = metres(from, to);
        if (d > 0) {
            steps.add(new TransitRouteLine.TransitStep(points(from, to), d,
                    (int) Math.round(d / WALK_SPEED),
                    TransitRouteLine.TransitStep.TransitRouteStepType.WALKING, null,
                    "步行" + d + "米" + end));
        }
    }

    private static DrivingRouteLine drivingLine(LatLng a, LatLng b, List<LatLng[]> legs) {
        List<DrivingRouteLine.DrivingStep> steps = new ArrayList<DrivingRouteLine.DrivingStep>();
        LatLng[] previous = null;
        for (LatLng[] leg : legs) {
            String road = roadName(leg);
            double speed = road.equals("无名路") ? LANE_SPEED : ROAD_SPEED;
            String dir = direction(leg[0], leg[1]);
            List<LatLng[]> parts = new ArrayList<LatLng[]>();
            if (metres(leg[0], leg[1]) > STEP_SPLIT) {
                LatLng mid = new LatLng((leg[0].latitude + leg[1].latitude) / 2,
                        (leg[0].longitude + leg[1].longitude) / 2);
                parts.add(new LatLng[] {leg[0], mid});
                parts.add(new LatLng[] {mid, leg[1]});
            } else {
                parts.add(leg);
            }
            for (int i = 0; i < parts.size(); i++) {
                LatLng[] part = parts.get(i);
                int d = metres(part[0], part[1]);
                String text;
                if (i > 0) {
                    text = "沿" + road + "继续向" + dir + "行驶" + d + "米";
                } else if (previous == null) {
                    text = "从起点向" + dir + "出发，沿" + road + "行驶" + d + "米";
                } else {
                    text = turn(previous, leg) + "进入" + road + "，向" + dir + "行驶" + d + "米";
                }
                steps.add(new DrivingRouteLine.DrivingStep(points(part[0], part[1]), d,
                        (int) Math.round(d / speed), text));
            }
            previous = leg;
        }
        if (steps.isEmpty()) {
            steps.add(new DrivingRouteLine.DrivingStep(points(a, b), 0, 0, "到达终点"));
        } else {
            DrivingRouteLine.DrivingStep end = steps.remove(steps.size() - 1);
            steps.add(new DrivingRouteLine.DrivingStep(end.getWayPoints(), end.getDistance(),
                    end.getDuration(), end.getInstructions() + "，到达终点"));
        }
        return new DrivingRouteLine(new RouteNode(a, "起点"), new RouteNode(b, "终点"), steps);
    }

    /** Two straight runs, east-west then north-south (or the other way); runs under 1 m dropped. */
    private static List<LatLng[]> lPath(LatLng a, LatLng b, boolean eastWestFirst) {
        LatLng corner = eastWestFirst ? new LatLng(a.latitude, b.longitude)
                : new LatLng(b.latitude, a.longitude);
        return legs(a, corner, b);
    }

    /** North-south to a main road, along it east-west, then north-south to the end. */
    private static List<LatLng[]> zPath(LatLng a, LatLng b, double viaLatitude) {
        return legs(a, new LatLng(viaLatitude, a.longitude), new LatLng(viaLatitude, b.longitude), b);
    }

    private static List<LatLng[]> legs(LatLng... points) {
        List<LatLng[]> legs = new ArrayList<LatLng[]>();
        for (int i = 1; i < points.length; i++) {
            if (DistanceUtil.getDistance(points[i - 1], points[i]) >= 1) {
                legs.add(new LatLng[] {points[i - 1], points[i]});
            }
        }
        return legs;
    }

    /** The points of a straight run, about every 100 m, both ends included. */
    private static List<LatLng> points(LatLng from, LatLng to) {
        int n = Math.max(1, (int) Math.ceil(DistanceUtil.getDistance(from, to) / 100));
        List<LatLng> points = new ArrayList<LatLng>();
        for (int i = 0; i <= n; i++) {
            double t = (double) i / n;
            points.add(new LatLng(from.latitude + (to.latitude - from.latitude) * t,
                    from.longitude + (to.longitude - from.longitude) * t));
        }
        return points;
    }

    private static int nearest(List<PoiInfo> stations, LatLng p) {
        int best = 0;
        for (int i = 1; i < stations.size(); i++) {
            if (DistanceUtil.getDistance(p, stations.get(i).location)
                    < DistanceUtil.getDistance(p, stations.get(best).location)) {
                best = i;
            }
        }
        return best;
    }

    private static String stationName(PoiInfo station) {
        return station.name.endsWith("站") ? station.name : station.name + "站";
    }

    private static String roadName(LatLng[] leg) {
        String road = CityData.roadAlong(leg[0], leg[1]);
        return road.isEmpty() ? "无名路" : road;
    }

    private static String direction(LatLng from, LatLng to) {
        double dLat = to.latitude - from.latitude;
        double dLng = to.longitude - from.longitude;
        if (Math.abs(dLng) >= Math.abs(dLat)) {
            return dLng >= 0 ? "东" : "西";
        }
        return dLat >= 0 ? "北" : "南";
    }

    private static String turn(LatLng[] before, LatLng[] after) {
        double x1 = before[1].longitude - before[0].longitude;
        double y1 = before[1].latitude - before[0].latitude;
        double x2 = after[1].longitude - after[0].longitude;
        double y2 = after[1].latitude - after[0].latitude;
        return x1 * y2 - y1 * x2 > 0 ? "左转" : "右转";
    }

    private static int metres(LatLng a, LatLng b) {
        return (int) Math.round(DistanceUtil.getDistance(a, b));
    }
}
