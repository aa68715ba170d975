/*
 * Stand-in for the accessory extension library's DisplayInfo, which no reachable registry serves:
 * the size of one display of a host's accessory.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

public class DisplayInfo {

    private final int mWidth;
    private final int mHeight;

    public DisplayInfo(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public boolean sizeEquals(int width, int height) {
        return mWidth == width && mHeight == height;
    }
}
