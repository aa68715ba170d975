/*
 * Drives the app inside Robolectric as a host app, its accessory and Android would. Host intents
 * are broadcast to the app under the PACKAGE name. handOn then delivers what the app started, one
 * item per frame: service intents go straight to the one CustomExtensionService built here, and
 * activity intents go to the live MainActivity or a new one. The app's answers are read back from
 * the recorded broadcasts, and ringing from the last MediaPlayer created. Anything the app starts
 * stays undelivered until send or handOn runs.
 */
package org.milevik.smartwatch.findphonefree;

import static com.sonyericsson.extras.liveware.extension.util.ExtensionService.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.os.Looper;

import java.lang.reflect.Field;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Plays the host app with its accessory, the phone's part (a default ringtone, a ring volume of 3)
 * and Android's part of handing the services and activities that the app starts on to them. The
 * start example and the tests run the app through it.
 */
final class Host {
    /**
     * Host name put into every intent sent; last keeps only the broadcasts that the app addressed
     * back to this package.
     */
    static final String PACKAGE = "com.example.accessoryhost";

    final Application app = RuntimeEnvironment.getApplication();
    final AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
    /**
     * Created once, and handOn hands it each started service intent itself, so its per-host
     * controls last across all sends of one Host.
     */
    final CustomExtensionService service = Robolectric.buildService(CustomExtensionService.class).create().get();
    ActivityController<MainActivity> activity;
    private ShadowMediaPlayer mPlayer;

    Host() {
        // Gives the default ringtone URI a 3000 ms length and no preparation delay, so a
        // ShadowMediaPlayer set to it can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app,
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)), new ShadowMediaPlayer.MediaInfo(3000, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> mPlayer = shadow);
        audio.setStreamVolume(AudioManager.STREAM_RING, 3, 0);
        // Frames run only as the clock moves, a frame each hand-on: else MainActivity's endless animation loop
        // never lets the looper idle.
        ShadowChoreographer.setPaused(true);
    }

    /** The host's registration request, displays given as "WIDTHxHEIGHT"; returns the answer. */
    Intent register(int apiVersion, String... displays) {
        final int[] widths = new int[displays.length];
        final int[] heights = new int[displays.length];
        // "128x36" gives width 128 and height 36 at the same index; a size without an 'x' throws.
        for (int i = 0; i < displays.length; i++) {
            final String[] size = displays[i].split("x");
            widths[i] = Integer.parseInt(size[0]);
            heights[i] = Integer.parseInt(size[1]);
        }
        send(new Intent(ACTION_REGISTER).putExtra(EXTRA_API_VERSION, apiVersion)
                .putExtra(EXTRA_WIDTHS, widths).putExtra(EXTRA_HEIGHTS, heights));
        // Null if the service broadcast no registration to PACKAGE.
        return last(ACTION_REGISTRATION);
    }

    /** The host registers its accessory's displays, then opens a control for it. */
    void open(int apiVersion, String... displays) {
        register(apiVersion, displays);
        send(new Intent(ACTION_CONTROL_START));
    }

    /** A touch release on the accessory. */
    void press() {
        send(new Intent(ACTION_CONTROL_TOUCH).putExtra(EXTRA_ACTION, 2));
    }

    /** Broadcasts a host intent to the app, then hands on all that follows from it. */
    void send(Intent intent) {
        // Addressing the app's own package keeps the broadcast to its receivers; the host name is
        // what the service keys its controls by.
        app.sendBroadcast(intent.setPackage(app.getPackageName()).putExtra(EXTRA_HOST_PACKAGE, PACKAGE));
        handOn();
    }

    /** Android's part: started services and activities reach theirs, a finishing activity ends. */
    void handOn() {
        while (true) {
            // Moves the clock by one frame delay and runs what is due, so each pass advances the
            // paused animation one frame.
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            Intent intent;
            if ((intent = shadowOf(app).getNextStartedService()) != null) {
                service.onStartCommand(intent, 0, 0);
            } else if ((intent = shadowOf(app).getNextStartedActivity()) != null && alive()) {
                activity.newIntent(intent);
            } else if (intent != null) {
                activity = Robolectric.buildActivity(MainActivity.class, intent).setup();
            } else if (alive() && activity.get().isFinishing()) {
                activity.pause().stop().destroy();
            } else {
                return;
            }
        }
    }

    /** The accessory kind of the service's control, a private choice that nothing else shows. */
    DeviceType kind() throws ReflectiveOperationException {
        // Renaming either private field makes this throw NoSuchFieldException.
        final Field control = CustomExtensionService.class.getDeclaredField("mExtension");
        final Field kind = CustomControlExtension.class.getDeclaredField("mDeviceType");
        control.setAccessible(true);
        kind.setAccessible(true);
        return (DeviceType) kind.get(control.get(service));
    }

    boolean alive() {
        return activity != null && !activity.get().isDestroyed();
    }

    boolean ringing() {
        // False when no player was created, or when the last one has left STARTED.
        return mPlayer != null && mPlayer.getState() == ShadowMediaPlayer.State.STARTED;
    }

    /** What the accessory shows: the drawable's URI, or the bitmap's lit rows, a '#' a lit pixel. */
    String shown() {
        final Intent show = last(ACTION_SHOW);
        if (show.hasExtra(EXTRA_IMAGE_URI)) {
            return show.getStringExtra(EXTRA_IMAGE_URI);
        }
        final Bitmap bitmap = show.getParcelableExtra(EXTRA_BITMAP);
        final StringBuilder text = new StringBuilder(bitmap.getWidth() + "x" + bitmap.getHeight() + " bitmap");
        for (int y = 0; y < bitmap.getHeight(); y++) {
            final StringBuilder row = new StringBuilder("\n" + y + "\t");
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // A pixel counts as lit when its luminance is above 0.3.
                row.append(Color.luminance(bitmap.getPixel(x, y)) > 0.3f ? '#' : ' ');
            }
            // Every row begins with a newline, its number and a tab, so a '#' is never at index 0
            // and > 0 means the row has one; unlit rows are dropped, and row 5 lit at x 2 to 4
            // reads as newline, 5, tab, two spaces, ###.
            if (row.indexOf("#") > 0) {
                text.append(row.toString().stripTrailing());
            }
        }
        return text.toString();
    }

    Intent last(String action) {
        Intent last = null;
        for (Intent intent : shadowOf(app).getBroadcastIntents()) {
            if (action.equals(intent.getAction()) && PACKAGE.equals(intent.getPackage())) {
                last = intent;
            }
        }
        return last;
    }
}
