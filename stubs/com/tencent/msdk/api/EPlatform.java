package com.tencent.msdk.api;

/** Stand-in for Tencent MSDK: the platforms to log in with. */
public enum EPlatform { QQ, WeChat }
