/*
 * Stand-in for the accessory extension library's DeviceInfo, which no reachable registry serves:
 * one accessory of a host and its displays.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

import java.util.List;

public class DeviceInfo {

    private final List<DisplayInfo> mDisplays;

    public DeviceInfo(List<DisplayInfo> displays) {
        mDisplays = displays;
    }

    public List<DisplayInfo> getDisplays() {
        return mDisplays;
    }
}
