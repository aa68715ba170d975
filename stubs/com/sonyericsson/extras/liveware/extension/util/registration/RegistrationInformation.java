/*
 * Stand-in for the accessory extension library's RegistrationInformation, which no reachable
 * registry serves: what ExtensionService answers a host's registration request with.
 */
package com.sonyericsson.extras.liveware.extension.util.registration;

/**
 * Abstract contract declaring only a name and a display-size check, both left to subclasses.
 */
public abstract class RegistrationInformation {

    /** The extension's name, shown by the host. */
    public abstract String getName();

    /** Whether the extension has a control for a display of this size. */
    public abstract boolean isDisplaySizeSupported(int width, int height);
}
