/*
 * Reads and writes a SaveRecord in a record store named "rcv" plus the device id. Record 1 holds
 * the session key and the token as modified UTF-8 strings, then the count as a 4-byte int, and
 * load and save must keep that order.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

// Keeps each handset's SaveRecord in a record store of its own.
public final class RecordStorage {
    public static SaveRecord load(DeviceInfo deviceInfo) {
        SaveRecord record = new SaveRecord(deviceInfo.getDeviceId());
        try {
            // Opening with create set means a first run gets an empty store, so the record keeps
            // its defaults of "", "" and 0.
            RecordStore store = RecordStore.openRecordStore("rcv" + record.deviceId, true);
            if (store.getNumRecords() > 0) {
                DataInputStream in = new DataInputStream(new ByteArrayInputStream(store.getRecord(1)));
                record.setSessionKey(in.readUTF());
                record.setToken(in.readUTF());
                record.setStoredCount(in.readInt());
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            // A failure is only printed; the record is returned with whatever fields were read
            // before it.
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return record;
    }

    public static void save(SaveRecord record) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeUTF(record.getSessionKey());
            out.writeUTF(record.getToken());
            out.writeInt(record.getStoredCount());
            byte[] data = bytes.toByteArray();
            RecordStore store = RecordStore.openRecordStore("rcv" + record.deviceId, true);
            // Record 1 is replaced once it exists. In an empty store addRecord gives the first
            // record id 1, so both paths leave the data where load reads it.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
            store.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
