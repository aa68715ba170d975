/*
 * Registers the extension and creates a control for each host application, choosing a device type
 * from the screens the host reports. The most recently created control is kept in mExtension, so
 * onStartCommand can pass it the ringing status from intents with action INTENT_ONCALL_CHANGED.
 * Status intents that arrive before any control exists are dropped; the control asks for the
 * status itself with getinfo when it is created and resumed.
 */
package org.milevik.smartwatch.findphonefree;

import android.content.Intent;

import com.sonyericsson.extras.liveware.extension.util.ExtensionService;
import com.sonyericsson.extras.liveware.extension.util.control.ControlExtension;
import com.sonyericsson.extras.liveware.extension.util.registration.DeviceInfo;
import com.sonyericsson.extras.liveware.extension.util.registration.DeviceInfoHelper;
import com.sonyericsson.extras.liveware.extension.util.registration.DisplayInfo;
import com.sonyericsson.extras.liveware.extension.util.registration.HostApplicationInfo;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationAdapter;
import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

public class CustomExtensionService extends ExtensionService {

    public static final String LOG_TAG = "HelloWatch";

    /**
     * Extension key
     */
    public static final String EXTENSION_KEY = "org.milevik.smartwatch.findphonefree.key";

    /**
     * Action carrying the phone's ringing state, sent by MainActivity when ringing starts, stops
     * or is asked for; EXTRA_ISCALL holds the boolean.
     */
    public static final String INTENT_ONCALL_CHANGED = "org.milevik.smartwatch.findphonefree.onCallStatueChanged";
    
    public static final String EXTRA_ISCALL = "IS_CALL";
    
    /**
     * Replaced by every call to createControlExtension, so only the latest control receives status
     * updates.
     */
    private CustomControlExtension mExtension;

    /**
     * Empty constructor
     */

    public CustomExtensionService() {
        super(EXTENSION_KEY);
    }

    /* (non-Javadoc)
     * @see android.app.Service#onStartCommand(android.content.Intent, int, int)
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
    	// The base class handles the intent first; the status check only adds to that and returns
    	// the same result.
    	int result = super.onStartCommand(intent, flags, startId);
    	if(mExtension != null) {
    		if(intent != null) {
    			String action = intent.getAction();
    			if(action != null) {
		    		if(INTENT_ONCALL_CHANGED.equals(action)) {
		    			// getBoolean gives false when EXTRA_ISCALL is absent from the extras,
		    			// which selects the mute image.
		    			boolean isCall = intent.getExtras().getBoolean(EXTRA_ISCALL);
		    			if(isCall) {
		    				mExtension.onCallExtension();
		    			} else {
		    				mExtension.onMuteExtension();
		    			}
		    		}
    			}
    		}
    	}
    	return result;
    }
    
    @Override
    public void onStart(Intent intent, int startId) {
    	super.onStart(intent, startId);
    }
    
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected RegistrationInformation getRegistrationInformation() {
        return new CustomRegistrationInformation(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected boolean keepRunningWhenConnected() {
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ControlExtension createControlExtension(
            final String hostAppPackageName) {
        // Devices with the newer API and screen get SMART_WATCH2 without any size check; all
        // others are matched against the display sizes the host reports.
        boolean advancedFeaturesSupported = DeviceInfoHelper
                .isSmartWatch2ApiAndScreenDetected(this, hostAppPackageName);

        if (!advancedFeaturesSupported) {
        	final int controlSWWidth = CustomControlExtension.getWidthSize(this, DeviceType.SMART_WATCH);
        	final int controlSWHeight = CustomControlExtension.getHeightSize(this, DeviceType.SMART_WATCH);
        	final int controlSWHPWidth = CustomControlExtension.getWidthSize(this, DeviceType.OTHER);
        	final int controlSWHPHeight = CustomControlExtension.getHeightSize(this, DeviceType.OTHER);
            final HostApplicationInfo app = RegistrationAdapter.getHostApplication(
                    this, hostAppPackageName);
            // The first matching display wins, and the smart watch size is checked before the
            // headset pro size on each display, so a display with smart watch dimensions yields
            // SMART_WATCH even if a later one matches OTHER.
            for (DeviceInfo device:app.getDevices()) {
                for (DisplayInfo display : device.getDisplays()) {
                    if (display.sizeEquals(controlSWWidth, controlSWHeight)) {
                        mExtension = new CustomControlExtension(hostAppPackageName, this, DeviceType.SMART_WATCH);
                        return mExtension;
                    } else if (display.sizeEquals(controlSWHPWidth, controlSWHPHeight)) {
                        mExtension = new CustomControlExtension(hostAppPackageName, this, DeviceType.OTHER);
                        return mExtension;
                    }
                }
            }
            // Reached when no reported display has either size, so the host gets no control.
            throw new IllegalArgumentException("No control for: "
                    + hostAppPackageName);
        } else {
            mExtension = new CustomControlExtension(hostAppPackageName, this, DeviceType.SMART_WATCH2);
            return mExtension;
        }

    }
}
