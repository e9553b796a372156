// Stand-in data for the Baidu search SDK: the roads, places, bus stations and bus lines of the city
// around the app's default point (AppConfig's DEFAULT_LATITUDE/LONGITUDE), in the map's BD-09
// coordinates. The bus stations and lines, car parks and service points are the stand-in server's
// (stubs/server seed), so a search and the server tell of the same city. The search stand-ins
// (PoiSearch, GeoCoder, RoutePlanSearch, BusLineSearch) and the location stand-in answer from it.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class CityData {

    public static final String PROVINCE = "江苏省";
    public static final String CITY = "苏州市";
    public static final String DISTRICT = "太仓市";
    /** The app's default point (AppConfig.DEFAULT_LATITUDE, DEFAULT_LONGITUDE). */
    public static final LatLng CENTER = new LatLng(31.464691, 121.136609);

    /** Roads: name, then the two ends of a straight stretch (latitude, longitude each). */
    private static final Object[][] ROADS = {
            {"北环路", 31.4850, 121.1100, 31.4850, 121.1600},
            {"北京东路", 31.4700, 121.1280, 31.4700, 121.1650},
            {"上海东路", 31.4648, 121.1280, 31.4648, 121.1650},
            {"上海西路", 31.4552, 121.1100, 31.4648, 121.1280},
            {"县府街", 31.4620, 121.1200, 31.4620, 121.1450},
            {"郑和路", 31.4500, 121.1100, 31.4500, 121.1650},
            {"南环路", 31.4425, 121.1100, 31.4425, 121.1600},
            {"太平路", 31.4400, 121.1250, 31.4870, 121.1250},
            {"人民路", 31.4400, 121.1310, 31.4870, 121.1310},
            {"常胜路", 31.4400, 121.1370, 31.4870, 121.1370},
            {"东仓路", 31.4400, 121.1500, 31.4870, 121.1500},
    };

    /** Places: name, address, latitude, longitude, phone, kinds (comma-separated). The landmarks,
     *  car parks and service points are those of the stand-in server's seed (places.json, bus.json). */
    private static final String[][] PLACES = {
            {"汽车客运站", "上海西路汽车客运站", "31.4552", "121.1214", "0512-53535555", "汽车站,客运站"},
            {"人民公园", "人民路人民公园", "31.4601", "121.1295", "", "公园,景点"},
            {"太仓市人民政府", "上海东路市政府", "31.4655", "121.1366", "0512-53520000", "政府,市政府"},
            {"南洋广场", "上海东路南洋广场", "31.4612", "121.1452", "0512-53577777", "商场,购物"},
            {"万达广场", "东仓路万达广场", "31.4716", "121.1498", "0512-53888888", "商场,购物"},
            {"太仓高铁站", "北环路高铁站", "31.4865", "121.1187", "12306", "火车站,高铁站"},
            {"科教新城", "南环路科教新城", "31.4425", "121.1431", "", "新城,学校"},
            {"弇山园", "太平路弇山园", "31.4668", "121.1262", "0512-53521234", "公园,景点"},
            {"市政府停车场", "上海东路市政府东侧", "31.4640", "121.1380", "0512-53510001", "停车场"},
            {"南洋广场地下停车场", "南洋广场地下一层", "31.4615", "121.1448", "0512-53510002", "停车场"},
            {"人民公园停车场", "人民公园西门", "31.4605", "121.1290", "0512-53510003", "停车场"},
            {"万达广场停车场", "万达广场北侧", "31.4712", "121.1505", "0512-53510004", "停车场"},
            {"中石化加油站(上海东路)", "上海东路88号", "31.4635", "121.1400", "0512-53520001", "加油站"},
            {"大众汽车4S店", "北京东路120号", "31.4700", "121.1420", "0512-53520002", "4S店,汽车维修,汽车保养"},
            {"交警违章处理中心", "县府街18号", "31.4620", "121.1330", "0512-53520003", "违章处理,交警"},
            {"机动车检测站", "太平南路66号", "31.4580", "121.1250", "0512-53520004", "车辆检测,年检"},
            {"汽车维修中心", "人民北路9号", "31.4660", "121.1310", "0512-53520005", "汽车维修,汽车保养"},
            {"安达驾驶培训学校", "东仓南路200号", "31.4500", "121.1500", "0512-53520006", "驾校,驾培"},
            {"太仓市第一人民医院", "常胜南路58号", "31.4560", "121.1375", "0512-53102000", "医院"},
            {"中国银行太仓支行", "县府街120号", "31.4622", "121.1410", "95566", "银行"},
            {"太仓宾馆", "上海东路66号", "31.4652", "121.1330", "0512-53512345", "酒店,宾馆"},
            {"常胜路洗车店", "常胜北路12号", "31.4680", "121.1374", "0512-53600003", "洗车,汽车美容"},
    };

    /** Bus stations: name, latitude, longitude (the stand-in server's bus.json stations). */
    private static final String[][] STATIONS = {
            {"汽车客运站", "31.4552", "121.1214"},
            {"人民公园", "31.4601", "121.1295"},
            {"市政府", "31.4647", "121.1366"},
            {"南洋广场", "31.4612", "121.1452"},
            {"万达广场", "31.4716", "121.1498"},
            {"高铁站", "31.4865", "121.1187"},
            {"科教新城", "31.4425", "121.1431"},
            {"弇山园", "31.4668", "121.1262"},
    };

    /** Bus lines: name, uid (the server's line id), then the stations in order (both ways). */
    private static final String[][] LINES = {
            {"1路", "L001", "汽车客运站", "人民公园", "市政府", "南洋广场", "万达广场"},
            {"2路", "L002", "高铁站", "弇山园", "市政府", "科教新城"},
            {"101路", "L101", "汽车客运站", "弇山园", "人民公园", "市政府", "万达广场", "高铁站"},
    };

    private static final String[] CITY_PREFIXES = {"苏州市", "太仓市", "苏州", "太仓"};

    private CityData() {
    }

    /** True when the city named in a search is this one (or none is named). */
    public static boolean isOurCity(String city) {
        if (city == null) {
            return true;
        }
        String c = city.trim().replace("市", "");
        return c.isEmpty() || (CITY + DISTRICT).replace("市", "").contains(c);
    }

    /** Places, stations and lines matching the keyword: exact names first, then in table order. */
    public static List<PoiInfo> search(String keyword) {
        final String k = stripCity(keyword);
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        if (k.isEmpty()) {
            return found;
        }
        for (PoiInfo poi : all()) {
            if (matches(poi, k)) {
                found.add(poi);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return rank(a, k) - rank(b, k);
            }
        });
        return found;
    }

    /** Places and stations matching the keyword within radius metres of a point, nearest first. */
    public static List<PoiInfo> searchNearby(String keyword, final LatLng point, int radius) {
        List<PoiInfo> found = new ArrayList<PoiInfo>();
        if (point == null) {
            return found;
        }
        for (PoiInfo poi : search(keyword)) {
            if (poi.location != null && DistanceUtil.getDistance(point, poi.location) <= radius) {
                found.add(poi);
            }
        }
        Collections.sort(found, new Comparator<PoiInfo>() {
            @Override
            public int compare(PoiInfo a, PoiInfo b) {
                return Double.compare(DistanceUtil.getDistance(point, a.location),
                        DistanceUtil.getDistance(point, b.location));
            }
        });
        return found;
    }

    /** The road nearest a point within maxMetres, or "" when none is that near. */
    public static String streetAt(LatLng point, double maxMetres) {
        String best = "";
        double bestDistance = maxMetres;
        for (Object[] road : ROADS) {
            double d = distanceToRoad(point, road);
            if (d <= bestDistance) {
                bestDistance = d;
                best = (String) road[0];
            }
        }
        return best;
    }

    /** The road that runs along the straight east-west or north-south stretch from a to b, or "". */
    public static String roadAlong(LatLng a, LatLng b) {
        boolean eastWest = isEastWest(a.latitude, a.longitude, b.latitude, b.longitude);
        LatLng middle = new LatLng((a.latitude + b.latitude) / 2, (a.longitude + b.longitude) / 2);
        String best = "";
        double bestDistance = 300;
        for (Object[] road : ROADS) {
            if (isEastWest((Double) road[1], (Double) road[2], (Double) road[3], (Double) road[4])
                    == eastWest) {
                double d = distanceToRoad(middle, road);
                if (d <= bestDistance) {
                    bestDistance = d;
                    best = (String) road[0];
                }
            }
        }
        return best;
    }

    /** The latitude of the straight east-west road nearest to a latitude. */
    public static double mainRoadLatitude(double latitude) {
        double best = latitude;
        double bestGap = Double.MAX_VALUE;
        for (Object[] road : ROADS) {
            double at = (Double) road[1];
            if (at == (Double) road[3] && Math.abs(at - latitude) < bestGap) {
                bestGap = Math.abs(at - latitude);
                best = at;
            }
        }
        return best;
    }

    /** The full address of a point: province, city, district and nearest street. */
    public static String addressAt(LatLng point) {
        return PROVINCE + CITY + DISTRICT + streetAt(point, 800);
    }

    /** The bus lines: for each, its name, uid and station names in order. */
    public static List<String[]> lines() {
        List<String[]> lines = new ArrayList<String[]>();
        for (String[] line : LINES) {
            lines.add(line.clone());
        }
        return lines;
    }

    /** The stations of a line, in order, or null when no line has this uid. */
    public static List<PoiInfo> lineStations(String uid) {
        for (String[] line : LINES) {
            if (line[1].equals(uid)) {
                List<PoiInfo> stations = new ArrayList<PoiInfo>();
                for (int i = 2; i < line.length; i++) {
                    stations.add(station(line[i]));
                }
                return stations;
            }
        }
        return null;
    }

    /** A bus station by name, or null. */
    public static PoiInfo station(String name) {
        for (int i = 0; i < STATIONS.length; i++) {
            if (STATIONS[i][0].equals(name)) {
                return stationPoi(i);
            }
        }
        return null;
    }

    private static List<PoiInfo> all() {
        List<PoiInfo> all = new ArrayList<PoiInfo>();
        for (String[] line : LINES) {
            PoiInfo poi = new PoiInfo();
            poi.name = line[0];
            poi.uid = line[1];
            poi.address = line[2] + "-" + line[line.length - 1];
            poi.city = CITY;
            poi.type = PoiInfo.POITYPE.BUS_LINE;
            all.add(poi);
        }
        for (int i = 0; i < PLACES.length; i++) {
            String[] row = PLACES[i];
            PoiInfo poi = new PoiInfo();
            poi.name = row[0];
            poi.uid = String.format("place%04d", i + 1);
            poi.address = row[1];
            poi.city = CITY;
            poi.phoneNum = row[4];
            poi.location = new LatLng(Double.parseDouble(row[2]), Double.parseDouble(row[3]));
            poi.type = PoiInfo.POITYPE.POINT;
            all.add(poi);
        }
        for (int i = 0; i < STATIONS.length; i++) {
            all.add(stationPoi(i));
        }
        return all;
    }

    private static PoiInfo stationPoi(int i) {
        String[] row = STATIONS[i];
        PoiInfo poi = new PoiInfo();
        poi.name = row[0];
        poi.uid = String.format("S%02d", i + 1);
        StringBuilder lines = new StringBuilder();
        for (String[] line : LINES) {
            for (int j = 2; j < line.length; j++) {
                if (line[j].equals(row[0])) {
                    lines.append(lines.length() == 0 ? "" : ";").append(line[0]);
                }
            }
        }
        poi.address = lines.toString();
        poi.city = CITY;
        poi.location = new LatLng(Double.parseDouble(row[1]), Double.parseDouble(row[2]));
        poi.type = PoiInfo.POITYPE.BUS_STATION;
        return poi;
    }

    private static boolean matches(PoiInfo poi, String k) {
        if (poi.name.contains(k) || (poi.address != null && poi.address.contains(k))) {
            return true;
        }
        for (String kind : kinds(poi)) {
            if (kind.contains(k) || k.contains(kind)) {
                return true;
            }
        }
        return false;
    }

    private static String[] kinds(PoiInfo poi) {
        if (poi.type == PoiInfo.POITYPE.BUS_STATION) {
            return new String[] {"公交站", "公交车站", "站台"};
        }
        if (poi.type == PoiInfo.POITYPE.BUS_LINE) {
            return new String[] {"公交线路"};
        }
        for (String[] row : PLACES) {
            if (row[0].equals(poi.name)) {
                return row[5].split(",");
            }
        }
        return new String[0];
    }

    private static int rank(PoiInfo poi, String k) {
        if (poi.name.equals(k)) {
            return 0;
        }
        return poi.name.contains(k) ? 1 : 2;
    }

    private static String stripCity(String keyword) {
        String k = keyword == null ? "" : keyword.trim();
        for (int round = 0; round < 2; round++) {
            for (String prefix : CITY_PREFIXES) {
                if (k.startsWith(prefix) && k.length() > prefix.length()) {
                    k = k.substring(prefix.length());
                    break;
                }
            }
        }
        return k;
    }

    private static boolean isEastWest(double lat1, double lng1, double lat2, double lng2) {
        return Math.abs(lng2 - lng1) * Math.cos(Math.toRadians(lat1)) >= Math.abs(lat2 - lat1);
    }

    /** Metres from a point to the nearest point of a road's stretch. */
    private static double distanceToRoad(LatLng p, Object[] road) {
        double lat1 = (Double) road[1];
        double lng1 = (Double) road[2];
        double lat2 = (Double) road[3];
        double lng2 = (Double) road[4];
        double k = Math.cos(Math.toRadians(p.latitude));
        double dx = (lng2 - lng1) * k;
        double dy = lat2 - lat1;
        double len = dx * dx + dy * dy;
        double t = len == 0 ? 0
                : (((p.longitude - lng1) * k) * dx + (p.latitude - lat1) * dy) / len;
        t = Math.max(0, Math.min(1, t));
        return DistanceUtil.getDistance(p, new LatLng(lat1 + dy * t, lng1 + (lng2 - lng1) * t));
    }
}
