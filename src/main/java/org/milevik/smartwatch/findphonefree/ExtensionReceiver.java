/*
 * Forwards every broadcast it gets to CustomExtensionService: a copy of the intent, keeping its
 * action and extras, is sent to the service's class and started.
 */
package org.milevik.smartwatch.findphonefree;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Hands MainActivity's INTENT_ONCALL_CHANGED broadcasts and the host app's intents on to
 * CustomExtensionService, which reads them in onStartCommand.
 */
public class ExtensionReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        context.startService(new Intent(intent).setClass(context, CustomExtensionService.class));
    }
}
