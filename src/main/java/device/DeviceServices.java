/*
 * Pairs a device with a list of service descriptions and converts the pair to and from a
 * ProtocolSession struct: field 1 is the device, field 2 a list of structs. read walks fields
 * until a type-0 field, building the list element by element through ServiceDescription.read.
 * write mirrors it through ServiceDescription.write. equals and hashCode treat a null device or
 * list as absent, comparing Device through deepEquals and the list through List.equals.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import base.HashCodeBuilder;
import org.apache.thrift.TException;
import schema.FieldDesc;
import schema.ListDesc;
import wire.ProtocolSession;

public final class DeviceServices implements Serializable {
    public static final FieldDesc DEVICE_FIELD_DESC = new FieldDesc((byte) 12, (short) 1);
    public static final FieldDesc SERVICES_FIELD_DESC = new FieldDesc((byte) 15, (short) 2);
    public Device device;
    /**
     * Null means absent, and the field is then not written. An empty list is a distinct state: it
     * is written as a zero-length list.
     */
    public List<ServiceDescription> services;

    public DeviceServices() {
    }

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
                } else if (type == 15) {
                    ListDesc list = session.readListBegin();
                    // A negative count from the stream is rejected before the list is allocated; a
                    // count of zero yields an empty list, not null.
                    if (list.size < 0) {
                        throw new TException("Negative list size: " + list.size);
                    }
                    // A fresh list replaces any earlier one, so a repeated field 2 keeps only the
                    // last list instead of appending to it.
                    this.services = new ArrayList();
                    // The loop reads exactly the number of elements the header announced, each one
                    // a full struct.
                    for (int i = 0; i < list.size; i++) {
                        ServiceDescription serviceDescription = new ServiceDescription();
                        serviceDescription.read(session);
                        this.services.add(serviceDescription);
                    }
                    session.readListEnd();
                } else {
                    m1_2.j(session, type);
                }
            } else if (type == 12) {
                Device device = new Device();
                this.device = device;
                device.read(session);
            } else {
                m1_2.j(session, type);
            }
            // Reached for every field except the stop field.
            session.readFieldEnd();
        }
    }

    public final void write(ProtocolSession session) throws TException {
        session.writeStructBegin();
        if (this.device != null) {
            session.writeFieldBegin(DEVICE_FIELD_DESC);
            this.device.write(session);
            session.writeFieldEnd();
        }
        if (this.services != null) {
            session.writeFieldBegin(SERVICES_FIELD_DESC);
            // The header carries element type 12, the code read expects for struct fields, and the
            // list's current size; elements follow in list order. Example: two services give a
            // header of size 2 followed by two structs.
            session.writeListBegin(new ListDesc((byte) 12, this.services.size()));
            for (ServiceDescription service : this.services) {
                service.write(session);
            }
            session.writeListEnd();
            session.writeFieldEnd();
        }
        session.writeFieldStop();
        session.writeStructEnd();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof DeviceServices)) {
            return false;
        }
        DeviceServices deviceServices = (DeviceServices) obj;
        boolean hasDevice = this.device != null;
        boolean otherHasDevice = deviceServices.device != null;
        // Devices are compared with deepEquals, and the list is checked only after the devices
        // match.
        if ((hasDevice || otherHasDevice) && !(hasDevice && otherHasDevice && this.device.deepEquals(deviceServices.device))) {
            return false;
        }
        boolean hasServices = this.services != null;
        boolean otherHasServices = deviceServices.services != null;
        // Two null lists count as equal, but a null list and an empty list do not.
        if (!hasServices && !otherHasServices) {
            return true;
        }
        // List.equals compares elements pairwise in order, here through ServiceDescription.equals,
        // so the same services in another order are unequal.
        if (hasServices && otherHasServices && this.services.equals(deviceServices.services)) {
            return true;
        }
        return false;
    }

    /**
     * A presence boolean precedes each value, so a null device or list and a present one feed
     * different inputs to the builder.
     */
    @Override
    public final int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean hasDevice = this.device != null;
        builder.appendBoolean(hasDevice);
        if (hasDevice) {
            builder.appendObject(this.device);
        }
        boolean hasServices = this.services != null;
        builder.appendBoolean(hasServices);
        if (hasServices) {
            builder.appendObject(this.services);
        }
        return builder.hash;
    }

    /**
     * Null fields print as the word null; the list prints through its own toString.
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("DeviceServices(");
        stringBuffer.append("device:");
        Device device = this.device;
        if (device == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(device);
        }
        stringBuffer.append(", ");
        stringBuffer.append("services:");
        List<ServiceDescription> list = this.services;
        if (list == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(list);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Stores both references as given, so later changes to the caller's list show up in this
     * object and in what write sends.
     */
    public DeviceServices(Device device, List<ServiceDescription> list) {
        this();
        this.device = device;
        this.services = list;
    }
}
