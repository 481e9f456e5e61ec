/*
 * Sends Java calls to a Unity object: startFromCSharp stores the object's path, and CallCSharpFunc
 * then passes it to UnitySendMessage.
 */
package org.pelvevik.sdk.tools;

import com.unity3d.player.UnityPlayer;

public class SdkHelperCSharp extends SdkHelper {
	public void startFromCSharp(String objPath) {
		mObjPath = objPath;
	}
	
	public void CallCSharpFunc(String funcName, String msg) {
		sfCallCSharpFunc(mObjPath, funcName, msg);
	}
	
	public static void sfCallCSharpFunc(String objPath, String funcName, String msg) {
		// Skips the send when the path or name is null or empty, as happens before startFromCSharp
		// runs. A null msg is sent as an empty string.
		if (objPath != null && !objPath.isEmpty() && funcName != null && !funcName.isEmpty()) {
			UnityPlayer.UnitySendMessage(objPath, funcName, msg == null ? "" : msg);
		}
	}
	
	protected String mObjPath;
}
