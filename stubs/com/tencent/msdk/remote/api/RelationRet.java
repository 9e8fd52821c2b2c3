package com.tencent.msdk.remote.api;

/** Stand-in for Tencent MSDK: a relation notification. */
public class RelationRet {}
