/*
 * Checks the rules that the jobs rest on: which accessory kind a host's displays and API give, how
 * each display size is judged, what the headset bitmap shows, which events count as a press, and
 * what leaving and coming back to the ringing screen do. Repeated opens in one test replace the
 * control for the same host name.
 */
package org.milevik.smartwatch.findphonefree;

import static com.sonyericsson.extras.liveware.extension.util.ExtensionService.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules and branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    private final Host host = new Host();

    private DeviceType open(int apiVersion, String... displays) throws ReflectiveOperationException {
        host.open(apiVersion, displays);
        return host.kind();
    }

    @Test
    public void controlKindIsTheSecondModelFirstThenTheFirstDisplayOfAKnownSize() throws Exception {
        // API 2 with a 220x176 display anywhere gives the second model, even after a 128x128.
        assertEquals(DeviceType.SMART_WATCH2, open(2, "128x128", "220x176"));
        // Under API 1 the unknown 100x100 is skipped, and the 128x128 after it decides.
        assertEquals(DeviceType.SMART_WATCH, open(1, "100x100", "128x128", "128x36"));
        assertEquals(DeviceType.OTHER, open(1, "128x36", "128x128"));
        // Under API 1, 220x176 is not a first-model size, so the 128x128 behind it decides; alone,
        // it gets the refusal below.
        assertEquals(DeviceType.SMART_WATCH, open(1, "220x176", "128x128"));
        try {
            open(1, "220x176");
            fail();
        } catch (IllegalArgumentException refused) {
            assertEquals("No control for: " + Host.PACKAGE, refused.getMessage());
        }
    }

    @Test
    public void widthAndHeightAreEachCheckedAgainstAllThreeSizes() {
        // 220 is a known width and 36 a known height, so 220x36 passes though no display has both;
        // 100 is no known width or height, so the last two fail.
        final Intent answer = host.register(1, "220x36", "128x176", "100x128", "128x100");
        assertArrayEquals(new boolean[] {true, true, false, false}, answer.getBooleanArrayExtra(EXTRA_SUPPORTED));
    }

    @Test
    public void headsetShowsTheWordsDrawnIntoAHeadsetSizedBitmap() throws Exception {
        host.open(1, "128x36");
        final Bitmap quiet = host.last(ACTION_SHOW).getParcelableExtra(EXTRA_BITMAP);
        final String call = host.shown();
        host.press();
        final String mute = host.shown();
        assertEquals(128, quiet.getWidth());
        assertEquals(36, quiet.getHeight());
        assertTrue(call.contains("#"));
        assertTrue(mute.contains("#"));
        assertNotEquals(call, mute);
        // The call text must leave rows 24 to 35 of the 36-row bitmap dark.
        for (int y = 24; y < 36; y++) {
            assertFalse(call.contains("\n" + y + "\t"));
        }
    }

    @Test
    public void onlyAKeyReleaseOfKeyFourOrATouchReleasePresses() throws Exception {
        host.open(1, "128x128");
        // A key press (action 0) of key 4, a release of key 5 and a touch press (action 0) must
        // all start nothing.
        host.send(new Intent(ACTION_CONTROL_KEY).putExtra(EXTRA_ACTION, 0).putExtra(EXTRA_KEY_CODE, 4));
        host.send(new Intent(ACTION_CONTROL_KEY).putExtra(EXTRA_ACTION, 1).putExtra(EXTRA_KEY_CODE, 5));
        host.send(new Intent(ACTION_CONTROL_TOUCH).putExtra(EXTRA_ACTION, 0));
        assertNull(host.activity);
        host.send(new Intent(ACTION_CONTROL_KEY).putExtra(EXTRA_ACTION, 1).putExtra(EXTRA_KEY_CODE, 4));
        assertTrue(host.ringing());
    }

    @Test
    public void leavingPutsTheUsersVolumeBackAndRestartRingsAgain() throws Exception {
        host.open(1, "128x128");
        host.press();
        host.activity.pause().stop();
        host.handOn();
        assertEquals(3, host.audio.getStreamVolume(AudioManager.STREAM_RING));
        assertFalse(host.ringing());
        assertTrue(host.shown().endsWith("/drawable/call"));
        // Ringing again goes through Android's remote ringtone player, which Robolectric has not: the accessory
        // and the volume tell that onRestart started it.
        host.activity.restart().start().resume();
        host.handOn();
        // 7 rather than the user's 3 shows that the loud volume was set again.
        assertEquals(7, host.audio.getStreamVolume(AudioManager.STREAM_RING));
        assertTrue(host.shown().endsWith("/drawable/mute"));
    }
}
