package com.tencent.msdk.api;

import com.tencent.msdk.remote.api.RelationRet;

/** Stand-in for Tencent MSDK: what MSDK tells the game. */
public interface WGPlatformObserver {
	void OnLoginNotify(LoginRet loginRet);

	void OnWakeupNotify(WakeupRet wakeupRet);

	String OnCrashExtMessageNotify();

	void OnRelationNotify(RelationRet relationRet);
}
