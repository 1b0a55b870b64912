/*
 * Holds the device id, which picks the store RecordStorage uses, and the session key, token and
 * count read from or written to it. Key and token start as "" and the count as 0, the same values
 * an empty store leaves.
 */
package unnamed;

// The handset's billing session as saved: its key, token and count.
public final class SaveRecord {
    final String deviceId;
    private String sessionKey = "";
    private String token = "";
    private int storedCount;

    public SaveRecord(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getSessionKey() {
        return this.sessionKey;
    }

    public final void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    public final String getToken() {
        return this.token;
    }

    public final void setToken(String token) {
        this.token = token;
    }

    public final int getStoredCount() {
        return this.storedCount;
    }

    public final void setStoredCount(int storedCount) {
        this.storedCount = storedCount;
    }
}
