/*
 * Sets up MSDK with the app keys from DataConfig and registers an MsdkListener for its
 * notifications, once per instance. login records the chosen type and asks MSDK for a QQ or WeChat
 * login. getLoginType and getPayParams expose that state to the code that handles the results.
 */
package com.veltevio.jni.usersystem.implement;

import android.app.Activity;
import android.util.Log;

import com.tencent.msdk.api.EPlatform;
import com.tencent.msdk.api.MsdkBaseInfo;
import com.tencent.msdk.api.WGPlatform;

/**
 * Starts MSDK with DataConfig's keys, asks it for QQ and WeChat logins and keeps the pay parameters.
 */
public class UserSystem {
	public enum LoginType { LOGIN_TYPE_QQ, LOGIN_TYPE_WX }

	/**
	 * Final and never replaced, so every caller of getPayParams shares this one object for the
	 * UserSystem's life.
	 */
	private final PayParams payParams = new PayParams();
	/**
	 * Null until the first login call.
	 */
	private LoginType loginType;

	public UserSystem(Activity activity) {
		MsdkBaseInfo info = new MsdkBaseInfo();
		info.msdkKey = DataConfig.MSDK_KEY;
		info.qqAppId = DataConfig.QQ_APP_ID;
		info.qqAppKey = DataConfig.QQ_APP_KEY;
		info.wxAppId = DataConfig.WX_APP_ID;
		info.wxAppKey = DataConfig.WX_APP_KEY;
		WGPlatform.Initialized(activity, info);
		WGPlatform.WGSetObserver(new MsdkListener(activity));
	}

	public static void LogD(String msg) {
		Log.d("UserSystem", msg);
	}

	public void login(LoginType type) {
		// Stored before WGLogin so that getLoginType already returns it if the result arrives
		// during that call, as it does with the test stub.
		loginType = type;
		// Any value but LOGIN_TYPE_QQ, null included, asks for a WeChat login.
		WGPlatform.WGLogin(type == LoginType.LOGIN_TYPE_QQ ? EPlatform.QQ : EPlatform.WeChat);
	}

	public LoginType getLoginType() {
		return loginType;
	}

	public PayParams getPayParams() {
		return payParams;
	}
}
