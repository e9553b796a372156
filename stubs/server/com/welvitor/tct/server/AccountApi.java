package com.welvitor.tct.server;

import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Accounts: register (with an SMS code), log in (sets the session cookie later calls are known by),
 * third-party log in, user edits, password reset with an e-mail code, SMS codes. Users live in
 * memory; seed/system.json holds one ready user.
 */
final class AccountApi {
	static final String SESSION_COOKIE = "JSESSIONID";

	static final class User {
		String id;
		String loginName;
		String password;
		String email;
		String tel;
		String nickName;
		String oauthId;

		JsonObject json(String token) {
			return Json.o("pubUserId", id, "userId", id, "loginName", loginName, "userName", loginName,
					"nickName", nickName != null ? nickName : loginName, "email", email, "TEL", tel, "phone", tel,
					"token", token);
		}
	}

	private static final Map<String, User> USERS = new ConcurrentHashMap<String, User>();
	private static final Map<String, String> SESSIONS = new ConcurrentHashMap<String, String>();
	/** Codes sent, by phone number or e-mail address (the stand-in's outbox). */
	private static final Map<String, String> CODES = new ConcurrentHashMap<String, String>();
	private static final Random RANDOM = new Random();
	private static int nextId = 1;

	private AccountApi() {
	}

	static void register() {
		for (JsonObject u : Json.list(Json.seed("system"), "users")) {
			User user = new User();
			user.id = Json.s(u, "id");
			user.loginName = Json.s(u, "loginName");
			user.password = Json.s(u, "password");
			user.email = Json.s(u, "email");
			user.tel = Json.s(u, "tel");
			user.nickName = Json.s(u, "nickName");
			USERS.put(user.id, user);
		}
		StandInServer.route("api/CityCardController/createRandomCode.json", AccountApi::smsCode);
		StandInServer.route("api/addUser.json", AccountApi::addUser);
		StandInServer.route("api/login.json", AccountApi::login);
		StandInServer.route("api/oauthLogin.json", AccountApi::oauthLogin);
		StandInServer.route("api/editUser4TC.json", AccountApi::editUser);
		StandInServer.route("api/sendValidationCode.json", AccountApi::emailCode);
		StandInServer.route("api/resetUserPwd.json", AccountApi::resetPassword);
	}

	static User byId(String id) {
		return id == null ? null : USERS.get(id);
	}

	static User bySession(String sessionId) {
		String id = SESSIONS.get(sessionId);
		return id == null ? null : USERS.get(id);
	}

	static String lastCode(String to) {
		return to == null ? null : CODES.get(to);
	}

	private static User find(String name) {
		if (name != null)
			for (User u : USERS.values())
				if (name.equals(u.loginName) || name.equals(u.tel) || name.equalsIgnoreCase(String.valueOf(u.email)))
					return u;
		return null;
	}

	/** The app sends the password encoded; a seed user's plain password also matches its MD5 hex. */
	private static boolean passwordMatches(User u, String sent) {
		return sent != null && (sent.equals(u.password) || sent.equalsIgnoreCase(md5(u.password)));
	}

	private static String md5(String s) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
			return String.format("%032x", new BigInteger(1, d));
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

	private static synchronized String newCode(String to) {
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		CODES.put(to, code);
		return code;
	}

	private static Object smsCode(Call c) {
		String phone = c.p("inputPhone");
		if (phone == null || !phone.matches("1\\d{10}"))
			return Json.fail("请输入正确的手机号码");
		newCode(phone);
		return Json.ok("验证码已发送至" + phone);
	}

	private static synchronized Object addUser(Call c) {
		String name = c.p("loginName");
		String password = c.p("password");
		String tel = c.p("TEL");
		if (name == null || password == null)
			return Json.fail("用户名和密码不能为空");
		if (tel == null || !tel.matches("1\\d{10}"))
			return Json.fail("请输入正确的手机号码");
		if (find(name) != null || find(tel) != null)
			return Json.fail("用户名或手机号已被注册");
		String code = c.p("inputCode");
		if (code == null || !code.equals(CODES.get(tel)))
			return Json.fail("验证码错误");
		CODES.remove(tel);
		User u = new User();
		u.id = String.format("U%04d", 100 + nextId++);
		u.loginName = name;
		u.password = password;
		u.email = c.p("email");
		u.tel = tel;
		USERS.put(u.id, u);
		return Json.ok("注册成功");
	}

	private static Object login(Call c) {
		User u = find(c.p("loginName"));
		if (u == null || !passwordMatches(u, c.p("password")))
			return Json.fail("用户名或密码错误");
		return startSession(c, u);
	}

	private static synchronized Object oauthLogin(Call c) {
		String oauthId = c.p("oauthId");
		if (oauthId == null)
			return Json.fail("授权信息无效");
		User u = null;
		for (User x : USERS.values())
			if (oauthId.equals(x.oauthId))
				u = x;
		if (u == null) {
			u = new User();
			u.id = String.format("U%04d", 100 + nextId++);
			u.oauthId = oauthId;
			u.loginName = "oauth_" + oauthId;
			u.nickName = "第三方用户";
			USERS.put(u.id, u);
		}
		return startSession(c, u);
	}

	private static Object startSession(Call c, User u) {
		String session = UUID.randomUUID().toString().replace("-", "");
		SESSIONS.put(session, u.id);
		c.setCookie(SESSION_COOKIE, session);
		return Json.put(Json.ok("登录成功"), "result", u.json(session));
	}

	private static synchronized Object editUser(Call c) {
		User u = c.user();
		if (u == null)
			return Json.needLogin();
		String newPassword = c.p("passwordNew");
		if (newPassword != null && !passwordMatches(u, c.p("passwordOld")))
			return Json.fail("原密码错误");
		String tel = c.p("TEL");
		if (tel != null && !tel.equals(u.tel)) {
			if (!tel.matches("1\\d{10}"))
				return Json.fail("请输入正确的手机号码");
			String code = c.p("inputCode");
			if (code == null || !code.equals(CODES.get(tel)))
				return Json.fail("验证码错误");
			CODES.remove(tel);
			u.tel = tel;
		}
		if (c.p("email") != null)
			u.email = c.p("email");
		if (newPassword != null)
			u.password = newPassword;
		return Json.put(Json.ok("修改成功"), "result", u.json(null));
	}

	private static Object emailCode(Call c) {
		String email = c.p("email");
		User u = find(email);
		if (email == null || u == null || !email.equalsIgnoreCase(u.email))
			return Json.fail("该邮箱未注册");
		String code = newCode(email);
		return Json.put(Json.ok("验证码已发送到您的邮箱"), "randomCode", code, "pubUserId", u.id);
	}

	private static synchronized Object resetPassword(Call c) {
		String email = c.p("email");
		String password = c.p("password");
		User u = find(email);
		if (u == null || email == null || !email.equalsIgnoreCase(u.email))
			return Json.fail("该邮箱未注册");
		if (password == null)
			return Json.fail("新密码不能为空");
		if (CODES.remove(email) == null)
			return Json.fail("请先获取邮箱验证码");
		u.password = password;
		return Json.ok("密码重置成功，请使用新密码登录");
	}
}
