package com.welvitor.tct.server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import org.apache.http.Header;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TmpServerCheckTest {
	final List<String> answers = new ArrayList<>();

	String send(AsyncHttpClient client, String url, RequestParams p) throws Exception {
		final String[] out = new String[1];
		client.post(url, p, new TextHttpResponseHandler() {
			@Override public void onSuccess(int s, Header[] h, String body) { out[0] = s + " " + body; }
			@Override public void onFailure(int s, Header[] h, String body, Throwable t) { out[0] = "FAIL " + s + " " + body + " " + t; }
		});
		long end = System.currentTimeMillis() + 10000;
		while (out[0] == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
		System.out.println("CHECK " + url.replaceAll("http://127.0.0.1:\\d+", "") + " -> " + out[0]);
		return out[0];
	}

	@Test
	public void serverAnswersLoopj() throws Exception {
		String base = StandInServer.start();
		AsyncHttpClient client = new AsyncHttpClient();
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		RequestParams login = new RequestParams();
		login.put("loginName", "demo");
		login.put("password", "abc123");
		send(client, base + "api/login.json", login);
		RequestParams c = new RequestParams();
		c.put("busLineId", "L001"); c.put("strank", 2); c.put("flag", "1"); c.put("busStaName", "人民公园");
		send(client, base + "api/collect/saveBusSta.json", c);
		send(client, base + "/api/collect/findBusLine.json", new RequestParams("busLineId", "L001"));
		send(client, base + "api/BusInfoService/queryBusStations.json", new RequestParams("STATION_NAME", "广场"));
		File f = File.createTempFile("pic", ".jpg");
		try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[] {1, 2, 3, 4, 5}); }
		RequestParams up = new RequestParams();
		up.put("file0", f);
		up.put("tableName", "PISP_TRAFFIC_REPORT");
		client.addHeader("Content-Type", "application/octet-stream");
		String r = send(client, base + "api/upload/android.json", up);
		client.addHeader("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
		RequestParams rep = new RequestParams();
		rep.put("repText", "黑车拉客"); rep.put("appAtchId", "ATCH1,"); rep.put("email", "a@b.cn");
		send(client, base + "api/blackCarReport/addBlackCarReport.json", rep);
		final String[] got = new String[1];
		client.get(base.replace("127.0.0.1", "127.0.0.1") + "geosearch/v2/nearby?ak=&geotable_id=100002&location=121.136609,31.464691&radius=1000&q=&page_size=50", null, new TextHttpResponseHandler() {
			@Override public void onSuccess(int s, Header[] h, String body) { got[0] = body; }
			@Override public void onFailure(int s, Header[] h, String body, Throwable t) { got[0] = "FAIL " + t; }
		});
		long end = System.currentTimeMillis() + 10000;
		while (got[0] == null && System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
		System.out.println("CHECK nearby -> " + got[0]);
	}
}
