/*
 * Drives the accessory's control screen for finding the phone. It shows a call image while the
 * phone is silent and a mute image while it rings, and it turns a tap or a key release into a
 * start or stop request. mCall holds the ringing state and changes only through onCallExtension
 * and onMuteExtension, which CustomExtensionService calls on status changes. The constructor and
 * onResume broadcast a getinfo request so a ringing MainActivity can report back. Starting ringing
 * goes through startActivity, and stopping goes through a broadcast to MainActivity's receiver.
 */
package org.milevik.smartwatch.findphonefree;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.PowerManager;
import android.os.PowerManager.WakeLock;
import android.text.TextPaint;
import android.util.DisplayMetrics;

import com.sonyericsson.extras.liveware.extension.util.SmartWirelessHeadsetProUtil;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.control.ControlTouchEvent;

/**
 * This class handles the communication with the control i.e the accessory.
 * Shows a call or mute image on the accessory and starts or stops the ringing.
 */
public class CustomControlExtension extends ControlExtension {

	/**
	 * 16-bit bitmaps without alpha are enough because refreshImage paints the whole canvas black
	 * before drawing text.
	 */
	private static final Config BITMAP_CONFIG = Config.RGB_565;
	/**
	 * True while MainActivity reports ringing; it decides both the image shown and whether a tap
	 * stops or starts ringing.
	 */
	private boolean mCall = false;
	private final Context mContext;
	private final DeviceType mDeviceType;

	/**
	 * Creates the control
	 * 
	 * @param hostAppPackageName
	 *            Package name of host application.
	 * @param context
	 *            The context.
	 * @param deviceType
	 *            The type of the accessory.
	 */
	public CustomControlExtension(final String hostAppPackageName,
			final Context context, DeviceType deviceType) {
		super(context, hostAppPackageName);
		mContext = context;
		mDeviceType = deviceType;
		// Asks MainActivity for its state; its receiver is registered only while ringing and it
		// replies with INTENT_ONCALL_CHANGED set to true, so with no reply mCall stays false.
		mContext.sendBroadcast(new Intent(MainActivity.INTENT_ACTION).putExtra(
				MainActivity.EXTRA_ACTION, MainActivity.Action.getinfo.code));
	}

	/**
	 * Called by CustomExtensionService when ringing stops; the redraw switches the accessory back
	 * to the call image.
	 */
	void onMuteExtension() {
		mCall = false;
		refreshImage();
	}

	void onCallExtension() {
		mCall = true;
		refreshImage();
	}

	/**
	 * Width is compared on its own, so a width of one device paired with a height of another still
	 * passes this and isSupportHeight.
	 */
	public static boolean isSupportWidth(Context context, int width) {
		return width == context.getResources().getDimensionPixelSize(
				R.dimen.smart_watch_control_width)
				|| width == context.getResources().getDimensionPixelSize(
						R.dimen.smart_watch_2_control_width)
				|| width == context.getResources().getDimensionPixelSize(
						R.dimen.headset_pro_control_width);
	}

	/**
	 * Any type besides SMART_WATCH and SMART_WATCH2, which here means OTHER, gets the headset pro
	 * size; getWidthSize uses the same mapping.
	 */
	public static int getHeightSize(Context context, DeviceType deviceType) {
		final int result;
		switch (deviceType) {
		case SMART_WATCH:
			result = context.getResources().getDimensionPixelSize(
					R.dimen.smart_watch_control_height);
			break;
		case SMART_WATCH2:
			result = context.getResources().getDimensionPixelSize(
					R.dimen.smart_watch_2_control_height);
			break;
		default:
			result = context.getResources().getDimensionPixelSize(
					R.dimen.headset_pro_control_height);
		}
		return result;
	}

	public static int getWidthSize(Context context, DeviceType deviceType) {
		final int result;
		switch (deviceType) {
		case SMART_WATCH:
			result = context.getResources().getDimensionPixelSize(
					R.dimen.smart_watch_control_width);
			break;
		case SMART_WATCH2:
			result = context.getResources().getDimensionPixelSize(
					R.dimen.smart_watch_2_control_width);
			break;
		default:
			result = context.getResources().getDimensionPixelSize(
					R.dimen.headset_pro_control_width);
		}
		return result;
	}

	public static boolean isSupportHeight(Context context, int height) {
		return height == context.getResources().getDimensionPixelSize(
				R.dimen.smart_watch_control_height)
				|| height == context.getResources().getDimensionPixelSize(
						R.dimen.smart_watch_2_control_height)
				|| height == context.getResources().getDimensionPixelSize(
						R.dimen.headset_pro_control_height);
	}

	@Override
	public void onKey(int action, int keyCode, long timeStamp) {
		// key released (1) with key code 4
		if (action == 1 && keyCode == 4) {
			call();
		}
	}

	/**
	 * Acts on the last known state: while ringing it broadcasts the stop code, otherwise it wakes
	 * the screen and launches MainActivity with the start code.
	 */
	private void call() {
		if (mCall) {
			mContext.sendBroadcast(new Intent(MainActivity.INTENT_ACTION)
					.putExtra(MainActivity.EXTRA_ACTION,
							MainActivity.Action.stop.code));
		} else {
			final PowerManager pm = (PowerManager) mContext
					.getSystemService(Context.POWER_SERVICE);
			// ACQUIRE_CAUSES_WAKEUP turns the screen on at acquire, and ON_AFTER_RELEASE keeps it
			// on for a while after the immediate release.
			final WakeLock wakelock = pm.newWakeLock(
					PowerManager.FULL_WAKE_LOCK
							| PowerManager.ACQUIRE_CAUSES_WAKEUP
							| PowerManager.ON_AFTER_RELEASE,
					"Your App Tag");
			wakelock.acquire();
			wakelock.release();
			// FLAG_ACTIVITY_NEW_TASK is required because mContext is the service, not an activity.
			mContext.startActivity(new Intent(mContext.getApplicationContext(), MainActivity.class)
			.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra(MainActivity.EXTRA_ACTION,
					MainActivity.Action.start.code));
		}
	}

	@Override
	public void onTouch(ControlTouchEvent event) {
		// touch released
		if (event.getAction() == 2) {
			call();
		}
	}

	@Override
	public void onResume() {
		// Asks for the ringing state again; the image is drawn now from the current mCall and
		// redrawn if a reply arrives.
		mContext.sendBroadcast(new Intent(MainActivity.INTENT_ACTION).putExtra(
				MainActivity.EXTRA_ACTION, MainActivity.Action.getinfo.code));
		refreshImage();
	}

	private void refreshImage() {
		// OTHER devices get the call or mute string drawn as text on a generated bitmap, while the
		// watches show the matching drawable.
		if (mDeviceType == DeviceType.OTHER) {
			final int id;
			if (mCall) {
				id = R.string.mute;
			} else {
				id = R.string.call;
			}
			final Bitmap bitmap = Bitmap.createBitmap(getWidthSize(mContext, DeviceType.OTHER),
					getHeightSize(mContext, DeviceType.OTHER), BITMAP_CONFIG);
			bitmap.setDensity(DisplayMetrics.DENSITY_MEDIUM);
			final Canvas canvas = new Canvas(bitmap);
			canvas.drawColor(Color.BLACK);
			String value = mContext.getString(id);
			TextPaint textPaint = SmartWirelessHeadsetProUtil
					.createTextPaint(mContext);
			canvas.drawText(value, 0, value.length(), 0f,
					22f, textPaint);
			showBitmap(bitmap,0,0);
			
		} else {
			final int id;
			if (mCall) {
				id = R.drawable.mute;
			} else {
				id = R.drawable.call;
			}
			showImage(id);
		}
	}
}
