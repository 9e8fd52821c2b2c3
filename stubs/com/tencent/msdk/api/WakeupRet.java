package com.tencent.msdk.api;

/** Stand-in for Tencent MSDK: a wakeup notification. */
public class WakeupRet {}
