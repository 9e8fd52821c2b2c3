package com.tencent.msdk.api;

/** Stand-in for Tencent MSDK: one token of a login. */
public class TokenRet {
	public int type;
	public String value;
}
