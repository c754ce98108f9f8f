/*
 * Decodes a result record from a protocol session: a nested ServiceDescription and a list of name
 * strings. read() loops over fields until a STOP field and dispatches on the field id; an
 * unexpected id or type goes to m1_2.j and is not stored.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.util.ArrayList;
import java.util.List;

public final class DiscoveryResult implements java.io.Serializable {
  public static final protocol.FieldDesc RESULT_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
  public static final protocol.FieldDesc NAMES_FIELD = new protocol.FieldDesc( (byte) 15, (short)2);

  /**
   * Stays null unless read() meets field 1 with a struct type.
   */
  public ServiceDescription result;
  public List<String> names;

  public final void read(codec.ProtocolSession iprot) throws java.io.IOException, org.apache.thrift.TException
  {
    // readStructBegin runs once as the loop initializer; readStructEnd runs only after the STOP
    // field breaks the loop.
    for (iprot.readStructBegin(); ;)
    {
      protocol.FieldDesc schemeField__ = iprot.readFieldBegin();
      if (schemeField__.type == org.apache.thrift.protocol.TType.STOP) {
        break;
      }
      switch (schemeField__.id)
      {
        case 1: // RESULT
          if (schemeField__.type == org.apache.thrift.protocol.TType.STRUCT)
          {
            this.result = new ServiceDescription();
            this.result.read(iprot);
          } else
          {
            m1_2.j(iprot, schemeField__.type);
          }
          break;
        case 2: // NAMES
          if (schemeField__.type == org.apache.thrift.protocol.TType.LIST)
          {
            protocol.ListHeader listHeader = iprot.readListBegin();
            // A fresh list replaces any earlier one, so if the names field appears twice only the
            // last is kept; a header of size 0 yields an empty, non-null list.
            this.names = new ArrayList<String>();
            String element;
            for (int i = 0; i < listHeader.size; ++i)
            {
              element = iprot.readString();
              this.names.add(element);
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
      // Each field is closed here, including those passed to m1_2.j, but the STOP marker never
      // reaches this line.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }
}
