/*
 * Relays login results to the game through one process-wide instance holding a single callback;
 * setCallback replaces any earlier one, and callback passes its four arguments on unchanged.
 */
package com.veltevio.jni.usersystem.implement;

/**
 * Hands each login result on to the callback that the game sets.
 */
public class LoginListener {
	/** What the game is told of each login. */
	public interface Callback {
		void onLogin(int flag, String openId, String openKey, PayParams payParams);
	}

	private static final LoginListener instance = new LoginListener();
	private Callback gameCallback;

	public static LoginListener getInstance() {
		return instance;
	}

	public void setCallback(Callback callback) {
		gameCallback = callback;
	}

	/**
	 * setCallback must have run first, since gameCallback starts out null.
	 */
	public void callback(int flag, String openId, String openKey, PayParams payParams) {
		gameCallback.onLogin(flag, openId, openKey, payParams);
	}
}
