/*
 * Application subclass that stores itself in a static field on creation. It picks the server
 * environment and applies an optional system-property override before HttpUtil.init, then sets up
 * the image loader, the map SDK, the location client and the push agent. getInstance and
 * getContext return null until onCreate has run.
 */
package com.welvitor.tct;

import android.app.Application;
import android.content.Context;

import com.baidu.mapapi.SDKInitializer;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.umeng.message.PushAgent;
import com.welvitor.tct.config.AppConfig;
import com.welvitor.tct.map.MapManager;
import com.welvitor.tct.push.MyPushIntentService;
import com.welvitor.tct.util.http.HttpUtil;

/**
 * The application: chooses the server environment before any request is built and gives the
 * rest of the app its context.
 */
public class YCTApplication extends Application {
	/**
	 * System property with a base URL such as http://127.0.0.1:8080/. When present, the app server,
	 * the WeChat server and the map nearby search all go to that server instead.
	 */
	public static final String SERVER_PROPERTY = "tct.server";

	private static YCTApplication instance;

	public static YCTApplication getInstance() {
		return instance;
	}

	public static Context getContext() {
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// Assigned first, so the static getContext returns this for anything called during the
		// rest of onCreate.
		instance = this;
		// HttpUtil copies AppConfig.serverUrl when its class loads, so the environment is chosen
		// before HttpUtil is first used.
		AppConfig.switchEnvironment("official");
		String server = System.getProperty(SERVER_PROPERTY);
		if (server != null && server.length() > 0) {
			if (!server.endsWith("/")) {
				server = server + "/";
			}
			// The override is written after switchEnvironment, so it takes precedence over the
			// official values.
			AppConfig.serverUrl = server;
			AppConfig.wxServerUrl = server;
			AppConfig.BAIDU_NEARBY_URL = server + "geosearch/v2/nearby?";
		}
		HttpUtil.init(this);
		// Images of the news and recharge-point screens are loaded through universal-image-loader.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
		// The map screens need the map SDK set up before their first MapView.
		SDKInitializer.initialize(this);
		// One location client for the whole app; the map screens start and stop it.
		MapManager.initLocation(this);
		// Push messages are handed to MyPushIntentService, which stores them for the message box.
		PushAgent pushAgent = PushAgent.getInstance(this);
		pushAgent.enable();
		pushAgent.setPushIntentServiceClass(MyPushIntentService.class);
	}
}
