/*
 * Stand-in for the accessory extension library's HostApplicationInfo, which no reachable registry
 * serves: a registered host app, its control API version and its accessories.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

import java.util.List;

public class HostApplicationInfo {

    private final int mControlApiVersion;
    private final List<DeviceInfo> mDevices;

    public HostApplicationInfo(int controlApiVersion, List<DeviceInfo> devices) {
        mControlApiVersion = controlApiVersion;
        mDevices = devices;
    }

    public int getControlApiVersion() {
        return mControlApiVersion;
    }

    public List<DeviceInfo> getDevices() {
        return mDevices;
    }
}
