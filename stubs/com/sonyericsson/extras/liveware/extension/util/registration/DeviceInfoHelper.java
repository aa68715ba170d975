/*
 * Stand-in for the accessory extension library's DeviceInfoHelper, which no reachable registry
 * serves: tells from a host's registration whether its accessory is the watch's second model.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

import android.content.Context;

public final class DeviceInfoHelper {

    /** The second model: control API 2 or later and a 220x176 px display. */
    private static final int SMART_WATCH_2_API_VERSION = 2;
    private static final int SMART_WATCH_2_WIDTH = 220;
    private static final int SMART_WATCH_2_HEIGHT = 176;

    private DeviceInfoHelper() {
    }

    public static boolean isSmartWatch2ApiAndScreenDetected(Context context, String hostAppPackageName) {
        final HostApplicationInfo host = RegistrationAdapter.getHostApplication(context, hostAppPackageName);
        if (host.getControlApiVersion() < SMART_WATCH_2_API_VERSION) {
            return false;
        }
        for (DeviceInfo device : host.getDevices()) {
            for (DisplayInfo display : device.getDisplays()) {
                if (display.sizeEquals(SMART_WATCH_2_WIDTH, SMART_WATCH_2_HEIGHT)) {
                    return true;
                }
            }
        }
        return false;
    }
}
