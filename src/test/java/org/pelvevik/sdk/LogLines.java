package org.pelvevik.sdk;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** The messages logged under one tag, in order: how the tests read what the stand-ins were given. */
public class LogLines {
    public static List<String> of(String tag) {
        List<String> lines = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            lines.add(item.msg);
        }
        return lines;
    }
}
