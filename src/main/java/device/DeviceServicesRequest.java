/*
 * Decodes a device-services request with the same field layout as the reply: struct id 1 becomes a
 * Device2, list id 2 becomes ServiceDescription entries, and string id 3 becomes the message. read
 * loops until field type 0. Each known id is accepted only with its expected type code, and
 * everything else is passed with its type to m1_2.j.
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

public final class DeviceServicesRequest implements Serializable {
	public Device2 device;
	public static final FieldDesc deviceField = new FieldDesc((byte) 12,(short) 1);

	public List<ServiceDescription> services;
	public static final FieldDesc servicesField = new FieldDesc((byte) 15,(short) 2);

	public String message;
	public static final FieldDesc messageField = new FieldDesc((byte) 11,(short) 3);

	public final void read(ProtocolSession iprot) throws IOException, TException {
		iprot.readStructBegin();
		while (true) {
			FieldDesc _field = iprot.readFieldBegin();
			if (_field.type == 0) {
				break;
			}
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
						// The list is presized from the header count. For example, a header size
						// of 3 yields three ServiceDescription reads before readListEnd, and a
						// size of 0 yields an empty list.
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
