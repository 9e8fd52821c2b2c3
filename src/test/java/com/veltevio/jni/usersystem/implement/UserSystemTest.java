/*
 * Exercises the login bridge under Robolectric. Each test builds an activity, runs init through
 * UserSystemManager as a game would, and installs a callback that records each login it is told of
 * as "flag,openId,openKey". Results are fed in by calling OnLoginNotify on a separate
 * MsdkListener. The tests then check the shared PayParams, the recorded calls, the latest toast
 * and the log lines.
 */
package com.veltevio.jni.usersystem.implement;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowToast.*;

import android.app.Activity;
import com.tencent.msdk.api.*;
import com.veltevio.jni.usersystem.UserSystemManager;
import com.veltevio.jni.usersystem.implement.UserSystem.LoginType;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

/**
 * Runs the jobs of the login bridge through init, as a game does.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSystemTest {
	UserSystem userSystem;
	MsdkListener listener;
	List<String> calls = new ArrayList<>();

	@Before
	public void start() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// init runs before every test, so each test gets a new UserSystem, while LoginListener
		// keeps whichever callback was set last.
		UserSystemManager.sharedInstance().init(activity);
		userSystem = UserSystemManager.sharedInstance().getUserSystem();
		listener = new MsdkListener(activity);
		LoginListener.getInstance().setCallback((flag, openId, openKey, payParams) -> {
			// Checks that the listener hands over the very PayParams object that the manager's
			// UserSystem holds.
			assertSame(userSystem.getPayParams(), payParams);
			calls.add(flag + "," + openId + "," + openKey);
		});
	}

	/**
	 * Builds a result with open_id "oid" and one token of type 2, which the stub's getAccessToken
	 * returns as the access token "tok".
	 */
	void notify(int flag) {
		LoginRet ret = new LoginRet();
		ret.flag = flag;
		ret.open_id = "oid";
		TokenRet t = new TokenRet();
		t.type = 2;
		t.value = "tok";
		ret.token.add(t);
		listener.OnLoginNotify(ret);
	}

	String payParams() {
		PayParams p = userSystem.getPayParams();
		return String.join(" ", p.userId, p.userKey, p.payToken, p.sessionId, p.sessionType, p.openKey);
	}

	@Test
	public void startAndQqLogin() {
		// The stub's WGLogin answers at once with QQ's missing-app flag; that answer raises a
		// toast but adds nothing to calls, as the last check shows.
		userSystem.login(LoginType.LOGIN_TYPE_QQ);
		System.out.println("Toast: " + getTextOfLatestToast());
		assertEquals("尚未安装QQ，请先下载安装", getTextOfLatestToast());
		notify(0);
		// After a QQ login the fields come out as userId oid, userKey tok, payToken tok, sessionId
		// openid, sessionType kp_actoken and openKey tok.
		assertEquals("oid tok tok openid kp_actoken tok", payParams());
		assertEquals("[0,oid,tok]", calls.toString());
	}

	@Test
	public void weChatLogin() {
		userSystem.login(LoginType.LOGIN_TYPE_WX);
		assertEquals("尚未安装微信，请先下载安装", getTextOfLatestToast());
		notify(0);
		// After a WeChat login the session fields become hy_gameid and wc_actoken, and payToken is
		// the empty string, since String.join would print a null as "null".
		assertEquals("oid tok  hy_gameid wc_actoken tok", payParams());
		assertEquals("[0,oid,tok]", calls.toString());
	}

	@Test
	public void failuresReportedOnce() {
		for (int flag : new int[] {-2, 1002, 2004, 7}) {
			notify(flag);
		}
		// Each failure flag reaches the callback once, with openId and openKey as empty strings
		// rather than the result's "oid" and "tok".
		assertEquals("[-2,,, 1002,,, 2004,,, 7,,]", calls.toString());
		assertEquals("微信登陆失败!", getTextOfLatestToast());
	}

	@Test
	public void unsupportedAppsShownNotReported() {
		notify(1005);
		assertEquals("不支持此版本QQ登陆", getTextOfLatestToast());
		notify(2001);
		assertEquals("不支持此版本微信登陆!", getTextOfLatestToast());
		notify(1001);
		notify(2002);
		// Flags 1005 and 2001 each raise one toast, 1001 and 2002 raise none, and none of the four
		// reaches the callback.
		assertEquals(2, shownToastCount());
		assertEquals(0, calls.size());
	}

	@Test
	public void otherNotificationsLogged() {
		listener.OnWakeupNotify(null);
		listener.OnRelationNotify(null);
		assertNull(listener.OnCrashExtMessageNotify());
		// Each of the three notifications writes one log line under the tag that LogD uses.
		assertEquals(3, ShadowLog.getLogsForTag("UserSystem").size());
	}
}
