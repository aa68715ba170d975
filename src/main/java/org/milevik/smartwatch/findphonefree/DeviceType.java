/*
 * Accessory kinds that select control sizes and how images are drawn.
 */
package org.milevik.smartwatch.findphonefree;

public enum DeviceType {
	SMART_WATCH,
	SMART_WATCH2,
	OTHER
}
