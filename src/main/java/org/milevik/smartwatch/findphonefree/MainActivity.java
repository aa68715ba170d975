/*
 * Full-screen alarm that plays the default ringtone at maximum ring volume until the center image
 * is tapped or a stop request arrives. While ringing it keeps a receiver registered for
 * INTENT_ACTION, whose Action codes are handled by onNewIntent, and it broadcasts
 * INTENT_ONCALL_CHANGED so the accessory shows the ringing state. startRingtone runs on create, on
 * restart and on start requests. onStop undoes it, so leaving the screen stops the sound, tells
 * the control, and releases the receiver and the screen-on flag. The ad banner follows the
 * activity's pause, resume and destroy.
 */
package org.milevik.smartwatch.findphonefree;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewTreeObserver;
import android.view.ViewTreeObserver.OnGlobalLayoutListener;
import android.view.WindowManager.LayoutParams;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public final class MainActivity extends Activity {
	/**
	 * Codes travel as int extras under EXTRA_ACTION; stop is 0, which is also what Bundle.getInt
	 * returns for a missing key.
	 */
	enum Action {
		stop(0), start(1), getinfo(2);
		Action(int code) {
			this.code = code;
		}

		final int code;
	}

	private Uri mRingtoneUri;
	private Ringtone mRingtone;
	/**
	 * Ring volume saved in onResume and put back in onPause.
	 */
	private int mOriginalVolume;
	/**
	 * True from a startRingtone that began playback until the next onStop; it keeps playback and
	 * the status broadcast from starting twice.
	 */
	private boolean mCall = false;
	private ActivityReceiver mReceiver;
	private AudioManager mAudioManager;
	static final String INTENT_ACTION = "org.milevik.smartwatch.findphonefree.action";
	static final String EXTRA_ACTION = "action";
	
	private AdView adView;

	
	 /** Called when leaving the activity */
    @Override
    protected void onPause() {
      super.onPause();
      adView.pause();
		mAudioManager.setStreamVolume(AudioManager.STREAM_RING, mOriginalVolume, 0);
    }

    /** Called when returning to the activity */
    @Override
    protected void onResume() {
      super.onResume();
      adView.resume();
      
      mAudioManager = (AudioManager) this
				.getSystemService(Context.AUDIO_SERVICE);
		// Saves the ring volume before forcing the maximum, so onPause can restore it; this runs
		// on every resume.
		mOriginalVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_RING);
		final int maxVolume = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
		mAudioManager.setStreamVolume(AudioManager.STREAM_RING, maxVolume, 0);
    }

    /** Called before the activity is destroyed */
    @Override
    protected void onDestroy() {
      super.onDestroy();
      // Destroy the AdView.
      adView.destroy();
    }
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Create an ad.
	    adView = (AdView)this.findViewById(R.id.adView);
	 
	    // Create an ad request.
	    AdRequest adRequest = new AdRequest.Builder().build();
	 
	    // Start loading the ad in the background.
	    adView.loadAd(adRequest);

		mRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE);
		final View v = findViewById(R.id.layout);
		final ViewTreeObserver viewTreeObserver = v.getViewTreeObserver();
		// View positions are known only after layout, so the animations are built in this
		// callback; the listener stays attached, so each layout pass builds and sets them again.
		viewTreeObserver.addOnGlobalLayoutListener(new OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				final ImageView imageLeft = (ImageView) MainActivity.this.findViewById(R.id.imageLeft);
				final ImageView imageRight = (ImageView) MainActivity.this.findViewById(R.id.imageRight);
				final TranslateAnimation animationLeft = new TranslateAnimation(0, -100, 0, 0);
				final TranslateAnimation animationRight = new TranslateAnimation(0, 100, 0, 0);
				final AlphaAnimation fadeInLeft = new AlphaAnimation(0, 1);
				final AlphaAnimation fadeInRight = new AlphaAnimation(0, 1);
				final AlphaAnimation fadeOutLeft = new AlphaAnimation(1, 0);
				final AlphaAnimation fadeOutRight = new AlphaAnimation(1, 0);
				final ImageView imageCenter = (ImageView) MainActivity.this.findViewById(R.id.imageCenter);
				imageCenter.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						MainActivity.this.finish();
					}
				});
				// Horizontal middle of the center image in parent coordinates; subtracting a side
				// image's left edge gives a pivot in that image's own coordinates. For example, a
				// center of 200 and a left edge of 50 give a pivot 150 pixels into the image, so
				// the side images swing around the middle of the center image.
				final int center = (imageCenter.getLeft() + imageCenter.getRight()) / 2;
				final RotateAnimation rotateAnimationLeft = new RotateAnimation(0f, 360f, center - imageLeft.getLeft() , imageLeft.getHeight() / 2);
				final RotateAnimation rotateAnimationRight = new RotateAnimation(0f, 360f, center - imageRight.getLeft() , imageRight.getHeight() / 2);
				// One cycle fades in over 0 to 500 ms and fades out from 500 to 1500 ms, while the
				// rotation and the 100-pixel slide each run 1500 ms, so all parts end together.
				final int rotateDuration = 1500;
				final int fadeInDuration = 500;
				final int fadeOutDuration = 1000;
				animationLeft.setDuration(rotateDuration);
				animationRight.setDuration(rotateDuration);
				fadeInLeft.setDuration(fadeInDuration);
				fadeInRight.setDuration(fadeInDuration);
				fadeOutLeft.setDuration(fadeOutDuration);
				fadeOutRight.setDuration(fadeOutDuration);
				rotateAnimationLeft.setDuration(rotateDuration);
				rotateAnimationRight.setDuration(rotateDuration);
				fadeInLeft.setFillAfter(true);
				fadeOutLeft.setFillAfter(true);
				fadeOutLeft.setStartOffset(fadeInDuration);
				fadeOutRight.setStartOffset(fadeInDuration);
				// False lets each child keep its own interpolator.
				final AnimationSet left = new AnimationSet(false);
				final AnimationSet right = new AnimationSet(false);
				left.addAnimation(rotateAnimationLeft);
				right.addAnimation(rotateAnimationRight);
				left.addAnimation(animationLeft);
				left.addAnimation(fadeInLeft);
				left.addAnimation(fadeOutLeft);
				right.addAnimation(animationRight);
				right.addAnimation(fadeInRight);
				right.addAnimation(fadeOutRight);
				left.setFillAfter(true);
				right.setFillAfter(true);
				imageLeft.setAnimation(left);
				imageRight.setAnimation(right);
				// restart both animations whenever the left one finishes
				left.setAnimationListener(new AnimationListener() {

					@Override
					public void onAnimationStart(Animation animation) {
						imageLeft.setAlpha(1f);
					}

					@Override
					public void onAnimationEnd(Animation animation) {
						// Alpha is cleared at the end and set back to 1 at the next start, so the
						// view shows only while a cycle runs.
						imageLeft.setAlpha(0f);
						imageLeft.startAnimation(left);
						imageRight.startAnimation(right);
					}

					@Override
					public void onAnimationRepeat(Animation animation) {}
				});
			}
		});
		// Lets the activity appear over the lock screen when the accessory launches it.
		getWindow().addFlags(
				LayoutParams.FLAG_DISMISS_KEYGUARD
						| LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		readyRingtone();
		startRingtone();
	}

	/**
	 * Playback, the status broadcast and a new receiver happen only when not already ringing, but
	 * the receiver registration and the screen-on flag run on every call.
	 */
	private void startRingtone() {
		if (!mCall) {
			sendBroadcast(new Intent(CustomExtensionService.INTENT_ONCALL_CHANGED)
					.putExtra(CustomExtensionService.EXTRA_ISCALL, true));
			mRingtone.play();
			mReceiver = new ActivityReceiver();
			mCall = true;
		}
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction(MainActivity.INTENT_ACTION);
		registerReceiver(mReceiver,intentFilter);
		getWindow().addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onRestart()
	 */
	@Override
	protected void onRestart() {
		super.onRestart();
		startRingtone();
	}

	private void readyRingtone() {
		if (null == mRingtone) {
			mRingtone = RingtoneManager.getRingtone(getApplicationContext(),
					mRingtoneUri);
		}
	}

	/* (non-Javadoc)
	 * @see android.app.Activity#onNewIntent(android.content.Intent)
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// A missing EXTRA_ACTION reads as 0, the stop code, so such a bundle finishes the
		// activity; any code other than stop and getinfo starts ringing.
		Bundle b = intent.getExtras();
		if (null != b) {
			int code = b.getInt(EXTRA_ACTION);
			if (code == Action.stop.code) {
				finish();
			} else if (code == Action.getinfo.code) {
				// Answers the control's getinfo request with the ringing state set to true.
				sendBroadcast(new Intent(CustomExtensionService.INTENT_ONCALL_CHANGED)
				.putExtra(CustomExtensionService.EXTRA_ISCALL, true));
			} else {
				startRingtone();
			}
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Stopping the activity ends ringing, so onRestart must start it again through
		// startRingtone.
		mRingtone.stop();
		mCall = false;
		sendBroadcast(new Intent(CustomExtensionService.INTENT_ONCALL_CHANGED)
				.putExtra(CustomExtensionService.EXTRA_ISCALL, false));
		// unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
		// and that case is ignored.
		try{
		unregisterReceiver(mReceiver);
		}catch(IllegalArgumentException e){}
		getWindow().clearFlags(LayoutParams.FLAG_KEEP_SCREEN_ON);
	}

	/**
	 * Registered while ringing: handles the code of each INTENT_ACTION broadcast as onNewIntent does.
	 */
	private final class ActivityReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			onNewIntent(intent);
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
}
