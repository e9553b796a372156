/*
 * Keeps the signed-in user, the update details and one-shot UI flags in one private
 * SharedPreferences file, so every value outlives the process. The singleton has no fields of its
 * own: each getter reads the file and each setter commits at once, so every caller sees the latest
 * stored value. A getter returns a fixed default when its key was never written, and logout
 * removes only the user keys.
 */
package com.welvitor.tct;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 全局会话：登录用户、版本更新信息和各种一次性提示标志。
 * 全部保存在 SharedPreferences 中，应用重启后仍然有效。
 */
public class AppSession {

	/**
	 * Renaming this file or any KEY_ string below leaves values saved under the old name unread.
	 */
	private static final String PREFS_NAME = "tct_session";

	private static final String KEY_FIRST_LAUNCH = "firstLaunch";
	private static final String KEY_RADIUS = "radius";
	private static final String KEY_SHOW_DELETE_EXPLAIN = "showDeleteExplain";
	private static final String KEY_FIRST_REMIND_TIP = "firstRemindTip";

	private static final String KEY_USER_ID = "userId";
	private static final String KEY_USER_NAME = "userName";
	private static final String KEY_NICKNAME = "nickname";
	private static final String KEY_PHONE = "phone";
	private static final String KEY_EMAIL = "email";
	private static final String KEY_TOKEN = "token";

	private static final String KEY_UPDATE_APPS = "updateApps";
	private static final String KEY_UPDATE_CONTENT = "updateContent";
	private static final String KEY_DOWNLOAD_URL = "downloadUrl";
	private static final String KEY_UPDATE_PROMPT = "updatePrompt";
	private static final String KEY_UPDATE_INTERVAL = "updateInterval";

	/**
	 * 周边站点默认搜索半径（米）
	 */
	private static final int DEFAULT_RADIUS = 1000;

	private static AppSession instance;

	private AppSession() {
	}

	/**
	 * synchronized so that two threads calling it first at the same time cannot create two
	 * instances.
	 */
	public static synchronized AppSession getInstance() {
		if (instance == null) {
			instance = new AppSession();
		}
		return instance;
	}

	/**
	 * 每次都从当前的 Application 取，不缓存 Context
	 */
	private SharedPreferences prefs() {
		return YCTApplication.getContext().getSharedPreferences(PREFS_NAME,
				Context.MODE_PRIVATE);
	}

	/**
	 * null when the key was never written or has been removed.
	 */
	private String getString(String key) {
		return prefs().getString(key, null);
	}

	// ---------------- 标志 ----------------

	public boolean isFirstLaunch() {
		// true until setFirstLaunch(false) is stored.
		return prefs().getBoolean(KEY_FIRST_LAUNCH, true);
	}

	public void setFirstLaunch(boolean firstLaunch) {
		// commit writes to disk on the calling thread before it returns; its success result is
		// ignored.
		prefs().edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).commit();
	}

	public int getRadius() {
		// 1000 m until setRadius stores another value.
		return prefs().getInt(KEY_RADIUS, DEFAULT_RADIUS);
	}

	public void setRadius(int radius) {
		prefs().edit().putInt(KEY_RADIUS, radius).commit();
	}

	public boolean isShowDeleteExplain() {
		// Defaults to true like the other one-shot flags, so the explanation keeps showing until
		// it is turned off.
		return prefs().getBoolean(KEY_SHOW_DELETE_EXPLAIN, true);
	}

	public void setShowDeleteExplain(boolean show) {
		prefs().edit().putBoolean(KEY_SHOW_DELETE_EXPLAIN, show).commit();
	}

	public boolean isFirstRemindTip() {
		return prefs().getBoolean(KEY_FIRST_REMIND_TIP, true);
	}

	public void setFirstRemindTip(boolean first) {
		prefs().edit().putBoolean(KEY_FIRST_REMIND_TIP, first).commit();
	}

	// ---------------- 登录用户 ----------------

	/**
	 * 登录成功后保存用户信息
	 */
	public void login(String userId, String userName, String nickname,
			String phone, String email, String token) {
		// One editor and one commit, so all six values change together; a null argument removes
		// its key, because putString(key, null) does that.
		prefs().edit().putString(KEY_USER_ID, userId)
				.putString(KEY_USER_NAME, userName)
				.putString(KEY_NICKNAME, nickname)
				.putString(KEY_PHONE, phone)
				.putString(KEY_EMAIL, email)
				.putString(KEY_TOKEN, token).commit();
	}

	/**
	 * 注销：清除用户信息
	 */
	public void logout() {
		// Flags, radius and update info stay in place.
		prefs().edit().remove(KEY_USER_ID).remove(KEY_USER_NAME)
				.remove(KEY_NICKNAME).remove(KEY_PHONE).remove(KEY_EMAIL)
				.remove(KEY_TOKEN).commit();
	}

	/**
	 * 用户 ID，未登录时为 null
	 */
	public String getUserId() {
		return getString(KEY_USER_ID);
	}

	/**
	 * 登录名，未登录时为 null
	 */
	public String getUserName() {
		return getString(KEY_USER_NAME);
	}

	public String getNickname() {
		return getString(KEY_NICKNAME);
	}

	/**
	 * 显示名：有昵称用昵称，否则用登录名
	 */
	public String getDisplayName() {
		String nickname = getNickname();
		// Example: nickname "" with userName "u1" gives "u1", and a null nickname also falls back
		// to the login name.
		if (nickname != null && nickname.length() > 0) {
			return nickname;
		}
		return getUserName();
	}

	/**
	 * 手机号，没有时为空串，不会为 null
	 */
	public String getPhone() {
		String phone = getString(KEY_PHONE);
		return phone == null ? "" : phone;
	}

	public void setPhone(String phone) {
		// Passing null removes the key, after which getPhone returns "".
		prefs().edit().putString(KEY_PHONE, phone).commit();
	}

	public String getEmail() {
		return getString(KEY_EMAIL);
	}

	public void setEmail(String email) {
		prefs().edit().putString(KEY_EMAIL, email).commit();
	}

	/**
	 * 登录令牌，未登录时为 null
	 */
	public String getToken() {
		return getString(KEY_TOKEN);
	}

	// ---------------- 版本更新 ----------------

	/**
	 * 保存服务器返回的更新信息
	 *
	 * @param updateApps 有更新的应用编号
	 * @param updateContent 更新内容
	 * @param downloadUrl 安装包地址
	 */
	public void setUpdateInfo(String[] updateApps, String updateContent,
			String downloadUrl) {
		// Joins the ids with commas, so {"3","7"} becomes "3,7"; a null array is stored as "".
		StringBuilder apps = new StringBuilder();
		if (updateApps != null) {
			for (int i = 0; i < updateApps.length; i++) {
				if (i > 0) {
					apps.append(',');
				}
				apps.append(updateApps[i]);
			}
		}
		// A single commit keeps the ids, the text and the download address consistent with one
		// another.
		prefs().edit().putString(KEY_UPDATE_APPS, apps.toString())
				.putString(KEY_UPDATE_CONTENT, updateContent)
				.putString(KEY_DOWNLOAD_URL, downloadUrl).commit();
	}

	/**
	 * 有更新的应用编号，没有时为空数组
	 */
	public String[] getUpdateApps() {
		String apps = getString(KEY_UPDATE_APPS);
		// Covers both a value that was never saved and one saved as "", for example after a null
		// array.
		if (apps == null || apps.length() == 0) {
			return new String[0];
		}
		// "3,7" splits back into {"3","7"}.
		return apps.split(",");
	}

	public String getUpdateContent() {
		return getString(KEY_UPDATE_CONTENT);
	}

	public String getDownloadUrl() {
		return getString(KEY_DOWNLOAD_URL);
	}

	/**
	 * 是否继续提示更新
	 */
	public boolean isUpdatePrompt() {
		// true until setUpdatePrompt(false) is stored.
		return prefs().getBoolean(KEY_UPDATE_PROMPT, true);
	}

	public void setUpdatePrompt(boolean prompt) {
		prefs().edit().putBoolean(KEY_UPDATE_PROMPT, prompt).commit();
	}

	/**
	 * 再次提示更新的间隔（毫秒），0 为不定时提示
	 */
	public int getUpdateInterval() {
		// 0 when never set.
		return prefs().getInt(KEY_UPDATE_INTERVAL, 0);
	}

	public void setUpdateInterval(int interval) {
		prefs().edit().putInt(KEY_UPDATE_INTERVAL, interval).commit();
	}
}
