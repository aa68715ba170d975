/*
 * Prints, step by step, what a host sees when it registers the extension for one display, opens a
 * control and presses twice, all through one Host. The ring volume is printed at the start and
 * after each press, so the run shows it raised and then put back.
 */
package org.milevik.smartwatch.findphonefree;

import static com.sonyericsson.extras.liveware.extension.util.ExtensionService.*;

import android.content.Intent;
import android.media.AudioManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: a host app registers the extension, opens a control for its accessory (display
 * -Ddisplay=WIDTHxHEIGHT, control API -Dapi=N; the watch, 128x128 and API 1, by default), and the
 * accessory is pressed twice. Run by the README's start command, not by the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void run() throws ReflectiveOperationException {
        final String display = System.getProperty("display", "128x128");
        // A non-numeric -Dapi throws here; a display without an 'x' throws in register.
        final int api = Integer.parseInt(System.getProperty("api", "1"));
        final Host host = new Host();
        System.out.println("Phone: default ringtone, ring volume " + ringVolume(host));

        final Intent registration = host.register(api, display);
        System.out.println("Registration for a " + display + " display (API " + api + "): key "
                + registration.getStringExtra(EXTRA_KEY) + ", name " + registration.getStringExtra(EXTRA_NAME)
                + ", supported " + Arrays.toString(registration.getBooleanArrayExtra(EXTRA_SUPPORTED)));

        // A display and API with no control, such as 220x176 under API 1, throw
        // IllegalArgumentException out of send, and the run ends after the message.
        try {
            host.send(new Intent(ACTION_CONTROL_START));
        } catch (IllegalArgumentException refused) {
            System.out.println("Control refused: " + refused.getMessage());
            return;
        }
        System.out.println("Control opened for: " + host.kind());
        System.out.println("Accessory shows: " + host.shown());

        host.press();
        System.out.println("Press: MainActivity started, ringtone playing " + host.ringing()
                + ", ring volume " + ringVolume(host));
        System.out.println("Accessory shows: " + host.shown());

        host.press();
        System.out.println("Second press: MainActivity finished " + host.activity.get().isFinishing()
                + ", ringtone playing " + host.ringing() + ", ring volume " + ringVolume(host));
        System.out.println("Accessory shows: " + host.shown());
    }

    private static String ringVolume(Host host) {
        // Printed as the current ring volume, then "of", then the stream's maximum.
        return host.audio.getStreamVolume(AudioManager.STREAM_RING) + " of "
                + host.audio.getStreamMaxVolume(AudioManager.STREAM_RING);
    }
}
