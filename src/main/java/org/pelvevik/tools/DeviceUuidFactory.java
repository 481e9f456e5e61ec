package org.pelvevik.tools;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * One UUID per device: made on the first call and kept in SharedPreferences, so every later call
 * and every later launch reads the same one back.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id.xml";
    private static final String PREFS_DEVICE_ID = "device_id";

    public static DeviceUuidFactory getInstance(Context context) {
        return new DeviceUuidFactory(context);
    }

    private final UUID uuid;

    private DeviceUuidFactory(Context context) {
        SharedPreferences prefs = context.getApplicationContext()
                .getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
        String id = prefs.getString(PREFS_DEVICE_ID, null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString(PREFS_DEVICE_ID, id).apply();
        }
        uuid = UUID.fromString(id);
    }

    public UUID getDeviceUuid() {
        return uuid;
    }
}
