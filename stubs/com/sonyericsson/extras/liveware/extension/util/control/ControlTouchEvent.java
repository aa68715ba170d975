/*
 * Stand-in for the accessory extension library's touch event, which no reachable registry serves:
 * the action of a touch on the accessory's display (2 is a release).
 */
package com.sonyericsson.extras.liveware.extension.util.control;

public class ControlTouchEvent {

    private final int mAction;

    public ControlTouchEvent(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
