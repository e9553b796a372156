/*
 * Holds the app's process-wide settings as static members: fixed codes and storage paths, the
 * server URLs picked by switchEnvironment, the Baidu LBS cloud key and geotable ids, and the
 * signed-in user's account, session and profile values. Nothing here belongs to an instance, so a
 * value set anywhere is seen by every reader. serverUrl and wxServerUrl stay null until
 * switchEnvironment is called with a recognised name, so that call must come before any request
 * built on them. The storage paths are computed once, when the class is first loaded.
 */
package com.welvitor.tct.config;

import android.os.Environment;

import com.welvitor.tct.util.EnvironmentSettings;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class AppConfig {
	public static final String SYSTEM_NAME = "system";
	public static final String CITY_NAME = "苏州市";
	public static final double DEFAULT_LATITUDE = 31.464691;
	public static final double DEFAULT_LONGITUDE = 121.136609;
	public static final String DATABASE_NAME = "YCT.db";
	public static final String ROAD_CODE_N = "N";
	public static final String ROAD_CODE_X = "X";
	public static final String ROAD_CODE_A = "A";
	public static final String ROAD_CODE_B = "B";
	public static final String ROAD_CODE_I = "I";
	public static final String ROAD_CODE_L = "L";
	public static final String ROAD_CODE_Z = "Z";
	public static final String ROAD_CODE_J = "J";
	public static final String BUS_CODE_105 = "105";
	public static final String BUS_CODE_111 = "111";
	public static final String BUS_CODE_115 = "115";
	public static final String BUS_CODE_103 = "103";
	public static final String BUS_CODE_123 = "123";
	public static final String BUS_CODE_143 = "143";
	public static final String LINE_CODE_H = "H";
	public static final String LINE_CODE_F = "F";
	public static final String LINE_CODE_C = "C";
	public static final String LINE_CODE_K = "K";
	public static final Integer MAX_ROUTE_COUNT = 8;
	/**
	 * Road-type codes are mutable statics, and their defaults overlap: TRIP has the same value as
	 * COMPANY ("B") and OTHER the same as HOME ("A"), so a check against ROAD_TYPE_TRIP also
	 * matches company roads while these defaults stand.
	 */
	public static String ROAD_TYPE_HOME = "A";
	public static String ROAD_TYPE_COMPANY = "B";
	public static String ROAD_TYPE_THIRD = "C";
	public static String ROAD_TYPE_TRIP = "B";
	public static String ROAD_TYPE_OTHER = "A";
	public static final Integer HOME_REQUEST_CODE = 17;
	public static final Integer COMPANY_REQUEST_CODE = 34;
	public static final Integer ROUTE_REQUEST_CODE = 24;
	public static final Integer RETRY_COUNT = 5;
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	public static boolean IS_OFFICIAL = false;
	public static boolean IS_DEBUG = false;
	/**
	 * APP_DIR and APP_DIR_PATH name the same directory and differ only by the trailing slash; both
	 * are built from the external storage root at class load, so a later change to that root is
	 * not reflected.
	 */
	public static final String APP_DIR = Environment.getExternalStorageDirectory() + "/com.welvitor.tct";
	public static final String APP_DIR_PATH = Environment.getExternalStorageDirectory() + "/com.welvitor.tct/";
	/**
	 * camera临时图片缓存目录
	 */
	public static final File CAMERA_CACHE_DIR = new File(Environment.getExternalStorageDirectory()+"/tct/CameraCache");
	/**
	 * camera小图片缓存目录
	 */
	public static final File SMALL_CAMERA_CACHE_DIR = new File(Environment.getExternalStorageDirectory()+"/tct/SmallCameraCache");
	public static final int TYPE_ONE = 1;
	public static final int TYPE_TWO = 2;
	public static final int TYPE_THREE = 3;
	/**
	 * 提醒音的路径
	 */
	public static final String ROAD_AUDIO_DIR="roadaudio";		
	/**
	 * APK文件名
	 */
	public static final String APK_FILE_NAME="tct.apk";
	/**
	 * Not final, so the tct.server setting can point it at another server (see YCTApplication).
	 */
	public static String BAIDU_NEARBY_URL="http://api.map.baidu.com/geosearch/v2/nearby?";
	/**
	 * 百度LBS云检索的数据表：公交站点、公共自行车站点、停车场、便民服务点
	 */
	public static final String GEOTABLE_STATION = "station";
	public static final String GEOTABLE_BIKE = "bike";
	public static final String GEOTABLE_PARK = "park";
	public static final String GEOTABLE_SERVICE = "service";
	/**
	 * 停车场检索：周边检索无结果时改用百度POI周边检索，其结果按停车场显示
	 */
	public static final int nearbySearchType = 1;
	/**
	 * 百度LBS云检索的ak，以及各数据表的geotable_id（按上面的表名）
	 */
	private static String mapApiKey = "tct-lbs";
	/**
	 * Maps a table name to its geotable_id and is filled by the static block below; setGeotableId
	 * can replace these entries or add new ones at run time.
	 */
	private static final Map<String, String> geotableIds = new HashMap<String, String>();
	static {
		geotableIds.put(GEOTABLE_STATION, "100001");
		geotableIds.put(GEOTABLE_BIKE, "100002");
		geotableIds.put(GEOTABLE_PARK, "100003");
		geotableIds.put(GEOTABLE_SERVICE, "100004");
	}
	
	public static final String KAIFA_SERVER_URL="http://10.45.34.118:8080/taicangWeb/";
	public static final String OFFICIAL_SERVER_URL="http://203.0.113.1:8289/taicangWeb/";
	public static final String TEST_SERVER_URL="http://10.45.60.104:8289/taicangWeb/";
	public static final String TEST_OUT_SERVER_URL="http://203.0.113.2:8289/taicangWeb/";
	
	public static final String KAIFA_WX_URL="http://203.0.113.3:18034/zhoushanWx/";
	public static final String TEST_WX_URL="http://10.45.60.104:8183/zhoushanWx/";
	public static final String OFFICIAL_WX_URL="http://203.0.113.4:8183/zhoushanWx/";

	public static String serverUrl;
	public static String wxServerUrl;
	
	private static String accountId;
	private static String sessionKey;
	private static String deviceId;

	/**
	 * Profile values start as empty strings, unlike accountId, sessionKey and deviceId, which are
	 * null until their setters run.
	 */
	public static String userName= "";
	public static String userPhone= "";
	public static String userEmail= "";
	public static String openId = "";
	public static String nickName = "";
	public static String avatarUrl = "";
	
	/**
	 * 切换环境，如使用正式环境：switchEnvironment("official")；也可使用"kaifa"、"test"、"test_out"
	 * @param enviroment
	 */
	public static void switchEnvironment(String enviroment){
		// Matching ignores case and is called on the literal, so a null or unknown name matches no
		// branch and leaves every URL and flag unchanged. intranet is true for kaifa and test and
		// false for official and test_out, and only official sets IS_OFFICIAL and clears IS_DEBUG.
		// Example: "TEST_OUT" selects TEST_OUT_SERVER_URL together with TEST_WX_URL.
		if("kaifa".equalsIgnoreCase(enviroment)){
			EnvironmentSettings.intranet=true;
			serverUrl=KAIFA_SERVER_URL;
			AppConfig.IS_OFFICIAL=false;
			AppConfig.IS_DEBUG=true;
			wxServerUrl  = KAIFA_WX_URL;
		}else if("official".equalsIgnoreCase(enviroment)){
			EnvironmentSettings.intranet=false;
			serverUrl=OFFICIAL_SERVER_URL;
			AppConfig.IS_OFFICIAL=true;
			AppConfig.IS_DEBUG=false;
			wxServerUrl  = OFFICIAL_WX_URL;
		}else if("test".equalsIgnoreCase(enviroment)){
			EnvironmentSettings.intranet=true;
			serverUrl=TEST_SERVER_URL;
			AppConfig.IS_OFFICIAL=false;
			AppConfig.IS_DEBUG=true;
			wxServerUrl  = TEST_WX_URL;
		}else if("test_out".equalsIgnoreCase(enviroment)){
			EnvironmentSettings.intranet=false;
			serverUrl=TEST_OUT_SERVER_URL;
			AppConfig.IS_OFFICIAL=false;
			AppConfig.IS_DEBUG=true;
			wxServerUrl  = TEST_WX_URL;
		}
	}
	
	public static void setAccountId(String accountId){
		AppConfig.accountId = accountId;
	}

	public static String getAccountId(){
		return AppConfig.accountId;
	}
	
	public static String getUserName() {
		return userName;
	}

	public static void setUserName(String userName) {
		AppConfig.userName = userName;
	}
	public static String getUserPhone() {
		return userPhone;
	}

	public static void setUserPhone(String userPhone) {
		AppConfig.userPhone = userPhone;
	}
	public static String getUserEmail() {
		return userEmail;
	}

	public static void setUserEmail(String userEmail) {
		AppConfig.userEmail = userEmail;
	}
	
	public static String getOpenId() {
		return openId;
	}

	public static void setOpenId(String openId) {
		AppConfig.openId = openId;
	}

	public static String getNickName() {
		return nickName;
	}

	public static void setNickName(String nickName) {
		AppConfig.nickName = nickName;
	}

	public static String getAvatarUrl() {
		return avatarUrl;
	}

	public static void setAvatarUrl(String avatarUrl) {
		AppConfig.avatarUrl = avatarUrl;
	}

	public static String getSessionKey() {
		return sessionKey;
	}

	public static void setSessionKey(String sessionKey) {
		AppConfig.sessionKey = sessionKey;
	}

	public static String getMapApiKey() {
		return mapApiKey;
	}

	public static void setMapApiKey(String mapApiKey) {
		AppConfig.mapApiKey = mapApiKey;
	}

	/**
	 * @param table 数据表名，GEOTABLE_STATION / GEOTABLE_BIKE / GEOTABLE_PARK / GEOTABLE_SERVICE
	 */
	public static String getGeotableId(String table) {
		// Returns null for a table with no entry, such as a name other than the four GEOTABLE_
		// constants unless setGeotableId added it.
		return geotableIds.get(table);
	}

	public static void setGeotableId(String table, String geotableId) {
		geotableIds.put(table, geotableId);
	}

	public static String getDeviceId() {
		return deviceId;
	}

	public static void setDeviceId(String deviceId) {
		AppConfig.deviceId = deviceId;
	}
}
