/*
 * Decodes a response struct from a ProtocolSession. Field 1 is a map of strings to strings and
 * field 2 a DeviceCallback struct filled by its own read. Fields absent from the input stay null.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import org.apache.thrift.TException;
import schema.FieldDesc;
import schema.MapDesc;
import wire.ProtocolSession;

public final class DictionaryResponse implements Serializable {
    /**
     * Holds String keys and String values as read, though it is declared without type parameters.
     */
    public HashMap entries;
    public DeviceCallback info;

    public final void read(ProtocolSession session) throws IOException, TException {
        session.readStructBegin();
        while (true) {
            FieldDesc field = session.readFieldBegin();
            byte type = field.type;
            if (type == 0) {
                session.readStructEnd();
                return;
            }
            short id = field.id;
            if (id != 1) {
                if (id != 2) {
                    // unknown field ids and unexpected types are skipped
                    m1_2.j(session, type);
                } else if (type == 12) {
                    // The callback is attached before its read, so a failure part way through
                    // leaves a partly filled object here.
                    DeviceCallback callback = new DeviceCallback();
                    this.info = callback;
                    callback.read(session);
                } else {
                    m1_2.j(session, type);
                }
            } else if (type == 13) {
                MapDesc map = session.readMapBegin();
                // A negative entry count is rejected; a count of zero leaves an empty map rather
                // than null.
                if (map.size < 0) {
                    throw new TException("Negative map size: " + map.size);
                }
                this.entries = new HashMap();
                // Each entry is a key string followed by its value string. A repeated key keeps
                // the value read last, so the map can hold fewer entries than the header count.
                for (int i = 0; i < map.size; i++) {
                    String key = session.readString();
                    String value = session.readString();
                    this.entries.put(key, value);
                }
                session.readMapEnd();
            } else {
                m1_2.j(session, type);
            }
            session.readFieldEnd();
        }
    }
}
