package com.tencent.msdk.api;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Tencent MSDK: a login's result; the token of type 2 is the access token. */
public class LoginRet {
	public int flag;
	public String desc, open_id, pf_key;
	public List<TokenRet> token = new ArrayList<>();

	public String getAccessToken() {
		for (TokenRet t : token) {
			if (t.type == 2) {
				return t.value;
			}
		}
		return "";
	}
}
