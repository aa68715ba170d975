/*
 * Stand-in for the accessory extension library's ExtensionService, which no reachable registry
 * serves: a small working replacement written from the app's calls. It plays the library's part of
 * the host app's protocol: it records a host's registration request and answers it with the
 * extension's registration, starts a control for the host and hands the host's key, touch and stop
 * intents to that control.
 */
package com.sonyericsson.extras.liveware.extension.util;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlTouchEvent;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationAdapter;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

import java.util.HashMap;
import java.util.Map;

public abstract class ExtensionService extends Service {

    /** Intents from the host app to the extension; each names the host in EXTRA_HOST_PACKAGE. */
    public static final String ACTION_REGISTER = "com.sonyericsson.extras.liveware.extension.util.REGISTER";
    public static final String ACTION_CONTROL_START = "com.sonyericsson.extras.liveware.extension.util.CONTROL_START";
    public static final String ACTION_CONTROL_KEY = "com.sonyericsson.extras.liveware.extension.util.CONTROL_KEY";
    public static final String ACTION_CONTROL_TOUCH = "com.sonyericsson.extras.liveware.extension.util.CONTROL_TOUCH";
    public static final String ACTION_CONTROL_STOP = "com.sonyericsson.extras.liveware.extension.util.CONTROL_STOP";

    /** Intents from the extension to the host app. */
    public static final String ACTION_REGISTRATION = "com.sonyericsson.extras.liveware.extension.util.REGISTRATION";
    public static final String ACTION_SHOW = "com.sonyericsson.extras.liveware.extension.util.SHOW";

    public static final String EXTRA_HOST_PACKAGE = "host_package";
    /** Registration request: the host's control API version and its displays' sizes. */
    public static final String EXTRA_API_VERSION = "api_version";
    public static final String EXTRA_WIDTHS = "widths";
    public static final String EXTRA_HEIGHTS = "heights";
    /** Key and touch events: the event's action, the key code and the time. */
    public static final String EXTRA_ACTION = "action";
    public static final String EXTRA_KEY_CODE = "key_code";
    public static final String EXTRA_TIME = "time";
    /** Registration answer: the extension key, its name and, per display, whether it is supported. */
    public static final String EXTRA_KEY = "key";
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_SUPPORTED = "supported";
    /** Shown image: a resource URI, or a bitmap with its position. */
    public static final String EXTRA_IMAGE_URI = "image_uri";
    public static final String EXTRA_BITMAP = "bitmap";
    public static final String EXTRA_X = "x";
    public static final String EXTRA_Y = "y";

    private final String mExtensionKey;
    private final Map<String, ControlExtension> mControls = new HashMap<>();

    protected ExtensionService(String extensionKey) {
        mExtensionKey = extensionKey;
    }

    protected abstract RegistrationInformation getRegistrationInformation();

    /** Whether the system should restart this service when it is killed. */
    protected abstract boolean keepRunningWhenConnected();

    public abstract ControlExtension createControlExtension(String hostAppPackageName);

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        final String action = intent == null ? null : intent.getAction();
        final String host = action == null ? null : intent.getStringExtra(EXTRA_HOST_PACKAGE);
        final ControlExtension control = mControls.get(host);
        if (ACTION_REGISTER.equals(action)) {
            register(host, intent.getIntExtra(EXTRA_API_VERSION, 0),
                    intent.getIntArrayExtra(EXTRA_WIDTHS), intent.getIntArrayExtra(EXTRA_HEIGHTS));
        } else if (ACTION_CONTROL_START.equals(action)) {
            final ControlExtension started = createControlExtension(host);
            mControls.put(host, started);
            started.onResume();
        } else if (control != null && ACTION_CONTROL_KEY.equals(action)) {
            control.onKey(intent.getIntExtra(EXTRA_ACTION, -1), intent.getIntExtra(EXTRA_KEY_CODE, -1),
                    intent.getLongExtra(EXTRA_TIME, 0));
        } else if (control != null && ACTION_CONTROL_TOUCH.equals(action)) {
            control.onTouch(new ControlTouchEvent(intent.getIntExtra(EXTRA_ACTION, -1)));
        } else if (ACTION_CONTROL_STOP.equals(action)) {
            mControls.remove(host);
        }
        return keepRunningWhenConnected() ? START_STICKY : START_NOT_STICKY;
    }

    private void register(String host, int apiVersion, int[] widths, int[] heights) {
        RegistrationAdapter.addHostApplication(this, host, apiVersion, widths, heights);
        final RegistrationInformation information = getRegistrationInformation();
        final boolean[] supported = new boolean[widths.length];
        for (int i = 0; i < widths.length; i++) {
            supported[i] = information.isDisplaySizeSupported(widths[i], heights[i]);
        }
        sendBroadcast(new Intent(ACTION_REGISTRATION).setPackage(host)
                .putExtra(EXTRA_KEY, mExtensionKey)
                .putExtra(EXTRA_NAME, information.getName())
                .putExtra(EXTRA_SUPPORTED, supported));
    }
}
