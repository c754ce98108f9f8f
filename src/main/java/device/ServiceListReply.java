/*
 * Decodes a struct with a ServiceDescription at id 1 and a string list at id 2, keeping each only
 * when its wire type matches. Anything else goes to m1_2.j, and missing fields leave device or
 * tags null on a new instance.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import session.ProtocolSession;
import protocol.FieldDesc;
import protocol.ListHeader;

public final class ServiceListReply implements Serializable {
  public static final FieldDesc DEVICE_FIELD =
    new FieldDesc(TType.STRUCT, (short)1);
  public static final FieldDesc TAGS_FIELD =
    new FieldDesc(TType.LIST, (short)2);
  public ServiceDescription device;
  public List<String> tags;
  public ServiceListReply()
  {
  }

  public final void read(ProtocolSession iprot) throws IOException, TException
  {
    iprot.readStructBegin();
    while (true)
    {
      FieldDesc field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id)
      {
        case 1:
          if (field.type == TType.STRUCT) {
            // Each id-1 field builds a new ServiceDescription, replacing any decoded earlier.
            this.device = new ServiceDescription();
            this.device.read(iprot);
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.LIST) {
            // The header's element type is not checked; every element is read as a string. A size
            // of 0 gives an empty list rather than null, and repeated tags stay in order.
            ListHeader list = iprot.readListBegin();
            this.tags = new ArrayList<>();
            for (int i = 0; i < list.size; ++i)
            {
              String tag;
              tag = iprot.readString();
              this.tags.add(tag);
            }
            iprot.readListEnd();
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        default:
          m1_2.j(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

}
