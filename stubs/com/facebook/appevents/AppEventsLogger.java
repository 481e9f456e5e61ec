// Stand-in for Facebook's AppEventsLogger: the analytics service is not rebuilt. It logs each
// event's name and every parameter.
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.TreeSet;

public class AppEventsLogger {
    private static final String TAG = "AppEventsLogger";

    public static void activateApp(Application application) {
        Log.i(TAG, "activateApp " + application.getPackageName());
    }

    public static AppEventsLogger newLogger(Context context) {
        Log.i(TAG, "newLogger");
        return new AppEventsLogger();
    }

    /**
     * This stub only writes one log line, with keys sorted; the real logger queues the event for
     * sending to Facebook.
     */
    public void logEvent(String eventName, Bundle parameters) {
        StringBuilder line = new StringBuilder("logEvent ").append(eventName);
        for (String key : new TreeSet<>(parameters.keySet())) {
            line.append(' ').append(key).append('=').append(parameters.get(key));
        }
        Log.i(TAG, line.toString());
    }
}
