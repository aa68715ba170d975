/*
 * Stand-in for the accessory extension library's headset helper, which no reachable registry
 * serves: the paint for text on the headset's 128x36 display.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;

public final class SmartWirelessHeadsetProUtil {

    /** Text height in px that fits the headset's 36 px high display. */
    private static final float TEXT_SIZE = 18;

    private SmartWirelessHeadsetProUtil() {
    }

    public static TextPaint createTextPaint(Context context) {
        final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(TEXT_SIZE);
        return paint;
    }
}
