// Stand-in for the Appsee analytics SDK: the analytics service is not rebuilt. It logs the call.
package com.appsee;

import android.util.Log;

public class Appsee {
    public static void start() {
        Log.i("Appsee", "start");
    }
}
