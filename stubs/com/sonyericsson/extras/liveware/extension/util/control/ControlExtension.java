/*
 * Stand-in for the accessory extension library's ControlExtension, which no reachable registry
 * serves: the control of one host's accessory. ExtensionService hands it the host's events, and it
 * sends the host the image to show.
 */
package com.sonyericsson.extras.liveware.extension.util.control;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;

public abstract class ControlExtension {

    private final Context mContext;
    private final String mHostAppPackageName;

    public ControlExtension(Context context, String hostAppPackageName) {
        mContext = context;
        mHostAppPackageName = hostAppPackageName;
    }

    public void onResume() {
    }

    public void onKey(int action, int keyCode, long timeStamp) {
    }

    public void onTouch(ControlTouchEvent event) {
    }

    /** Sends the host the drawable resource to show, as an android.resource URI. */
    protected void showImage(int resourceId) {
        final Resources resources = mContext.getResources();
        sendToHost(new Intent(ExtensionService.ACTION_SHOW).putExtra(ExtensionService.EXTRA_IMAGE_URI,
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + mContext.getPackageName() + "/"
                        + resources.getResourceTypeName(resourceId) + "/"
                        + resources.getResourceEntryName(resourceId)));
    }

    /** Sends the host a bitmap to show at x, y. */
    protected void showBitmap(Bitmap bitmap, int x, int y) {
        sendToHost(new Intent(ExtensionService.ACTION_SHOW).putExtra(ExtensionService.EXTRA_BITMAP, bitmap)
                .putExtra(ExtensionService.EXTRA_X, x).putExtra(ExtensionService.EXTRA_Y, y));
    }

    private void sendToHost(Intent intent) {
        mContext.sendBroadcast(intent.setPackage(mHostAppPackageName));
    }
}
