/*
 * Wraps one shared asynchronous HTTP client in static helpers that turn the app's request objects
 * or plain strings into form parameters and send them to the server. Most helpers build a
 * RequestParams from getters and call post or postWithContext, which set form-encoded headers,
 * join the relative path onto BASE_URL and pass the response to the caller's handler. The client,
 * its headers and its cookie store are shared static state. So init should run before the first
 * request, and each call that sets or removes a header changes what later requests send. Requests
 * started with a Context can be cancelled together through enableCookies, and the download and
 * raw-GET helpers take complete URLs instead of relative paths.
 */
package com.welvitor.tct.util.http;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BaseJsonHttpResponseHandler;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.util.http.requestobj.AppointReportParameters;
import com.welvitor.tct.util.http.requestobj.BicyclePointRequestParameters;
import com.welvitor.tct.util.http.requestobj.BusLineFlagRequestParameters;
import com.welvitor.tct.util.http.requestobj.BusLineListParameters;
import com.welvitor.tct.util.http.requestobj.BusStationDetailParameters;
import com.welvitor.tct.util.http.requestobj.BusStationListParameters;
import com.welvitor.tct.util.http.requestobj.ChatMessageRequestParameters;
import com.welvitor.tct.util.http.requestobj.CollectBusStationsParameters;
import com.welvitor.tct.util.http.requestobj.CollectPathsRequestParameters;
import com.welvitor.tct.util.http.requestobj.EarlyWarnRequestParameters;
import com.welvitor.tct.util.http.requestobj.ExpressServicesRequestParameters;
import com.welvitor.tct.util.http.requestobj.FeedbackParameters;
import com.welvitor.tct.util.http.requestobj.FlightQueryScheduleRequestParameters;
import com.welvitor.tct.util.http.requestobj.FlightQueryTrendsRequestParameters;
import com.welvitor.tct.util.http.requestobj.LostFoundRequestParam;
import com.welvitor.tct.util.http.requestobj.MainPageReminderInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.MyAppointRequestParameters;
import com.welvitor.tct.util.http.requestobj.MyLifeInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.OneKeyRescuteReportParameter;
import com.welvitor.tct.util.http.requestobj.ParkInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.PassengerEndRegionRequestParameters;
import com.welvitor.tct.util.http.requestobj.PassengerEndStationRequestParameters;
import com.welvitor.tct.util.http.requestobj.PassengerStartStationsRequestParameters;
import com.welvitor.tct.util.http.requestobj.PassengerTicketRequestParameters;
import com.welvitor.tct.util.http.requestobj.PersonInfoModifyParameters;
import com.welvitor.tct.util.http.requestobj.PersonLoginRequestParameters;
import com.welvitor.tct.util.http.requestobj.PersonRegisterRequestParameters;
import com.welvitor.tct.util.http.requestobj.PointCollectionRequestParameters;
import com.welvitor.tct.util.http.requestobj.QueryUserStationsParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeBusLineListParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeDuraInfoParameters;
import com.welvitor.tct.util.http.requestobj.RealTimeInfoParameters;
import com.welvitor.tct.util.http.requestobj.RoadReportParameters;
import com.welvitor.tct.util.http.requestobj.SaveWorkDayInfoParameters;
import com.welvitor.tct.util.http.requestobj.SecretaryTrafficParameters;
import com.welvitor.tct.util.http.requestobj.ServPosRequestParameters;
import com.welvitor.tct.util.http.requestobj.ServiceGuideRequestParam;
import com.welvitor.tct.util.http.requestobj.SystemRequestParameters;
import com.welvitor.tct.util.http.requestobj.TaxiScoreRequestParameters;
import com.welvitor.tct.util.http.requestobj.TestAppointQueryRequestParameters;
import com.welvitor.tct.util.http.requestobj.TourismQueryParameters;
import com.welvitor.tct.util.http.requestobj.TrafficInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.TrafficVideoInfoRequestParameters;
import com.welvitor.tct.util.http.requestobj.TrainTicketRequestParameters;
import com.welvitor.tct.util.http.requestobj.TransportServiceRequestParam;
import com.welvitor.tct.util.http.requestobj.UMOauthParameters;
import com.welvitor.tct.util.http.requestobj.UpdateContentParameters;
import com.welvitor.tct.util.http.resultobj.AppResultInfo;
import com.welvitor.tct.util.http.resultobj.BicyclePilePositionResult;
import com.welvitor.tct.util.http.resultobj.BusCardOrderPayInfo;
import com.welvitor.tct.util.http.resultobj.BusCardOrderResult;
import com.welvitor.tct.util.http.resultobj.BusRechargeInfo;
import com.welvitor.tct.util.http.resultobj.ChatMessageResult;
import com.welvitor.tct.util.http.resultobj.EarlyWarnResult;
import com.welvitor.tct.util.http.resultobj.ExpressServicesInfoResult;
import com.welvitor.tct.util.http.resultobj.FlightBusInfoResult;
import com.welvitor.tct.util.http.resultobj.FlightQueryScheduleInfoResult;
import com.welvitor.tct.util.http.resultobj.LbsAkIdResultInfo;
import com.welvitor.tct.util.http.resultobj.LostFoundInfoResult;
import com.welvitor.tct.util.http.resultobj.MultimediaUploadInfoResult;
import com.welvitor.tct.util.http.resultobj.MyAppointmentResult;
import com.welvitor.tct.util.http.resultobj.OfficialRoadReportInfoResult;
import com.welvitor.tct.util.http.resultobj.PassengerEndRegionInfoResult;
import com.welvitor.tct.util.http.resultobj.PassengerEndStationInfoResult;
import com.welvitor.tct.util.http.resultobj.PassengerStartStationsInfoResult;
import com.welvitor.tct.util.http.resultobj.PassengerTicketInfoResult;
import com.welvitor.tct.util.http.resultobj.RoadReportInfoResult;
import com.welvitor.tct.util.http.resultobj.SchoolBusLocationResultObj;
import com.welvitor.tct.util.http.resultobj.SchoolBusResultObj;
import com.welvitor.tct.util.http.resultobj.ServerResultObj;
import com.welvitor.tct.util.http.resultobj.ServiceGuideDetailsInfoResult;
import com.welvitor.tct.util.http.resultobj.ServiceGuideInfoResult;
import com.welvitor.tct.util.http.resultobj.SystemInfoResult;
import com.welvitor.tct.util.http.resultobj.SystemNoticeResult;
import com.welvitor.tct.util.http.resultobj.TestAppointQueryResult;
import com.welvitor.tct.util.http.resultobj.TopicTypeInfoResult;
import com.welvitor.tct.util.http.resultobj.TourismDetailResult;
import com.welvitor.tct.util.http.resultobj.TourismInfoResult;
import com.welvitor.tct.util.http.resultobj.TrafficInfoInfoResult;
import com.welvitor.tct.util.http.resultobj.TrafficVideoInfoResult;
import com.welvitor.tct.util.http.resultobj.TrainDaysInfo;
import com.welvitor.tct.util.http.resultobj.TrainTicketResultInfo;
import com.welvitor.tct.util.http.resultobj.TransportServiceResult;
import com.welvitor.tct.util.http.resultobj.ValidationCodeObj;
import com.welvitor.tct.util.http.resultobj.VerUpdateInfo;
import com.welvitor.tct.util.http.resultobj.WaterTransportLineResult;
import com.welvitor.tct.util.http.resultobj.WaterTransportStationResult;
import com.welvitor.tct.util.JsonUtil;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * HTTP网络请求类<br/>
 */
public final class HttpUtil {
	private static String TAG = "HttpUtil";
	/**
	 * Read once when the class is first loaded. A later change to AppConfig.serverUrl does not
	 * reach requests built here, since buildUrl reads only this constant.
	 */
	private static final String BASE_URL = AppConfig.serverUrl;
	/**
	 * The single client behind every method here, so headers added by one call, the cookie store
	 * set in init and requests registered under a Context are shared by all callers of this class.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient();

	/**
	 * 初始化设置响应头和请求头
	 * 
	 * @param context
	 */
	public static void init(Context context) {

		// These defaults apply to every later request on the shared client until another helper
		// replaces or removes them. Requests sent before init runs go out without them and without
		// the cookie store below.
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");

		// The store keeps cookies the server sets on the device and replays them on later
		// requests. A new store is built from the given Context each time init runs.
		PersistentCookieStore loopj = new PersistentCookieStore(context);
		client.setCookieStore(loopj);

	}

	/**
	 * 
	 * @param url
	 *            请求URL
	 * @param params
	 *            请求参数
	 * @param handler
	 *            异步回调
	 */
	public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		// The path is relative, and buildUrl prefixes BASE_URL. No Context is passed, so
		// enableCookies cannot cancel this request.
		client.get(buildUrl(url), params, handler);
	}

	/**
	 * 底层采用的 application/x-www-form-urlencoded; charset=utf-8
	 * 
	 * @param url
	 *            请求URL
	 * @param params
	 *            请求参数
	 * @param handler
	 *            异步回调
	 */
	public static void post(String url, RequestParams params, AsyncHttpResponseHandler handler) {
		// Both headers are written on every call, which restores form encoding after downloadApk
		// or downloadStream left a different Content-Type on the shared client.
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");

		// No Context is passed, so this request is not registered for cancellation by
		// enableCookies. Several helpers below pass (RequestParams) null here when only the
		// address matters.
		client.post(buildUrl(url), params, handler);
	}

	/**
	 * 底层采用的 application/x-www-form-urlencoded; charset=utf-8
	 * 
	 * @param context
	 *            context
	 * @param url
	 *            请求URL
	 * @param params
	 *            请求参数
	 * @param handler
	 *            异步回调
	 */
	public static void postWithContext(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");

		// Passing the Context registers the request under it, which is what lets enableCookies
		// cancel every call started from that same Context at once.
		client.post(context, buildUrl(url), params, handler);
	}

	/**
	 * 下载APK请求 采用的是 application/vnd.android.package-archive; charset=utf-8
	 * 
	 * @param url
	 *            请求URL
	 * @param handler
	 *            异步回调
	 */
	public static void downloadApk(String url, AsyncHttpResponseHandler handler) {
		// This Content-Type stays set on the shared client for later requests until another helper
		// writes or removes it.
		client.addHeader("Content-Type", "application/vnd.android.package-archive; charset=utf-8");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		// The url is used as given, without buildUrl, so it must be a complete address. With no
		// Context, enableCookies cannot cancel this download.
		client.get(url, handler);
	}

	/**
	 * Plain concatenation with no separator or encoding: with a base of B and a path of a/do, the
	 * result is Ba/do, so each path has to fit the way the base ends. An empty path, as
	 * postSecretaryTraffic and postBusLineFlag send, targets the base address itself.
	 */
	private static String buildUrl(String url) {
		return BASE_URL + url;
	}

	/**
	 * 首页提醒数据获取接口，从返回的数据中确定是否新留言以及新路况是否要显示到首页
	 * 
	 * @param params
	 *            是否有新路况和留言接口参数
	 * @param handler
	 *            接口回调
	 */
	public static void getMainPageReminderInfo(MainPageReminderInfoRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Only the address is taken from params, and the body is an empty parameter set, so
		// nothing else the request object holds is sent.
		post(params.getInterfaceAddress(), new RequestParams(), handler);
	}

	/**
	 * 获取出行方式计算结果
	 * 
	 * @param params
	 * @param handler
	 */
	public static void postSecretaryTraffic(SecretaryTrafficParameters params, BaseJsonHttpResponseHandler handler) {
		// The whole request object is serialized by JsonUtil into one form field, PG_Data. It is
		// posted to an empty path, so it lands on BASE_URL itself.
		post("", new RequestParams("PG_Data", JsonUtil.toJson(params)), handler);
	}

	/**
	 * 以GET方式发起请求，地址不拼接服务地址
	 * @param context
	 * @param url
	 * @param params
	 * @param handler
	 */
	public static void postRequest(Context context, String url,RequestParams params,BaseJsonHttpResponseHandler handler){

		// The request is registered under context, so enableCookies(context) can cancel it along
		// with other context-bound calls.
		client.get(context, url,params, handler);

	}
	/**
	 * 获取附件停车点位接口，返回类型：BicyclePilePositionResult
	 * 
	 * @param context
	 *            context
	 * @param url
	 *            地址
	 * @param bikeSiteId
	 *            站点id
	 * @param bikeSysCode
	 *            系统标识
	 * @param handler
	 *            回调
	 */
	public static void getBicyclePilePosition(Context context, String url, String bikeSiteId, String bikeSysCode,
			BaseJsonHttpResponseHandler<BicyclePilePositionResult> handler) {
		// Both identifiers go out as separate form fields. The url is relative and is joined onto
		// BASE_URL inside postWithContext.
		RequestParams params = new RequestParams();
		params.put("bikeSiteId", bikeSiteId);
		params.put("bikeSysCode", bikeSysCode);

		postWithContext(context, url, params, handler);
	}

	/**
	 * 提交出租车评分接口
	 * 
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void postTaxiScore(TaxiScoreRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// This call goes straight to the client with a fixed absolute address instead of buildUrl,
		// so BASE_URL does not apply. It sets no headers and passes no Context, so it uses the
		// shared client's current headers and cannot be cancelled by context. The body is the
		// request object as JSON in PG_Data, like postSecretaryTraffic.
		client.post("http://203.0.113.10:8289/trafficWeb/",
				new RequestParams("PG_Data", JsonUtil.toJson(params)), 
				handler);
	}


	/**
	 * 获取经纬度周边信息接口
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            接口地址
	 * @param geoLat
	 *            纬度
	 * @param geoLon
	 *            经度
	 * @param handler
	 *            回调
	 */
	public static void getGeoNearby(Context context, String url, String geoLat, String geoLon, BaseJsonHttpResponseHandler handler) {
		// Longitude and latitude are sent as the caller's strings without parsing, so their format
		// is whatever the caller supplies.
		RequestParams params = new RequestParams();
		params.put("geoLon", geoLon);
		params.put("geoLat", geoLat);

		postWithContext(context, url, params, handler);
	}


	/**
	 * 获取停车位信息接口
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void getParkInfo(Context context, ParkInfoRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Only parkId and parkSysCode are copied from the request object, and the address also
		// comes from that object through getinterfaceAddress.
		RequestParams param = new RequestParams();
		param.put("parkId", params.getparkId());
		param.put("parkSysCode", params.getparkSysCode());

		postWithContext(context, params.getinterfaceAddress(), param, handler);
	}

	/**
	 * 获取路况视频列表接口
	 * 
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void getTrafficVideoInfo(TrafficVideoInfoRequestParameters params, BaseJsonHttpResponseHandler<TrafficVideoInfoResult> handler) {
		// No body parameters are sent, and only the address is read from params.
		post(params.getInterfaceAddress(), (RequestParams) null, handler);
	}

	/**
	 * 地图数据点采集接口
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void submitPointCollection(Context context, PointCollectionRequestParameters params, BaseJsonHttpResponseHandler handler) {

		// Eight fields are copied from the request object, and each key matches the name of its
		// getter.
		RequestParams requestParams = new RequestParams();
		requestParams.put("appId", params.getappId());
		requestParams.put("servPosName", params.getservPosName());
		requestParams.put("geoLat", params.getgeoLat());
		requestParams.put("geoLon", params.getgeoLon());
		requestParams.put("address", params.getaddress());
		requestParams.put("officePhone", params.getofficePhone());
		requestParams.put("servPosCode", params.getservPosCode());
		requestParams.put("servPosType", params.getservPosType());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 我的路况的保存，编辑，
	 * 
	 * @param params
	 * @param handler
	 */
	public static void submitMyLifeRoad(MyLifeInfoRequestParameters params, BaseJsonHttpResponseHandler handler)
	{
		// editType selects the operation. The coordinates and roadType come from params itself,
		// while the province, city, district and road names come from params.getpath().
		RequestParams requestParams = new RequestParams();
		requestParams.put("editType",params.geteditType());
		requestParams.put("geoLat", params.getgeoLat());
		requestParams.put("geoLon", params.getgeoLon());
		requestParams.put("roadType", params.getroadType());
		// getpath() is called for four fields, so it must be non-null. A null path throws a
		// NullPointerException here, and no request is sent.
		requestParams.put("cityName", params.getpath().getcityName());
		requestParams.put("districtName", params.getpath().getdistrictName());
		requestParams.put("provinceName", params.getpath().getprovinceName());
		requestParams.put("roadName", params.getpath().getroadName());

		post(params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * Sends a narrower set of fields than submitMyLifeRoad: the existing record's coltRoadId with
	 * roadType, editType and the road name. It goes through postWithContext, so it can be
	 * cancelled by context, and getpath() must again be non-null.
	 */
	public static void updateMyLifeRoad(Context context, MyLifeInfoRequestParameters params, BaseJsonHttpResponseHandler handler){
		RequestParams requestParams = new RequestParams();
		requestParams.put("coltRoadId",params.getcoltRoadId());
		requestParams.put("roadType", params.getroadType());
		requestParams.put("editType", params.geteditType());
		requestParams.put("roadName", params.getpath().getroadName());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);

	}

	/**
	 * 获取我的路况列表
	 * 
	 * @param context
	 * @param params
	 * @param handler
	 */
	public static void queryMyLifeRoads(Context context, MyLifeInfoRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// roadType is the one field read from params besides the address.
		RequestParams requestParams = new RequestParams();
		requestParams.put("roadType", params.getroadType());//出行类型
		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);

	}

	/**
	 * 行程安排调用保存接口
	 * @param context
	 * @param saveworkdayinfoparams
	 * @param handler
	 */
	public static void editTripSchedule(Context context, SaveWorkDayInfoParameters saveworkdayinfoparams, BaseJsonHttpResponseHandler handler) {

		// Sends only the schedule id, trip type and edit type. Unlike saveWorkDayInfo it carries
		// no start time or roads, and it is not tied to a Context.
		RequestParams params = new RequestParams();

		params.put("tripScheId", saveworkdayinfoparams.gettripScheId());
		params.put("tripType", saveworkdayinfoparams.gettripType());
		params.put("editType", saveworkdayinfoparams.geteditType());
		post(saveworkdayinfoparams.getInterfaceAddress(), params, handler);


	}


	/**
	 * 保存出行路况接口
	 * 
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void saveWorkDayInfo(Context context, SaveWorkDayInfoParameters params, BaseJsonHttpResponseHandler handler) {
		// Plain fields are mixed with one JSON field. tripType, startTime, editType and tripSche
		// go in as their getters return them.
		RequestParams requestParams = new RequestParams();
		requestParams.put("tripType", params.gettripType());
		requestParams.put("startTime", params.getstartTime());
		requestParams.put("editType", params.geteditType());
		// The collected roads list is serialized by JsonUtil into one string under coltroads, so
		// the server receives it as text inside a form field, not as separate fields.
		requestParams.put("coltroads", JsonUtil.toJson(params.getcoltroads()));
		requestParams.put("tripSche", params.gettripSche());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 获取绿色出行最佳路线
	 * 
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void getBicycleRoute(BicyclePointRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Seven fields: the distance, plus a name, latitude and longitude for the start point and
		// the same three for the end point, copied as the request object holds them.
		RequestParams requestParams = new RequestParams();
		requestParams.put("distance", params.getdistance());
		requestParams.put("startPointName", params.getstartPointName());
		requestParams.put("startPointLat", params.getstartPointLat());
		requestParams.put("startPointLng", params.getstartPointLng());
		requestParams.put("endPointName", params.getendPointName());
		requestParams.put("endPointLat", params.getendPointLat());
		requestParams.put("endPointLng", params.getendPointLng());

		post(params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 获取地区后去公交路线接口
	 */
	public static void postBusLineFlag(BusLineFlagRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Same shape as postSecretaryTraffic: the whole object as JSON in PG_Data, posted to
		// BASE_URL with an empty path.
		post("", new RequestParams("PG_Data", JsonUtil.toJson(params)), handler);
	}

	/**
	 * @Description: 收藏我常用的路况
	 * 
	 */
	public static void postCollectPaths(CollectPathsRequestParameters params, BaseJsonHttpResponseHandler handler) {
		RequestParams requestParams = new RequestParams();
		// Only the ROADS_JSON member is serialized, not the whole request object, and it is sent
		// under that same key.
		requestParams.put("ROADS_JSON",JsonUtil.toJson(params.getROADS_JSON()));

		post(params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * @param context
	 * @param url
	 * @param appId
	 * @param handler
	 */
	public static void getAppInfo(Context context, String url, String appId, BaseJsonHttpResponseHandler handler) {
		// Looks up by appId only. The url is relative to BASE_URL, and the request can be
		// cancelled through the Context.
		RequestParams params = new RequestParams();
		params.put("appId", appId);
		postWithContext(context, url, params, handler);
	}

	/**
	 * @Description: 地理点
	 * 
	 */
	public static void getServPosPage(ServPosRequestParameters params, BaseJsonHttpResponseHandler handler) {
		RequestParams requestParams = new RequestParams();
		// The paging fields page and rows are the only body. queryServPosPage and listServPos
		// delegate here, so all three send the same request.
		requestParams.put("page", params.getpage());
		requestParams.put("rows", params.getrows());

		post(params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 请求收藏的地理点是否存在
	 * 
	 * @param context
	 * @param interfaceAddress
	 * @param coltServPosId
	 * @param servPosCode
	 * @param handler
	 */
	public static void getCollectedServPos(Context context, String interfaceAddress, String coltServPosId, String servPosCode, BaseJsonHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		// Each identifier is added only when it is non-null, so the server sees one, both or
		// neither. For example, with coltServPosId null and servPosCode set, only servPosCode is
		// sent; with both null, the body is empty.
		if(coltServPosId != null)
			params.put("coltServPosId", coltServPosId);
		if(servPosCode != null)
			params.put("servPosCode", servPosCode);
		postWithContext(context, interfaceAddress, params, handler);
	}

	/**
	 * @Description: 地理点
	 * 
	 */
	public static void queryServPosPage(ServPosRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Sends exactly what getServPosPage sends, to the same address taken from params.
		getServPosPage(params, handler);
	}

	/**
	 * 请求收藏的路段是否存在
	 * 
	 * @param interfaceAddress
	 * @param coltRoadId
	 * @param handler
	 */
	public static void getCollectedRoad(String interfaceAddress,  String coltRoadId, BaseJsonHttpResponseHandler handler) {
		RequestParams params = new RequestParams();
		// coltRoadId is sent as given. interfaceAddress is relative, and no Context is attached.
		params.put("coltRoadId", coltRoadId);

		post(interfaceAddress, params, handler);
	}

	/**
	 * 获取新公交线路数据
	 * 
	 * @param params
	 *            参数
	 * @param handler
	 *            回调
	 */
	public static void getBusLineList(BusLineListParameters params, BaseJsonHttpResponseHandler handler) {

		// The one-field RequestParams constructor builds the body directly, with BUS_LINE_NAME as
		// the only key.
		post(params.getInterfaceAddress(), new RequestParams("BUS_LINE_NAME", params.getBUS_LINE_NAME()), handler);
	}

	/**
	 * 获取公交站点数据 context 上下文，防止取消网络请求 params 请求参数 String url 请求地址
	 */
	public static void getBusStationList(Context context, BusStationListParameters params, BaseJsonHttpResponseHandler handler) {

		// Tied to the Context, so a station search can be cancelled through enableCookies. The
		// body holds only STATION_NAME.
		postWithContext(context, params.getInterfaceAddress(), new RequestParams("STATION_NAME", params.getSTATION_NAME()), handler);
	}

	/**
	 * 获取实时公交线路数据
	 * 
	 * @param params
	 *            参数
	 * @param handler
	 *            回调
	 */
	public static void getRealTimeBusLineList(RealTimeBusLineListParameters params, BaseJsonHttpResponseHandler handler) {

		// Five fields with upper-case keys matching their getters: line name and id, FLAG, and the
		// device and public-user ids.
		RequestParams requestParams = new RequestParams();
		requestParams.put("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		requestParams.put("BUS_LINE_ID", params.getBUS_LINE_ID());
		requestParams.put("FLAG", params.getFLAG());
		requestParams.put("DEVICE_ID", params.getDEVICE_ID());
		requestParams.put("PUB_USER_ID", params.getPUB_USER_ID());

		post(params.getInterfaceAddress(), requestParams,handler);
	}

	/**
	 * 实时公交到达数据
	 * 
	 * @param params
	 *            参数
	 * @param handler
	 *            回调
	 */
	public static void getRealTimeInfo(RealTimeInfoParameters params, BaseJsonHttpResponseHandler handler) {

		// Same line fields as getRealTimeBusLineList, without the device and user ids.
		RequestParams requestParams = new RequestParams();
		requestParams.put("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		requestParams.put("BUS_LINE_ID", params.getBUS_LINE_ID());
		requestParams.put("FLAG", params.getFLAG());
		post(params.getInterfaceAddress(), requestParams,handler );
	}

	/**
	 * 实时公交站点到达数量
	 * 
	 * @param params
	 *            参数
	 * @param handler
	 *            回调
	 */
	public static void getRealTimeDuraInfo(RealTimeDuraInfoParameters params, BaseJsonHttpResponseHandler handler) {

		// Adds the station's id, name and STRANK to the line fields, so the request names one
		// station on one line.
		RequestParams requestParams = new RequestParams();
		requestParams.put("BUS_LINE_NAME", params.getBUS_LINE_NAME());
		requestParams.put("BUS_LINE_ID", params.getBUS_LINE_ID());
		requestParams.put("STATION_ID", params.getSTATION_ID());
		requestParams.put("STATION_NAME", params.getSTATION_NAME());
		requestParams.put("STRANK", params.getSTRANK());
		requestParams.put("FLAG", params.getFLAG());
		post(params.getInterfaceAddress(), requestParams,handler);
	}

	/**
	 * 公交车站详细
	 * 
	 * @param params
	 *            参数
	 * @param handler
	 *            回调
	 */
	public static void getBusStationDetail(BusStationDetailParameters params, BaseJsonHttpResponseHandler handler) {
		// Sends STATION_NAME alone. getBusStationList uses the same key but goes through
		// postWithContext.
		post(params.getInterfaceAddress(), new RequestParams("STATION_NAME", params.getSTATION_NAME()), handler);
	}

	/**
	 * 查询用户公交站点收藏
	 * @param params
	 * @param handler
	 */
	public static void getUserStations(QueryUserStationsParameters params, BaseJsonHttpResponseHandler handler){

		// busLineId is always sent, whatever the direction value.
		RequestParams requestParams = new RequestParams();
		requestParams.put("busLineId",params.getBusLineId());
		// oriFlag is left out when it is 0, so only a non-zero value reaches the server. For
		// example, 1 adds oriFlag=1, while 0 leaves busLineId as the whole body.
		if(params.getOriFlag()!=0){//0上行1下行
			requestParams.put("oriFlag",params.getOriFlag());
		}

		post(params.getInterfaceAddress(), requestParams,handler);
	}

	/** 
	 * @Description: 公交站点添加或删除接口
	 * 
	 */
	public static void collectBusStations(CollectBusStationsParameters params, BaseJsonHttpResponseHandler handler) {
		// Eight fields describe one station on one line: line and station ids, flag, strank, and
		// the station, line, origin and terminal names, each copied from its getter.
		RequestParams requestParams = new RequestParams();

		requestParams.put("busLineId", params.getbusLineId());
		requestParams.put("stationId", params.getstationId());
		requestParams.put("flag", params.getflag());
		requestParams.put("strank", params.getstrank());
		requestParams.put("busStaName", params.getbusStaName());
		requestParams.put("busLineName", params.getbusLineName());
		requestParams.put("originStaName", params.getoriginStaName());
		requestParams.put("teminalStaName", params.getteminalStaName());

		post(params.getInterfaceAddress(), requestParams, handler);
	}


	/**
	 * 获取公共交通站点收藏状态
	 * 
	 * @param interfaceAddress
	 * @param coltStaId
	 * @param handler
	 */
	public static void getCollectedStation(String interfaceAddress,  String coltStaId, BaseJsonHttpResponseHandler handler) {
		// Same pattern as getCollectedRoad, but keyed by coltStaId.
		RequestParams params = new RequestParams();
		params.put("coltStaId", coltStaId);

		post(interfaceAddress, params, handler);
	}

	/**
	 * 获取一个服务地址
	 * 
	 * @param url
	 *            接口地址
	 * @param handler
	 *            回调
	 */
	public static void getUrl(String url, BaseJsonHttpResponseHandler handler) {
		// No body is sent. The relative url alone decides which endpoint answers.
		post(url, (RequestParams) null, handler);
	}

	/**
	 * @param params
	 *            方法参数
	 * @param handler
	 *            回调
	 */
	public static void listServPos(ServPosRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Delegates to getServPosPage, so page and rows are the whole body.
		getServPosPage(params, handler);
	}

	/**
	 * 更新内容获取
	 * 
	 * @param params
	 *            接口参数
	 * @param handler
	 *            接口回调
	 */
	public static void getUpdateContent(UpdateContentParameters params, BaseJsonHttpResponseHandler handler) {

		// platType and versionNbr are the only fields, and both come from the request object.
		RequestParams updateContentParams = new RequestParams();
		updateContentParams.put("platType", params.getPlatType());
		updateContentParams.put("versionNbr", params.getVersionNbr());
		post(params.getInterfaceAddress(), updateContentParams, handler);
	}

	/**
	 * 用户注册接口
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            接口请求参数
	 * @param handler
	 *            接口回调
	 */
	public static void registerPerson(Context context, PersonRegisterRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// The value of getAuthCode travels under the key inputCode, the same key modifyPersonInfo
		// and postVerifyCode use for a code.
		RequestParams requestParams = new RequestParams();
		requestParams.put("loginName",params.getloginName());
		requestParams.put("email", params.getemail());
		requestParams.put("password", params.getpassword());
		requestParams.put("TEL", params.getTEL());
		requestParams.put("inputCode", params.getAuthCode());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 用户登录，<br/>
	 * 第三方登录需要填充oauthId
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            接口参数
	 * @param handler
	 *            回调
	 */
	public static void loginPerson(Context context, PersonLoginRequestParameters params, BaseJsonHttpResponseHandler handler) {
		// Eight fields, including the device, channel and client ids, the platform type and the
		// app version. The call is posted with the Context, so an in-flight login can be
		// cancelled.
		RequestParams requestParams = new RequestParams();
		requestParams.put("channelId", params.getchannelId());
		requestParams.put("clientUserId", params.getclientUserId());
		requestParams.put("deviceId", params.getdeviceId());
		requestParams.put("loginName", params.getloginName());
		requestParams.put("oauthId", params.getoauthId());
		requestParams.put("password", params.getpassword());
		requestParams.put("platType", params.getplatType());
		requestParams.put("version", params.getversion());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 修改用户信息
	 * 
	 * @param params
	 *            接口参数
	 * @param handler
	 *            接口回调
	 */
	public static void modifyPersonInfo(PersonInfoModifyParameters params, BaseJsonHttpResponseHandler handler) {
		// Sends contact fields and both the old and new passwords together with inputCode, and it
		// is not tied to a Context.
		RequestParams requestParams = new RequestParams();
		requestParams.put("email", params.getemail());
		requestParams.put("TEL", params.getTEL());
		requestParams.put("passwordOld", params.getPasswordOld());
		requestParams.put("passwordNew", params.getPasswordNew());
		requestParams.put("inputCode", params.getInputCode());

		post(params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 发送不带参数的Post请求
	 * 
	 * @param url
	 * @param handler
	 */
	public static void postUrl(String url, BaseJsonHttpResponseHandler handler) {
		// Same bodiless post as getUrl.
		post(url, (RequestParams) null, handler);
	}

	/**
	 * 修改邮箱
	 * 
	 * @param params
	 *            接口参数
	 * @param handler
	 *            接口回调
	 */
	public static void modifyEmail(Context context, PersonInfoModifyParameters params, BaseJsonHttpResponseHandler handler) {
		// Only the email field is sent, not TEL or any password.
		RequestParams requestParams = new RequestParams();
		requestParams.put("email", params.getemail());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 修改密码
	 * 
	 * @param params
	 *            接口参数
	 * @param handler
	 *            接口回调
	 */
	public static void modifyPassword(Context context, PersonInfoModifyParameters params, BaseJsonHttpResponseHandler handler) {
		// Sends email and password, not the passwordOld and passwordNew pair that modifyPersonInfo
		// sends.
		RequestParams requestParams = new RequestParams();
		requestParams.put("email", params.getemail());
		requestParams.put("password", params.getpassword());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 提交用户反馈意见
	 * 
	 * @param params
	 *            接口参数
	 * @param handler
	 *            接口回调
	 */
	public static void submitFeedback(FeedbackParameters params, BaseJsonHttpResponseHandler handler) {
		RequestParams requestParams = new RequestParams();
		// getAppCode is sent under topicType, and getQaType under qaType.
		requestParams.put("topicType", params.getAppCode());
		requestParams.put("qaType", params.getQaType());
		// qaTitle is added only when getTopic() is non-null. content, email and channelType are
		// put in every case.
		if(params.getTopic() != null)
			requestParams.put("qaTitle", params.getTopic());
		requestParams.put("content", params.getContent());
		requestParams.put("email", params.getEmail());
		requestParams.put("channelType", params.getchannelType());//设备信息

		post(params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 第三方登录接口，只提供输入参数的主要字段
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            接口参数
	 * @param handler
	 *            回调
	 */
	public static void loginByOauth(Context context, UMOauthParameters params, BaseJsonHttpResponseHandler handler) {
		// Seven fields. Unlike loginPerson it carries oauthPlatType and has no loginName or
		// password.
		RequestParams requestParams = new RequestParams();
		requestParams.put("oauthId", params.getoauthId());
		requestParams.put("deviceId", params.getdeviceId());
		requestParams.put("clientUserId", params.getclientUserId());
		requestParams.put("channelId", params.getchannelId());
		requestParams.put("platType", params.getplatType());
		requestParams.put("version", params.getversion());
		requestParams.put("oauthPlatType", params.getoauthPlatType());

		postWithContext(context, params.getInterfaceAddress(), requestParams, handler);
	}

	/**
	 * 根据地图的站点类型获取相应接口 <地理点底图标签数据>
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            接口地址
	 * @param staType
	 *            站点类型
	 * @param handler
	 *            回调
	 */
	public static void getStationType(Context context, String url, String staType, BaseJsonHttpResponseHandler handler) {
		// staType is the single field, and the relative url is joined onto BASE_URL inside
		// postWithContext.
		RequestParams params = new RequestParams();
		params.put("staType", staType);
		postWithContext(context, url, params, handler);
	}

	/**
	 * @param url
	 * @param appId
	 * @param deviceId
	 * @param handler
	 */
	public static void getAppDevice(String url,  String appId, String deviceId, BaseJsonHttpResponseHandler handler) {
		// appId and deviceId are posted without a Context, so enableCookies cannot cancel this
		// request.
		RequestParams params = new RequestParams();
		params.put("appId", appId);
		params.put("deviceId", deviceId);
		post(url, params, handler);
	}

	/**
	 * 获取应用信息
	 * 
	 * @param url
	 *            地址
	 * @param handler
	 *            回调
	 */
	public static void postAppInfo(String url, BaseJsonHttpResponseHandler<AppResultInfo> handler) {
		post(url, (RequestParams) null, handler);
	}
	/**
	 * Posts the query date and the from and to stations read from the request object. The address
	 * is relative to BASE_URL, and the request is not tied to a Context.
	 */
	public static void queryTrainTicket(TrainTicketRequestParameters inrequestParams,BaseJsonHttpResponseHandler<TrainTicketResultInfo> handler){
		RequestParams params = new RequestParams();
		params.put("queryDate",inrequestParams.getqueryDate());
		params.put("fromStation",inrequestParams.getfromStation());
		params.put("toStation",inrequestParams.gettoStation());

		post(inrequestParams.getInterfaceAddress(), params, handler);

	}

	/**
	 * No body is sent. The request is registered under context so it can be cancelled.
	 */
	public static void getTrainDays(Context context,String interfaceAddress,BaseJsonHttpResponseHandler<TrainDaysInfo> handler){
		postWithContext(context,interfaceAddress,(RequestParams) null, handler);
	}

	/**
	 * 获取主题接口
	 * 
	 * @param url
	 *            地址
	 * @param handler
	 *            回调
	 */
	public static void postTopicTypes(String url, BaseJsonHttpResponseHandler<TopicTypeInfoResult> handler) {
		post(url, (RequestParams) null, handler);
	}

	/**
	 * 获取交通信息列表
	 * 
	 * @param context
	 *            上下文
	 * @param params
	 *            请求参数
	 * @param handler
	 *            回调
	 */
	public static void getTrafficInfoList(Context context, TrafficInfoRequestParameters params, BaseJsonHttpResponseHandler<TrafficInfoInfoResult> handler) {

		RequestParams requestparams = new RequestParams();
		// Paging uses pageIndex and pageSize. getBusCardOrders reads the same getters from this
		// request type but sends them as page and rows.
		requestparams.put("pageIndex", params.getpageIndex());
		requestparams.put("pageSize", params.getpageSize());

		postWithContext(context, params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 获取预警信息列表
	 * @param params
	 * @param handler
	 */
	public static void getEarlyWarnList(EarlyWarnRequestParameters params, BaseJsonHttpResponseHandler<EarlyWarnResult> handler) {

		RequestParams requestparams = new RequestParams();
		// Same paging keys as getTrafficInfoList, but sent through post without a Context.
		requestparams.put("pageIndex", params.getpageIndex());
		requestparams.put("pageSize", params.getpageSize());

		post(params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 获取客运站发车信息查询
	 * @param context
	 * @param params
	 * @param handler
	 */
	public static void getPassengerTickets(Context context, PassengerTicketRequestParameters params, BaseJsonHttpResponseHandler<PassengerTicketInfoResult> handler) {

		RequestParams requestparams = new RequestParams();
		// Four filters are sent: start date, destination area, site code and area code.
		requestparams.put("startDate", params.getstartDate());
		requestparams.put("endArea", params.getendArea());
		requestparams.put("siteCode", params.getsiteCode());
		requestparams.put("areaCode", params.getareaCode());

		postWithContext(context, params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 获取客运站发车信息查询始发车站
	 * @param context
	 * @param handler
	 */
	public static void getPassengerStartStations(Context context, PassengerStartStationsRequestParameters requestParameters, BaseJsonHttpResponseHandler<PassengerStartStationsInfoResult> handler) {

		// An empty RequestParams, not null, is posted. Only the address is read from the request
		// object.
		RequestParams requestparams = new RequestParams();
		postWithContext(context,requestParameters.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 获取客运站发车信息查询到达区域
	 * @param context
	 * @param handler
	 */
	public static void getPassengerEndRegions(Context context, PassengerEndRegionRequestParameters requestParameters, BaseJsonHttpResponseHandler<PassengerEndRegionInfoResult> handler) {

		// Same as getPassengerStartStations: an empty body and the address only.
		RequestParams requestparams = new RequestParams();
		postWithContext(context,requestParameters.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 获取客运站发车信息查询到达车站
	 * @param context
	 * @param handler
	 */
	public static void getPassengerEndStations(Context context,PassengerEndStationRequestParameters requestParameters, BaseJsonHttpResponseHandler<PassengerEndStationInfoResult> handler) {

		RequestParams requestparams = new RequestParams();
		// DEST_STA_VER is the single field sent.
		requestparams.put("DEST_STA_VER", requestParameters.getDEST_STA_VER());

		postWithContext(context, requestParameters.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 快递服务
	 * 
	 * @param params
	 *            请求参数
	 * @param handler
	 *            回调
	 */
	public static void getExpressServices(ExpressServicesRequestParameters params, BaseJsonHttpResponseHandler<ExpressServicesInfoResult> handler) {

		// Paging fields page and rows plus servPosName, posted without a Context.
		RequestParams requestparams = new RequestParams();
		requestparams.put("page", params.getpage());
		requestparams.put("rows", params.getrows());
		requestparams.put("servPosName", params.getservPosName());

		post(params.getInterfaceAddress(), requestparams, handler);
	}



	/**
	 * 航班查询
	 * @param params
	 * @param handler
	 */
	public static void getFlightSchedule(Context context, FlightQueryScheduleRequestParameters params, BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> handler) {
		RequestParams requestparams = new RequestParams();
		// startCity, endCity and date are sent as supplied. The handler is typed
		// FlightQueryScheduleInfoResult, which getFlightTrends also uses.
		requestparams.put("startCity", params.getstartCity());
		requestparams.put("endCity", params.getendCity());
		requestparams.put("date", params.getdate());

		postWithContext(context, params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 飞机异动查询
	 * @param params
	 * @param handler
	 */
	public static void getFlightTrends(Context context, FlightQueryTrendsRequestParameters params, BaseJsonHttpResponseHandler<FlightQueryScheduleInfoResult> handler) {
		RequestParams requestparams = new RequestParams();
		// cityName and type are the only fields. The result is parsed into the same
		// FlightQueryScheduleInfoResult type as getFlightSchedule.
		requestparams.put("cityName", params.getcityName());
		requestparams.put("type", params.gettype());

		postWithContext(context, params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 机场巴士查询
	 * @param handler
	 */
	public static void getFlightBus(Context context, String interfaceAddress, BaseJsonHttpResponseHandler<FlightBusInfoResult> handler) {
		// A bodiless post to the caller's relative address, which can be cancelled by context.
		postWithContext(context, interfaceAddress, (RequestParams)null, handler);
	}





	/**
	 * @Description: 上传图片或文件
	 * 
	 */
	public static void uploadTrafficReportFile(Context context, String url, 
			String uriPath, 
			BaseJsonHttpResponseHandler<MultimediaUploadInfoResult> handler) {
		// One file plus a fixed tableName, sent as a multipart body through postOctetStream.
		RequestParams params = new RequestParams();
		File f = new File(uriPath);
		// Nothing is sent when the path does not exist or names an empty file. In that case the
		// handler gets no callback at all, so the caller sees neither success nor failure.
		if (f.exists() && f.length()>0) {
			try {
				//TODO:修改此处的key
				params.put("file", f);
				params.put("tableName", "PISP_TRAFFIC_REPORT");
				postOctetStream(context, url, params, handler);
			} catch (FileNotFoundException e) {

				// If the file vanishes between the exists check and put, the stack trace is
				// printed and no request is sent.
				e.printStackTrace();
			}
		}
	}

	/**
	 * @Description: 批量上传图片或文件
	 * 
	 */
	public static void uploadTrafficReportFiles(Context context, String url, 
			String uriPaths, 
			BaseJsonHttpResponseHandler<MultimediaUploadInfoResult> handler) {
		// Collects every usable file into one multipart body, then always posts it, even when no
		// path yields a file.
		RequestParams params = new RequestParams();

		// i counts only files actually added, so the keys have no gaps. For paths a,b,c where b is
		// missing, the body gets file0=a and file1=c.
		int i = 0;
		// Paths are split on commas without trimming, so "a, b" yields the path " b" with a
		// leading space. A null uriPaths throws a NullPointerException before any request is made.
		String[] uris = uriPaths.split(",");
		for(String uriPath : uris){
			// Logs each candidate path at verbose level under a fixed tag, before the existence
			// check runs.
			Log.v("选择本地图片路径----", uriPath);
			File f = new File(uriPath);
			// Missing or zero-length files are skipped without notice, as in
			// uploadTrafficReportFile.
			if (f.exists() && f.length()>0) {
				try {
					//TODO:修改此处的key
					params.put("file"+i, f);
					i++;
				} catch (FileNotFoundException e) {

					e.printStackTrace();
				}
			}
		}
		// tableName is added after the loop, so it is sent even when no file was attached; in that
		// case it is the whole body.
		params.put("tableName", "PISP_TRAFFIC_REPORT");
		postOctetStream(context, url, params, handler);
	}



	/**
	 * @Description: 发布交通
	 * 
	 */
	public static void postRoadReport(Context context, RoadReportParameters params, BaseJsonHttpResponseHandler<ServerResultObj> handler) {
		// Six fields are copied from the request object: text, attachment id, type, coordinates
		// and road name. The address comes from getinterfaceAddress.
		RequestParams socParams = new RequestParams();

		socParams.put("trafficText", params.gettrafficText());
		socParams.put("appAtchId",params.getappAtchId());
		socParams.put("trafficType", params.gettrafficType());
		socParams.put("geoLon", params.getgeoLon());
		socParams.put("geoLat", params.getgeoLat());
		socParams.put("roadName", params.getroadName());

		postWithContext(context, params.getinterfaceAddress(), socParams, handler);
	}

	/**
	 * @Description: 提交管家纠错信息
	 * 
	 */
	public static void postRepReport(Context context, RoadReportParameters params, BaseJsonHttpResponseHandler<ServerResultObj> handler) {
		// Uses the same request type as postRoadReport but a different set of fields. It sends
		// repText, repType, repTitle and email alongside the shared road, coordinate and
		// attachment fields, eight in all.
		RequestParams socParams = new RequestParams();

		socParams.put("repText", params.getRepText());
		socParams.put("roadName", params.getroadName());
		socParams.put("geoLon", params.getgeoLon());
		socParams.put("geoLat", params.getgeoLat());
		socParams.put("appAtchId",params.getappAtchId());
		socParams.put("repType", params.getRepType());
		socParams.put("repTitle", params.getRepTitle());
		socParams.put("email", params.getEmail());

		postWithContext(context, params.getinterfaceAddress(), socParams, handler);
	}

	/**
	 * 以二进制流的方式发起请求
	 * 
	 * @param url
	 * @param params
	 * @param handler
	 */
	public static void postOctetStream(Context context, String url, RequestParams params, AsyncHttpResponseHandler handler) {
		// Headers are set on the single shared client. Content-Type is removed here so the
		// multipart params supply their own type and boundary, and it stays removed after the
		// call. post, postWithContext and downloadApk set Content-Type again before sending. get
		// and postRequest do not, so they go out with whatever header was set last.
		client.removeHeader("Content-Type");
		// Accept-Language is set again here, so the upload carries it even if init never ran.
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");

		// Unlike the downloads, the path is relative and goes through buildUrl. The Context
		// registers the upload for cancellation.
		client.post(context, buildUrl(url), params, handler);
	}

	/**
	 * @param params
	 *            请求参数
	 * @param handler
	 *            回调
	 */
	public static void getOfficialRoadReports(Context context, ServPosRequestParameters params, BaseJsonHttpResponseHandler<OfficialRoadReportInfoResult> handler) {
		// Sends page and rows from the same ServPosRequestParameters type that getServPosPage
		// uses, but posted with a Context.
		RequestParams requestparams = new RequestParams();
		requestparams.put("page", params.getpage());
		requestparams.put("rows", params.getrows());

		postWithContext(context, params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 获取路况报告列表
	 * 
	 * @param params
	 *            请求参数
	 * @param handler
	 *            回调
	 */
	public static void getRoadReports(Context context, ServPosRequestParameters params, BaseJsonHttpResponseHandler<RoadReportInfoResult> handler) {
		// Same request shape as getOfficialRoadReports. The address comes from params in both, and
		// only the result type in the handler differs.
		RequestParams requestparams = new RequestParams();
		requestparams.put("page", params.getpage());
		requestparams.put("rows", params.getrows());
		postWithContext(context, params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 图片附件下载
	 * 
	 * @param url
	 *            下载链接
	 * @param handler
	 *            回调
	 */
	public static void downloadStream(Context context, String url, AsyncHttpResponseHandler handler) {
		// The octet-stream Content-Type stays on the shared client after this call until a later
		// helper writes or removes it.
		client.addHeader("Content-Type", "application/octet-stream");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		// A GET of the url as given, with no buildUrl, registered under context so enableCookies
		// can stop it.
		client.get(context, url, handler);
	}

	/**
	 * 使用上下文下载文件内容
	 * 
	 * @param context
	 * @param url
	 * @param handler
	 */
	public static void downloadStreamWithContext(Context context, String url, AsyncHttpResponseHandler handler) {
		// Same headers and call as downloadStream, and both register the download under context.
		client.addHeader("Content-Type", "application/octet-stream");
		client.addHeader("Accept-Language", "zh-cn,zh;q=0.5");
		client.get(context, url, handler);
	}

	/**
	 * 轮渡线路查询
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            接口地址
	 * @param lineName
	 *            线路名称
	 * @param handler
	 *            回调
	 */
	public static void getWaterTransportLines(Context context, String url, String lineName, BaseJsonHttpResponseHandler<WaterTransportLineResult> handler) {
		// lineName is sent alone to the caller-supplied relative url.
		RequestParams params = new RequestParams();
		params.put("lineName", lineName);

		postWithContext(context, url, params, handler);
	}

	/**
	 * 轮渡站点查询
	 * 
	 * @param context
	 *            上下文
	 * @param url
	 *            接口地址
	 * @param staName
	 *            站点名称
	 * @param handler
	 *            回调
	 */
	public static void getWaterTransportStations(Context context, String url, String staName, BaseJsonHttpResponseHandler<WaterTransportStationResult> handler) {
		RequestParams params = new RequestParams();
		params.put("staName", staName);

		postWithContext(context, url, params, handler);
	}

	/**
	 * 旅游信息查询接口
	 * 
	 * @param context
	 *            上下文
	 * @param param
	 *            参数类
	 * @param handler
	 *            回调
	 */
	public static void getTourismInfo(Context context, TourismQueryParameters param, BaseJsonHttpResponseHandler<TourismInfoResult> handler) {
		RequestParams params = new RequestParams();
		// scenicName is always sent.
		params.put("scenicName", param.getscenicName());
		// Paging is sent only when rows is non-zero. For example, rows 10 and page 2 add page=2
		// and rows=10, while rows 0 leaves scenicName alone and page is dropped even if it was
		// set.
		if (param.getrows() != 0) {
			params.put("page", param.getpage());
			params.put("rows", param.getrows());
		}
		postWithContext(context, param.getInterfaceAddress(), params, handler);
	}

	/**
	 * 旅游信息详情接口
	 * 
	 * @param context
	 *            上下文
	 * @param scenicId
	 *            景点ID
	 * @param url
	 *            接口地址
	 * @param handler
	 *            回调
	 */
	public static void getTourismDetail(Context context, String scenicId, String url, BaseJsonHttpResponseHandler<TourismDetailResult> handler) {
		RequestParams params = new RequestParams();
		// Only scenicId is sent. Here url comes after the id in the argument list, unlike most
		// helpers, which take url before their values.
		params.put("scenicId", scenicId);
		postWithContext(context, url, params, handler);
	}

	/**
	 * 调用URL接口获取版本更新信息
	 * @param url
	 * @param handler
	 */
	public static void getVerUpdateInfo(String url,BaseJsonHttpResponseHandler<VerUpdateInfo> handler){
		// A bodiless post; the relative url is joined onto BASE_URL.
		post(url,(RequestParams)null, handler);
	}

	/**
	 * 
	 * @param params
	 *            接口参数
	 * @param handler
	 *            回调
	 */
	public static void getSystemInfo(SystemRequestParameters params, BaseJsonHttpResponseHandler<SystemInfoResult> handler) {

		RequestParams requestparams = new RequestParams();
		// paramName is the single field sent.
		requestparams.put("paramName", params.getparamName());
		post(params.getInterfaceAddress(), requestparams, handler);
	}

	/**
	 * 调用接口获取ServerResultObj类型的数据
	 * 
	 * @param url
	 *            接口地址
	 * @param handler
	 *            回调
	 */
	public static void getServerResult(String url, BaseJsonHttpResponseHandler<ServerResultObj> handler) {
		post(url, (RequestParams) null, handler);
	}

	/**
	 * 取消与该上下文关联的请求
	 * @param context
	 */
	public static void enableCookies(Context context){
		// Cancels every request registered under this Context, allowing running ones to be
		// interrupted. Requests sent through post, get, downloadApk or postTaxiScore were started
		// without a Context and are not affected.
		client.cancelRequests(context, true);
	}

	/**
	 * Enable Logcat logging
	 */
	public static void enableLogging(){
		// loopj 1.4.6 has no logging switch: its client always logs through android.util.Log, so
		// there is nothing to turn on.
	}
	/**
	 * 获取LBS的AK ID
	 * @param url
	 * @param handler
	 */
	public static void getLbsAkId(String url, BaseJsonHttpResponseHandler<LbsAkIdResultInfo> handler) {

		post(url, (RequestParams)null,handler);
	}

	/**
	 * 根据车站名称，获取车站的信息
	 * @param context
	 * @param params
	 * @param handler
	 */
	public static void getBusStationByName(Context context, BusStationListParameters params, BaseJsonHttpResponseHandler handler) {
		RequestParams reqParams = new RequestParams();
		// Sends the name under stationName, while getBusStationList sends the same getter's value
		// under STATION_NAME.
		reqParams.put("stationName", params.getSTATION_NAME());
		postWithContext(context, params.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * 请求失物招领信息列表
	 * @param param
	 * @param handler
	 */
	public static void postLostFound(LostFoundRequestParam param, BaseJsonHttpResponseHandler<LostFoundInfoResult> handler) {

		RequestParams reqParams = new RequestParams();
		// getStartTime and getEndTiem go out as startDate and endDate, while lostName and carType
		// keep their names.
		reqParams.put("lostName", param.getLostName());
		reqParams.put("carType", param.getCarType());
		reqParams.put("startDate", param.getStartTime());
		reqParams.put("endDate", param.getEndTiem());
		post(param.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * 请求办事指南搜索数据<br/>
	 * 
	 * @param param
	 * @param handler
	 */
	public static void getServiceGuides(ServiceGuideRequestParam param,
			BaseJsonHttpResponseHandler<ServiceGuideInfoResult> handler) {
		RequestParams reqParams = new RequestParams();
		// Sends apprItemName and pageIndex. getServiceGuideDetails uses the same request type but
		// sends only apprItemId.
		reqParams.put("apprItemName", param.getApprItemName());
		reqParams.put("pageIndex", param.getPageIndex());
		post(param.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * 根据ID获取服务指南详情<br/>
	 * 
	 * @param param
	 * @param handler
	 */
	public static void getServiceGuideDetails(
			ServiceGuideRequestParam param,
			BaseJsonHttpResponseHandler<ServiceGuideDetailsInfoResult> handler) {
		RequestParams reqParams = new RequestParams();
		reqParams.put("apprItemId", param.getApprItemId());
		post(param.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * 请求物流信息列表
	 */
	public static void getTransportServices(TransportServiceRequestParam param, BaseJsonHttpResponseHandler<TransportServiceResult> handler) {
		RequestParams reqParams = new RequestParams();
		// A capacity range plus paging, with the page index sent under pages and the page size
		// under rows.
		reqParams.put("loadCapacity", param.getLoadCapacity());
		reqParams.put("maxLoadCapacity", param.getMaxLoadCapacity());
		reqParams.put("pages", param.getPageIndex());
		reqParams.put("rows", param.getPageSize());

		post(param.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * 获取预约列表
	 * @param params
	 * @param handler
	 */
	public static void queryTestAppoint(TestAppointQueryRequestParameters params,
			BaseJsonHttpResponseHandler<TestAppointQueryResult> handler) {
		RequestParams reqParams = new RequestParams();
		// vehLicense and licenceCode are the only fields, and the call is posted without a
		// Context.
		reqParams.put("vehLicense", params.getVehLicense());
		reqParams.put("licenceCode", params.getLicenceCode());
		post(params.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * 查询我的预约请求
	 * @param params
	 * @param handler
	 */
	public static void getMyAppointments(MyAppointRequestParameters params,
			BaseJsonHttpResponseHandler<MyAppointmentResult> handler) {
		RequestParams reqParams = new RequestParams();
		// apptDate and pubUserId are the only fields sent.
		reqParams.put("apptDate", params.getApptDate());
		reqParams.put("pubUserId", params.getPubUserId());
		post(params.getInterfaceAddress(), reqParams, handler);
	}

	/**
	 * @param context
	 * @param param
	 * @param callback
	 */
	public static void postAppointReport(Context context, AppointReportParameters param,
			BaseJsonHttpResponseHandler<ServerResultObj> callback) {
		// Most keys differ from the getter names: car number goes as vehNum, appointment time as
		// apptDate, phone as telNum, certificate as transLice and appointment type as detectType.
		// Only pubUserId keeps its name.
		RequestParams reqParams = new RequestParams();
		reqParams.put("vehNum", param.getCarNumber());
		reqParams.put("apptDate", param.getAppointTime());
		reqParams.put("telNum", param.getPhoneNumber());
		reqParams.put("transLice", param.getCertifNumber());
		reqParams.put("pubUserId", param.getPubUserId());
		reqParams.put("detectType", param.getAppointType());
		postWithContext(context, param.getInterfaceAddress(), reqParams, callback);

	}

	/**
	 * 请求聊天消息
	 * @param context
	 * @param params
	 * @param callback
	 */
	public static void getChatMessages(Context context, ChatMessageRequestParameters params,
			BaseJsonHttpResponseHandler<ChatMessageResult> callback) {

		RequestParams reqParams = new RequestParams();
		// keyword with pageIndex and pageSize, posted with a Context.
		reqParams.put("keyword", params.getKeyword());
		reqParams.put("pageIndex", params.getPageIndex());
		reqParams.put("pageSize", params.getPageSize());
		postWithContext(context, params.getInterfaceAddress(), reqParams, callback);
	}

	/**
	 * 请求提交一键救援报警
	 * @param context
	 * @param params
	 * @param callback
	 */
	public static void postOneKeyRescue(Context context, OneKeyRescuteReportParameter params,
			BaseJsonHttpResponseHandler<ServerResultObj> callback) {
		RequestParams reqParams = new RequestParams();
		// Caller phone, user id, address and coordinates make up the five fields, posted with a
		// Context.
		reqParams.put("callerPhone", params.getCallerPhone());
		reqParams.put("pubUserId", params.getPubUserId());
		reqParams.put("address", params.getAddress());
		reqParams.put("geoLon", params.getGeoLon());
		reqParams.put("geoLat", params.getGeoLat());
		postWithContext(context, params.getInterfaceAddress(), reqParams, callback);
	}

	/**
	 * 请求校车的设备编码
	 * @param context 
	 * @param url 接口
	 * @param busNum 车辆编号
	 * @param callback 回调
	 */
	public static void getSchoolBus(Context context, String url, String busNum,
			BaseJsonHttpResponseHandler<SchoolBusResultObj> callback) {

		RequestParams reqParams = new RequestParams();
		// busNum is the single field sent.
		reqParams.put("busNum", busNum);
		postWithContext(context, url, reqParams, callback);
	}

	/**
	 * 校车定位
	 * @param context
	 * @param url
	 * @param terId
	 * @param callback
	 */
	public static void getSchoolBusLocation(Context context, String url,
			String terId, BaseJsonHttpResponseHandler<SchoolBusLocationResultObj> callback) {
		RequestParams reqParams = new RequestParams();
		// terId is sent under the key terminalId.
		reqParams.put("terminalId", terId);
		postWithContext(context, url, reqParams, callback);
	}

	/**
	 * 系统公告
	 * @param interfaceAdress
	 * @param callback
	 */
	public static void getSystemNotice(String interfaceAdress, BaseJsonHttpResponseHandler<SystemNoticeResult> callback) {
		post(interfaceAdress, (RequestParams)null, callback);
	}

	/**
	 * 公交卡充值请求
	 * @param context
	 * @param interfaceAdress
	 * @param info
	 * @param payChannel
	 * @param callback
	 */
	public static void postBusCardRecharge(Context context, String interfaceAdress,
			BusRechargeInfo info, String payChannel, BaseJsonHttpResponseHandler<BusCardOrderPayInfo> callback) {
		// The card number and phone come from info, and payChannel is the only value passed
		// separately by the caller.
		RequestParams reqParams = new RequestParams();
		reqParams.put("cityCardNum", info.getCardNum());
		// The cost is multiplied by 100 before sending, so a cost of 12 goes out as an inputAmount
		// of 1200. The numeric type of the product follows the return type of getCost.
		reqParams.put("inputAmount", info.getCost() * 100);
		reqParams.put("mobileNum", info.getPhone());
		reqParams.put("payChannel", payChannel);
		postWithContext(context, interfaceAdress, reqParams, callback);

	}

	/**
	 * 提交结果报告
	 * @param context
	 * @param interfaceAdress
	 * @param acceptId
	 * @param resultOpinion
	 * @param appealStatus
	 * @param callback
	 */
	public static void postReportResult(Context context, String interfaceAdress,
			String acceptId, String resultOpinion, String appealStatus,
			BaseJsonHttpResponseHandler<ServerResultObj> callback) {
		RequestParams reqParams = new RequestParams();
		// Argument names and keys differ: acceptId is sent as memo, resultOpinion as result and
		// appealStatus as resultStatus.
		reqParams.put("memo", acceptId);
		reqParams.put("result", resultOpinion);
		reqParams.put("resultStatus", appealStatus);
		postWithContext(context, interfaceAdress, reqParams, callback);
	}


	/**
	 * 获取验证码
	 * @param context
	 * @param interfaceAdress
	 * @param callback
	 */
	public static void getValidationCode(Context context, String interfaceAdress,
			BaseJsonHttpResponseHandler<ValidationCodeObj> callback) {
		// A bodiless post tied to the Context.
		postWithContext(context, interfaceAdress, (RequestParams)null, callback);
	}

	/**
	 * 请求充值订单
	 * @param context
	 * @param params
	 * @param callback
	 */
	public static void getBusCardOrders(Context context, TrafficInfoRequestParameters params, BaseJsonHttpResponseHandler<BusCardOrderResult> callback) {
		RequestParams reqParams = new RequestParams();
		// Reads pageIndex and pageSize from a TrafficInfoRequestParameters but sends them as page
		// and rows, unlike getTrafficInfoList, which keeps the getter names.
		reqParams.put("page", params.getpageIndex());
		reqParams.put("rows", params.getpageSize());
		postWithContext(context, params.getInterfaceAddress(), reqParams, callback);
	}

	/**
	 * 发送验证手机
	 * @param context
	 * @param interfaceAdress
	 * @param Phone
	 * @param callback
	 */
	public static void postPhoneVerify(Context context, String interfaceAdress,
			String Phone, BaseJsonHttpResponseHandler<ServerResultObj> callback) {
		RequestParams reqParams = new RequestParams();
		// The phone is sent under inputPhone, the same key postVerifyCode pairs with inputCode.
		reqParams.put("inputPhone", Phone);
		postWithContext(context, interfaceAdress, reqParams, callback);
	}

	/**
	 * 提交验证码
	 * @param context
	 * @param interfaceAdress
	 * @param Phone
	 * @param authCode
	 * @param callback
	 */
	public static void postVerifyCode(Context context, String interfaceAdress,
			String Phone, String authCode, BaseJsonHttpResponseHandler<ServerResultObj> callback) {
		RequestParams reqParams = new RequestParams();
		// Pairs the code with the same inputPhone key that postPhoneVerify sends, so both steps
		// name the phone the same way.
		reqParams.put("inputCode", authCode);
		reqParams.put("inputPhone", Phone);
		postWithContext(context, interfaceAdress, reqParams, callback);
	}

	/**
	 * 获取订单详细
	 * @param context
	 * @param interfaceAdress
	 * @param orderId
	 * @param callback
	 */
	public static void getOrderDetail(Context context, String interfaceAdress,
			String orderId, BaseJsonHttpResponseHandler<ServerResultObj> callback) {
		RequestParams reqParams = new RequestParams();
		// orderId alone. getOrderStatus sends an identical body and differs only in the address
		// the caller passes.
		reqParams.put("orderId", orderId);
		postWithContext(context, interfaceAdress, reqParams, callback);
	}

	/**
	 * 订单物流状态查询
	 * @param context
	 * @param interfaceAdress
	 * @param orderId
	 * @param callback
	 */
	public static void getOrderStatus(Context context, String interfaceAdress,
			String orderId, BaseJsonHttpResponseHandler<ServerResultObj> callback) {

		RequestParams reqParams = new RequestParams();
		// Same body as getOrderDetail, posted with the Context.
		reqParams.put("orderId", orderId);
		postWithContext(context, interfaceAdress, reqParams, callback);
	}

}
