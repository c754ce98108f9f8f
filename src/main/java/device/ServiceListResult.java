/*
 * Decodes a result that holds a list of Device2 records from a protocol session. read() loops over
 * fields until STOP; field 1 with a list type is decoded element by element through Device2.read,
 * and any other field goes to m1_2.j.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.util.ArrayList;
import java.util.List;

public final class ServiceListResult implements java.io.Serializable {
  public static final protocol.FieldDesc SERVICES_FIELD = new protocol.FieldDesc( (byte) 15, (short)1);

  /**
   * Stays null when field 1 is absent or has another type; an empty list on the wire becomes an
   * empty, non-null list.
   */
  public List<Device2> services;

  public final void read(codec.ProtocolSession iprot) throws java.io.IOException, org.apache.thrift.TException
  {
    for (iprot.readStructBegin(); ;)
    {
      protocol.FieldDesc schemeField__ = iprot.readFieldBegin();
      if (schemeField__.type == org.apache.thrift.protocol.TType.STOP) {
        break;
      }
      switch (schemeField__.id)
      {
        case 1: // SERVICES
          if (schemeField__.type == org.apache.thrift.protocol.TType.LIST)
          {
            protocol.ListHeader listHeader = iprot.readListBegin();
            // The new list is assigned before any element is read, so a failure partway through
            // leaves services holding only the elements read so far.
            this.services = new ArrayList<Device2>();
            Device2 element;
            for (int i = 0; i < listHeader.size; ++i)
            {
              element = new Device2();
              element.read(iprot);
              this.services.add(element);
            }
            iprot.readListEnd();
          } else
          {
            m1_2.j(iprot, schemeField__.type);
          }
          break;
        default:
          m1_2.j(iprot, schemeField__.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }
}
