/*
 * Constant strings for the MSDK key and for the WeChat and QQ app id and app key pairs.
 */
package com.veltevio.jni.usersystem.implement;

public class DataConfig {

	public static final String MSDK_KEY = "YOUR_MSDK_KEY";
	
	//微信分配的appid 和 appkey
	public static final String WX_APP_ID = "YOUR_WX_APP_ID";
	
	public static final String WX_APP_KEY = "YOUR_WX_APP_KEY";

    //QQ APPid和AppKey
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_KEY = "YOUR_QQ_APP_KEY";
    
}
