/*
 * Receives MSDK platform callbacks and turns login results into LoginListener callbacks. It fills
 * the pay parameters of the UserSystem taken from UserSystemManager. On success, the open id and
 * tokens are written into those pay params before LoginListener is called, so the listener sees
 * them filled. Some failure flags show a toast on the Activity's UI thread instead of, or besides,
 * a callback. Wakeup, crash-message and relation callbacks only log.
 */
package com.veltevio.jni.usersystem.implement;

import android.app.Activity;
import android.widget.Toast;

import com.veltevio.jni.usersystem.UserSystemManager;
import com.tencent.msdk.api.LoginRet;
import com.tencent.msdk.api.WGPlatformObserver;
import com.tencent.msdk.api.WakeupRet;
import com.tencent.msdk.remote.api.RelationRet;

public class MsdkListener implements WGPlatformObserver {
	/**
	 * Used only to show toasts; runOnUiThread runs them on this Activity's UI thread whichever
	 * thread delivers the callback.
	 */
	Activity mActivity;
    
	public MsdkListener(Activity activity) {
		mActivity = activity;
	}
	
	@Override
	public void OnLoginNotify(LoginRet loginRet) {
		
		UserSystem.LogD("OnLoginNotify: "+loginRet.flag+ "  " + loginRet.desc);
		
		UserSystem userSystem = UserSystemManager.sharedInstance()
				.getUserSystem();		
		
		UserSystem.LogD("loginRet: "+ loginRet);
		
		// Flag 0 reports the open id and access token. Flags 1002, 2004, -2 and any unlisted flag
		// report empty strings. The other listed flags never reach LoginListener.
		switch(loginRet.flag) {
			case -2:
				UserSystem.LogD("login fail " + loginRet.desc);
				LoginListener.getInstance().callback(loginRet.flag,"","",userSystem.getPayParams());
				break;
			default:
				LoginListener.getInstance().callback(loginRet.flag,"","",userSystem.getPayParams());
				break;

			// Success fills the shared pay params per login type, then reports the open id and
			// access token.
			case 0: {
				UserSystem.LogD("login success!!!" + loginRet.desc);
				
				String openId = loginRet.open_id;
				userSystem.getPayParams().userId = openId;

				UserSystem.LogD("pf_key: " + loginRet.pf_key);
				
				// Any login type other than QQ takes the WeChat branch below.
				if (userSystem.getLoginType() == UserSystem.LoginType.LOGIN_TYPE_QQ) {

					// If no token has type 2, userKey and payToken keep whatever values they held
					// before.
					for (int i = 0; i < loginRet.token.size(); i++) {

						// token type 2 carries the QQ access token
						if (loginRet.token.get(i).type == 2) {
							userSystem.getPayParams().userKey = loginRet.token.get(i).value;
							userSystem.getPayParams().payToken = loginRet.token.get(i).value;
							UserSystem.LogD("userKey: " + userSystem.getPayParams().userKey);
							break;
						}
					}
					
					// Session id and type differ per platform: QQ sets "openid"/"kp_actoken",
					// WeChat sets "hy_gameid"/"wc_actoken".
					userSystem.getPayParams().sessionId="openid";
					userSystem.getPayParams().sessionType ="kp_actoken";
					

				} else {
					userSystem.getPayParams().userKey = loginRet.getAccessToken();
					UserSystem.LogD("weixin login success: " + userSystem.getPayParams().userKey);
					
					userSystem.getPayParams().sessionId="hy_gameid";
					userSystem.getPayParams().sessionType ="wc_actoken";
					userSystem.getPayParams().payToken = "";
					
				}
				
				// Both branches report the access token as openKey, so on WeChat userKey and
				// openKey end up equal.
				String openKey = loginRet.getAccessToken();
				userSystem.getPayParams().openKey = openKey;
				
				LoginListener.getInstance().callback(loginRet.flag, openId, openKey, userSystem.getPayParams());
			}
			break;

			// Neither a toast nor a LoginListener callback follows these flags.
			case 1001:
			case 2002:
				break;

			case 1002:
				UserSystem.LogD("login fail " + loginRet.desc);
				LoginListener.getInstance().callback(loginRet.flag, "", "", userSystem.getPayParams());
				break;

			// Flags 1004, 1005, 2000 and 2001 only show a toast; LoginListener is not called.
			case 1004:
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(mActivity, "尚未安装QQ，请先下载安装", Toast.LENGTH_LONG).show();
					}
				});
				break;

			case 1005:
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(mActivity, "不支持此版本QQ登陆", Toast.LENGTH_LONG).show();
					}
				});
				break;

			case 2000:
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(mActivity, "尚未安装微信，请先下载安装", Toast.LENGTH_LONG).show();
					}
				});
				break;

			case 2001:
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(mActivity, "不支持此版本微信登陆!", Toast.LENGTH_LONG).show();
					}
				});
				break;

			// Unlike the other toast cases, 2004 also reports the failure to LoginListener.
			case 2004:
				mActivity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(mActivity, "微信登陆失败!", Toast.LENGTH_LONG).show();
					}
				});
				UserSystem.LogD("login fail " + loginRet.desc);
				LoginListener.getInstance().callback(loginRet.flag, "", "", userSystem.getPayParams());
				break;
		}

	
	}

	@Override
	public void OnWakeupNotify(WakeupRet wakeupRet) {
		UserSystem.LogD("OnWakeupNotify");
	}

	/**
	 * Returning null adds no extra text to crash reports.
	 */
	@Override
	public String OnCrashExtMessageNotify() {
		UserSystem.LogD("OnCrashExtMessageNotify");
		return null;
	}

	@Override
	public void OnRelationNotify(RelationRet relationRet) {
		UserSystem.LogD("OnRelationNotify");
	}
	
}
