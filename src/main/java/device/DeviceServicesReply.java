/*
 * Holds a decoded device-services reply: one Device2, a list of ServiceDescription entries and a
 * message string. read walks the struct field by field until it meets the stop type 0, fills the
 * field whose id and Thrift type code match, and passes any other field's type to m1_2.j.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import protocol.FieldDesc;
import protocol.ListHeader;
import session.ProtocolSession;

public final class DeviceServicesReply implements Serializable {
	public Device2 device;
	public static final FieldDesc deviceField = new FieldDesc((byte) 12,(short) 1);

	public List<ServiceDescription> services;
	public static final FieldDesc servicesField = new FieldDesc((byte) 15,(short) 2);

	public String message;
	public static final FieldDesc messageField = new FieldDesc((byte) 11,(short) 3);

	/**
	 * Fields absent from the input stay null. The order readStructBegin, per-field begin/end
	 * pairs, then readStructEnd must match how the session frames a struct.
	 */
	public final void read(ProtocolSession iprot) throws IOException, TException {
		iprot.readStructBegin();
		while (true) {
			FieldDesc _field = iprot.readFieldBegin();
			if (_field.type == 0) {
				break;
			}
			// Field 1 must be type 12 (struct), field 2 type 15 (list) and field 3 type 11
			// (string). An id with the wrong type goes to m1_2.j like an unknown id.
			switch (_field.id) {
				case 1:
					if (_field.type == 12) {
						this.device = new Device2();
						this.device.read(iprot);
					} else {
						m1_2.j(iprot, _field.type);
					}
					break;
				case 2:
					if (_field.type == 15) {
						ListHeader listHeader = iprot.readListBegin();
						// The capacity comes from the header. A size of 0 gives an empty list, not
						// null, and a negative size makes the ArrayList constructor throw
						// IllegalArgumentException.
						this.services = new ArrayList<ServiceDescription>(listHeader.size);
						for (int i = 0; i < listHeader.size; ++i) {
							ServiceDescription element = new ServiceDescription();
							element.read(iprot);
							this.services.add(element);
						}
						iprot.readListEnd();
					} else {
						m1_2.j(iprot, _field.type);
					}
					break;
				case 3:
					if (_field.type == 11) {
						this.message = iprot.readString();
					} else {
						m1_2.j(iprot, _field.type);
					}
					break;
				default:
					m1_2.j(iprot, _field.type);
					break;
			}
			iprot.readFieldEnd();
		}
		iprot.readStructEnd();
	}

}
