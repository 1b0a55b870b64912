/*
 * A single shared instance keeps one boolean. getFlag refreshes it from the first byte of record 1
 * in the store named by the key, setFlag changes it only in memory, and saveFlag writes it back as
 * byte 1 or 0.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// A flag kept in the record store named by its key.
public final class SettingsStore {
    private static SettingsStore instance;
    private boolean flag;

    public static SettingsStore getInstance() {
        if (instance == null) {
            instance = new SettingsStore();
        }
        return instance;
    }

    public final boolean getFlag(String key) {
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            if (store.getNumRecords() > 0) {
                // Any nonzero byte reads as true. An empty store or a failure leaves the value
                // from the last read or set, even if that came from another key.
                this.flag = store.getRecord(1)[0] != 0;
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
        return this.flag;
    }

    public final void setFlag(boolean value) {
        this.flag = value;
    }

    public final void saveFlag(String key) {
        byte[] data = new byte[]{(byte)(this.flag ? 1 : 0)};
        try {
            RecordStore store = RecordStore.openRecordStore(key, true);
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, 1);
            } else {
                store.addRecord(data, 0, 1);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }
}
