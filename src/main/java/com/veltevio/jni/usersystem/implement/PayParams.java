/*
 * Mutable holder; each UserSystem keeps one for life, and its fields are filled in place.
 */
package com.veltevio.jni.usersystem.implement;

/** The credentials of the last login, for the game's payments. */
public class PayParams {
	public String userId, userKey, payToken, sessionId, sessionType, openKey;
}
