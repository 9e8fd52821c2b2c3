package com.tencent.msdk.api;

import android.app.Activity;

/** Stand-in for Tencent MSDK on a device without QQ or WeChat: a login gets the missing app's flag. */
public class WGPlatform {
	private static WGPlatformObserver observer;

	public static void Initialized(Activity activity, MsdkBaseInfo info) {
	}

	public static void WGSetObserver(WGPlatformObserver platformObserver) {
		observer = platformObserver;
	}

	/**
	 * Fakes a missing-app answer at once; MSDK really starts that app's login.
	 */
	public static void WGLogin(EPlatform platform) {
		LoginRet ret = new LoginRet();
		ret.flag = platform == EPlatform.QQ ? 1004 : 2000;
		observer.OnLoginNotify(ret);
	}
}
