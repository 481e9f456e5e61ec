// Stand-in for Unity's UnityPlayer: the engine is not rebuilt. It only logs what the plug-in sends
// to the game's C# side.
package com.unity3d.player;

import android.util.Log;

public class UnityPlayer {
    public static void UnitySendMessage(String objectPath, String method, String message) {
        Log.i("UnityPlayer", "UnitySendMessage " + objectPath + "." + method + "(" + message + ")");
    }
}
