/*
 * Keeps a session key and token in a saved record tied to the device. refreshSessionKey fetches
 * new values from a server only when the device count matches the saved count. It then writes the
 * record back with the count raised by one.
 */
package unnamed;

import java.util.Vector;

import javax.microedition.midlet.MIDlet;

public final class ReceiveSessionClient {
    private DeviceInfo deviceInfo;
    private MIDlet midlet;
    private String sessionKey;
    private String token;
    private int storedCount;
    private int deviceCount;
    private SaveRecord saveRecord;

    public ReceiveSessionClient(MIDlet midlet) {
        this.deviceInfo = new DeviceInfo(midlet);
        this.midlet = midlet;
        this.saveRecord = RecordStorage.load(this.deviceInfo);
        this.sessionKey = this.saveRecord.getSessionKey();
        this.token = this.saveRecord.getToken();
        this.storedCount = this.saveRecord.getStoredCount();
        this.deviceCount = this.deviceInfo.getDeviceCount();
    }

    public final String getDeviceId() {
        return this.deviceInfo.getDeviceId();
    }

    public final String refreshSessionKey() {
        if (this.deviceCount == this.storedCount) {
            String response = HttpClient.post("http://billing.example/receive.jsp", this.sessionKey, this.token, this.midlet);
            String separator = "&";
            int start = 0;
            Vector parts = new Vector();

            // The response is split on "&": first part is the session key, second the token.
            String[] fields;
            int index;
            for(; start < response.length() && (index = response.indexOf(separator, start)) != -1; start = index + separator.length()) {
                parts.addElement(response.substring(start, index));
            }

            // With a one-character separator, start + 1 - separator.length() equals start, so this
            // adds the text after the last "&": "abc&xyz" splits into "abc" and "xyz".
            parts.addElement(response.substring(start + 1 - separator.length()));
            fields = new String[parts.size()];

            for(int i = 0; i < parts.size(); ++i) {
                fields[i] = (String)parts.elementAt(i);
            }

            // An empty field keeps the previous value, so a reply of "&xyz" changes only the
            // token.
            if (fields[0] != null && fields[0].length() > 0) {
                this.sessionKey = fields[0];
            }

            if (fields[1] != null && fields[1].length() > 0) {
                this.token = fields[1];
            }
        }

        // This save happens whether or not a request was made.
        this.saveRecord.setSessionKey(this.sessionKey);
        this.saveRecord.setToken(this.token);
        this.saveRecord.setStoredCount(this.storedCount + 1);
        RecordStorage.save(this.saveRecord);
        return this.sessionKey;
    }

    public final String getToken() {
        return this.token;
    }
}
