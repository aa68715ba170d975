/*
 * Answers the host's registration with the app's name string, and accepts a display only when
 * CustomControlExtension accepts both its width and its height.
 */
package org.milevik.smartwatch.findphonefree;

import android.content.Context;

import com.sonyericsson.extras.liveware.extension.util.registration.RegistrationInformation;

/**
 * The registration that CustomExtensionService hands the host: the extension's name and which of
 * the host's displays the control supports.
 */
public class CustomRegistrationInformation extends RegistrationInformation {

    private final Context mContext;

    public CustomRegistrationInformation(Context context) {
        mContext = context;
    }

    @Override
    public String getName() {
        return mContext.getString(R.string.app_name);
    }

    @Override
    public boolean isDisplaySizeSupported(int width, int height) {
        // Width and height are judged apart, so RulesTest expects even 220x36, a pair no display
        // has, to pass.
        return CustomControlExtension.isSupportWidth(mContext, width)
                && CustomControlExtension.isSupportHeight(mContext, height);
    }
}
