/*
 * Reads the handset's id and count once, at construction. Each value comes from the MIDlet's
 * application properties first, then from system properties, and falls back to "0" when neither
 * has it.
 */
package unnamed;

import javax.microedition.midlet.MIDlet;

// What the MIDlet or the handset reports of itself, with plain defaults.
public final class DeviceInfo {
    private String deviceId;
    private int deviceCount;

    public DeviceInfo(MIDlet midlet) {
        this.deviceId = property(midlet, "Device-Id", "0");
        // A value that isn't a decimal int makes parseInt throw NumberFormatException out of the
        // constructor.
        this.deviceCount = Integer.parseInt(property(midlet, "Device-Count", "0"));
    }

    private static String property(MIDlet midlet, String key, String value) {
        String reported = midlet.getAppProperty(key);
        if (reported == null) {
            reported = System.getProperty(key);
        }
        return reported == null ? value : reported;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final int getDeviceCount() {
        return this.deviceCount;
    }
}
