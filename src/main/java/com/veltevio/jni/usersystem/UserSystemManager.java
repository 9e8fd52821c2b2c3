/*
 * Keeps one process-wide UserSystem behind a static singleton; getUserSystem returns null until
 * init runs, and each init builds a new UserSystem, so MSDK is set up again.
 */
package com.veltevio.jni.usersystem;

import android.app.Activity;

import com.veltevio.jni.usersystem.implement.UserSystem;

/** Holds the game's UserSystem, created when the game's activity calls init. */
public class UserSystemManager {
	private static final UserSystemManager instance = new UserSystemManager();
	private UserSystem userSystem;

	public static UserSystemManager sharedInstance() {
		return instance;
	}

	public void init(Activity activity) {
		userSystem = new UserSystem(activity);
	}

	public UserSystem getUserSystem() {
		return userSystem;
	}
}
