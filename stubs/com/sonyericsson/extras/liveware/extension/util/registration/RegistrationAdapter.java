/*
 * Stand-in for the accessory extension library's RegistrationAdapter, which no reachable registry
 * serves: it records each host's registration request in the extension's preferences and reads it
 * back as a HostApplicationInfo.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RegistrationAdapter {

    private static final String PREFERENCES = "registered_hosts";

    private RegistrationAdapter() {
    }

    /** Records a host's control API version and its accessory's displays, one size per index. */
    public static void addHostApplication(Context context, String hostAppPackageName, int controlApiVersion,
            int[] widths, int[] heights) {
        final StringBuilder displays = new StringBuilder();
        for (int i = 0; i < widths.length; i++) {
            displays.append(widths[i]).append('x').append(heights[i]).append(',');
        }
        preferences(context).edit().putInt(hostAppPackageName + ".api", controlApiVersion)
                .putString(hostAppPackageName + ".displays", displays.toString()).apply();
    }

    /** The host as it registered; a host that never registered has an accessory with no displays. */
    public static HostApplicationInfo getHostApplication(Context context, String hostAppPackageName) {
        final SharedPreferences preferences = preferences(context);
        final List<DisplayInfo> displays = new ArrayList<>();
        for (String size : preferences.getString(hostAppPackageName + ".displays", "").split(",")) {
            if (!size.isEmpty()) {
                final String[] widthHeight = size.split("x");
                displays.add(new DisplayInfo(Integer.parseInt(widthHeight[0]), Integer.parseInt(widthHeight[1])));
            }
        }
        return new HostApplicationInfo(preferences.getInt(hostAppPackageName + ".api", 0),
                Collections.singletonList(new DeviceInfo(displays)));
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }
}
