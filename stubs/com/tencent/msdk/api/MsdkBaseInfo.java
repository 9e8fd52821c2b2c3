package com.tencent.msdk.api;

/** Stand-in for Tencent MSDK: the keys MSDK is started with. */
public class MsdkBaseInfo {
	public String msdkKey, qqAppId, qqAppKey, wxAppId, wxAppKey;
}
