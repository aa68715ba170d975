/*
 * Checks one job of the app per test through Host: registering, choosing the control, ringing the
 * phone loud on a press, silencing it by a second press or a tap, and the ringing screen's views.
 * Each test gets a fresh Host, so its service, player and ring volume start over.
 */
package org.milevik.smartwatch.findphonefree;

import static com.sonyericsson.extras.liveware.extension.util.ExtensionService.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.media.AudioManager;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AnimationSet;
import android.widget.ImageView;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowPowerManager;

/** One test a job of the app, run as the start example runs it. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Host host = new Host();

    @Test
    public void registersWithTheHost() {
        // The test expects 128x128 to be accepted and 100x100 refused, in the order they were
        // sent.
        final Intent answer = host.register(1, "128x128", "100x100");
        assertEquals(CustomExtensionService.EXTENSION_KEY, answer.getStringExtra(EXTRA_KEY));
        assertEquals(host.app.getString(R.string.app_name), answer.getStringExtra(EXTRA_NAME));
        assertArrayEquals(new boolean[] {true, false}, answer.getBooleanArrayExtra(EXTRA_SUPPORTED));
    }

    @Test
    public void opensAControlForTheSecondModel() throws ReflectiveOperationException {
        host.open(2, "220x176");
        assertEquals(DeviceType.SMART_WATCH2, host.kind());
    }

    @Test
    public void showsThatTheRingingPhoneRingsWhenTheControlOpens() {
        // MainActivity is started with the start action before any control exists, so the phone
        // already rings when open runs.
        host.activity = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra(MainActivity.EXTRA_ACTION, MainActivity.Action.start.code)).setup();
        // Delivers what the activity's start set off before the host opens its control.
        host.handOn();
        host.open(1, "128x128");
        assertTrue(host.shown().endsWith("/drawable/mute"));
    }

    @Test
    public void pressRingsTheLostPhoneLoud() {
        host.open(1, "128x128");
        assertTrue(host.shown().endsWith("/drawable/call"));
        host.press();
        assertTrue(host.ringing());
        assertEquals(host.audio.getStreamMaxVolume(AudioManager.STREAM_RING),
                host.audio.getStreamVolume(AudioManager.STREAM_RING));
        // A wake lock must have been taken for the ringing.
        assertNotNull(ShadowPowerManager.getLatestWakeLock());
        final int flags = host.activity.get().getWindow().getAttributes().flags;
        // Only the two flags are masked out, so other window flags that the activity sets don't
        // affect the check.
        assertEquals(LayoutParams.FLAG_SHOW_WHEN_LOCKED | LayoutParams.FLAG_KEEP_SCREEN_ON,
                flags & (LayoutParams.FLAG_SHOW_WHEN_LOCKED | LayoutParams.FLAG_KEEP_SCREEN_ON));
        assertTrue(host.shown().endsWith("/drawable/mute"));
    }

    @Test
    public void secondPressSilencesIt() {
        host.open(1, "128x128");
        host.press();
        host.press();
        assertTrue(host.activity.get().isDestroyed());
        assertFalse(host.ringing());
        // 3 is the volume that Host set, so the loud volume was undone.
        assertEquals(3, host.audio.getStreamVolume(AudioManager.STREAM_RING));
        assertTrue(host.shown().endsWith("/drawable/call"));
    }

    @Test
    public void tapOnTheCentreImageSilencesIt() {
        host.open(1, "128x128");
        host.press();
        host.activity.get().findViewById(R.id.imageCenter).performClick();
        // The click's effects reach the service and the activity only through handOn.
        host.handOn();
        assertFalse(host.ringing());
        assertTrue(host.shown().endsWith("/drawable/call"));
    }

    @Test
    public void ringingScreenTurnsItsImagesAndHasItsMenu() {
        host.open(1, "128x128");
        host.press();
        final MainActivity activity = host.activity.get();
        assertTrue(activity.findViewById(R.id.imageCenter) instanceof ImageView);
        assertTrue(activity.findViewById(R.id.imageLeft).getAnimation() instanceof AnimationSet);
        assertTrue(activity.findViewById(R.id.imageRight).getAnimation() instanceof AnimationSet);
        assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
    }
}
