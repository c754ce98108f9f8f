/*
 * Holds a destination device, a source device, a string hash of the source's services and an
 * integer version, and moves them to and from a ProtocolSession as a field-tagged struct. read
 * consumes fields until one of type 0 marks the end, and decodes each field only when its id and
 * type code match what that field expects. write emits the non-null fields in id order, then the
 * version, then a stop marker. equals, hashCode and toString treat a null reference field as
 * absent, while the version always counts as present.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;

import base.HashCodeBuilder;
import org.apache.thrift.TException;
import schema.FieldDesc;
import wire.ProtocolSession;

public final class ConnectionInfo implements Serializable {
    /**
     * Each descriptor pairs a wire type code with a field id; read checks the same literal codes,
     * so changing a code here without changing the matching branch in read leaves that written
     * field undecoded by this class.
     */
    public static final FieldDesc DESTINATION_FIELD_DESC = new FieldDesc((byte) 12, (short) 1);
    public static final FieldDesc SOURCE_FIELD_DESC = new FieldDesc((byte) 12, (short) 2);
    public static final FieldDesc SOURCE_SERVICES_HASH_FIELD_DESC = new FieldDesc((byte) 11, (short) 3);
    public static final FieldDesc CONNECTION_INFO_VERSION_FIELD_DESC = new FieldDesc((byte) 8, (short) 4);
    public int connectionInfoVersion;
    public Device destination;
    /**
     * Slot 0 records that read decoded a version field; equals, hashCode and write go by
     * connectionInfoVersion alone and do not consult it.
     */
    public final boolean[] issetFlags;
    public Device source;
    public String sourceServicesHash;

    public ConnectionInfo() {
        this.issetFlags = new boolean[1];
    }

    /**
     * A field id that appears more than once is decoded each time, and the last occurrence wins
     * because every branch overwrites its field. Fields absent from the input keep their previous
     * values, so reading into a reused instance can mix old and new data.
     */
    public final void read(ProtocolSession session) throws IOException, TException {
        session.readStructBegin();
        while (true) {
            FieldDesc field = session.readFieldBegin();
            byte type = field.type;
            if (type == 0) {
                // On the stop field readFieldEnd is not called; only readStructEnd closes the
                // struct before the method returns.
                session.readStructEnd();
                return;
            }
            short id = field.id;
            if (id != 1) {
                if (id != 2) {
                    if (id != 3) {
                        if (id != 4) {
                            // unknown field ids and unexpected types are skipped
                            m1_2.j(session, type);
                        } else if (type == 8) {
                            // Type 8 is the code whose payload is read here as a 32-bit int, the
                            // same code CONNECTION_INFO_VERSION_FIELD_DESC carries.
                            this.connectionInfoVersion = session.readI32();
                            this.issetFlags[0] = true;
                        } else {
                            m1_2.j(session, type);
                        }
                    } else if (type == 11) {
                        this.sourceServicesHash = session.readString();
                    } else {
                        m1_2.j(session, type);
                    }
                } else if (type == 12) {
                    // The new Device is stored before it is filled, so if its read throws, this
                    // field keeps the partly read object.
                    Device source = new Device();
                    this.source = source;
                    source.read(session);
                } else {
                    m1_2.j(session, type);
                }
            } else if (type == 12) {
                Device destination = new Device();
                this.destination = destination;
                destination.read(session);
            } else {
                m1_2.j(session, type);
            }
            // Reached for every non-stop field, whether it was decoded or passed to m1_2.j.
            session.readFieldEnd();
        }
    }

    /**
     * Fields 1 to 3 are written only when non-null, and the version is written on every call, as 0
     * if never set. Example: with only source set and version 2, the output holds field 2, then
     * field 4 with value 2, then the stop marker.
     */
    public final void write(ProtocolSession session) throws TException {
        session.writeStructBegin();
        if (this.destination != null) {
            session.writeFieldBegin(DESTINATION_FIELD_DESC);
            this.destination.write(session);
            session.writeFieldEnd();
        }
        if (this.source != null) {
            session.writeFieldBegin(SOURCE_FIELD_DESC);
            this.source.write(session);
            session.writeFieldEnd();
        }
        if (this.sourceServicesHash != null) {
            session.writeFieldBegin(SOURCE_SERVICES_HASH_FIELD_DESC);
            session.writeString(this.sourceServicesHash);
            session.writeFieldEnd();
        }
        session.writeFieldBegin(CONNECTION_INFO_VERSION_FIELD_DESC);
        session.writeI32(this.connectionInfoVersion);
        session.writeFieldEnd();
        // Must come before writeStructEnd: it terminates the field sequence that read walks until
        // it sees a type-0 field.
        session.writeFieldStop();
        session.writeStructEnd();
    }

    /**
     * A reference field matches when both sides are null, or both are non-null and equal, with
     * Device compared through deepEquals. issetFlags plays no part, so two objects that differ
     * only in whether the version was read are equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo connectionInfo = (ConnectionInfo) obj;
        boolean hasDestination = this.destination != null;
        boolean otherHasDestination = connectionInfo.destination != null;
        // If either side has a destination, both must have one and they must be deep-equal; two
        // nulls pass this check.
        if ((hasDestination || otherHasDestination) && !(hasDestination && otherHasDestination && this.destination.deepEquals(connectionInfo.destination))) {
            return false;
        }
        boolean hasSource = this.source != null;
        boolean otherHasSource = connectionInfo.source != null;
        if ((hasSource || otherHasSource) && !(hasSource && otherHasSource && this.source.deepEquals(connectionInfo.source))) {
            return false;
        }
        boolean hasHash = this.sourceServicesHash != null;
        boolean otherHasHash = connectionInfo.sourceServicesHash != null;
        if ((hasHash || otherHasHash) && !(hasHash && otherHasHash && this.sourceServicesHash.equals(connectionInfo.sourceServicesHash))) {
            return false;
        }
        if (this.connectionInfoVersion != connectionInfo.connectionInfoVersion) {
            return false;
        }
        return true;
    }

    /**
     * Each nullable field adds a presence boolean before its value, so an absent field and a
     * present one feed different inputs to the builder. The version is always preceded by true.
     * Fields are combined in the same order that equals checks them.
     */
    @Override
    public final int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean hasDestination = this.destination != null;
        builder.appendBoolean(hasDestination);
        if (hasDestination) {
            // Device's own hash is used here while equals uses deepEquals, so equal instances hash
            // alike only if the two agree in Device.
            builder.appendObject(this.destination);
        }
        boolean hasSource = this.source != null;
        builder.appendBoolean(hasSource);
        if (hasSource) {
            builder.appendObject(this.source);
        }
        boolean hasHash = this.sourceServicesHash != null;
        builder.appendBoolean(hasHash);
        if (hasHash) {
            builder.appendObject(this.sourceServicesHash);
        }
        builder.appendBoolean(true);
        builder.appendInt(this.connectionInfoVersion);
        return builder.hash;
    }

    /**
     * Null fields print as the word null, and the version is printed even when read never saw it.
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("ConnectionInfo(");
        stringBuffer.append("destination:");
        Device destination = this.destination;
        if (destination == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(destination);
        }
        stringBuffer.append(", ");
        stringBuffer.append("source:");
        Device source = this.source;
        if (source == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(source);
        }
        stringBuffer.append(", ");
        stringBuffer.append("sourceServicesHash:");
        String str = this.sourceServicesHash;
        if (str == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(str);
        }
        stringBuffer.append(", ");
        stringBuffer.append("connectionInfoVersion:");
        stringBuffer.append(this.connectionInfoVersion);
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
