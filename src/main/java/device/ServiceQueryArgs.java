/*
 * Decodes a query struct with a ServiceDescription at id 1, a string list at id 2 and a boolean at
 * id 3, keeping each field only when its wire type matches. Because enabled is a primitive,
 * __isset_vector records whether it arrived. Fields that are absent keep their previous values.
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

public final class ServiceQueryArgs implements Serializable {
  public static final FieldDesc DEVICE_FIELD =
    new FieldDesc(TType.STRUCT, (short)1);
  public static final FieldDesc TAGS_FIELD =
    new FieldDesc(TType.LIST, (short)2);
  public static final FieldDesc ENABLED_FIELD =
    new FieldDesc(TType.BOOL, (short)3);
  public ServiceDescription device;
  public List<String> tags;
  public boolean enabled;

  /**
   * Slot 0 of __isset_vector is true only after an id-3 BOOL has been read, so a false enabled can
   * be told apart from a missing one.
   */
  private static final int __ENABLED_ISSET_ID = 0;
  public final boolean[] __isset_vector = new boolean[1];
  public ServiceQueryArgs()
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
            // Each id-1 struct replaces any device decoded earlier.
            this.device = new ServiceDescription();
            this.device.read(iprot);
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.LIST) {
            // Elements are read as strings whatever element type the header names. A size of 0
            // yields an empty, non-null list, and duplicates keep their wire order.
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
        case 3:
          if (field.type == TType.BOOL) {
            // A mistyped id-3 field goes to m1_2.j, leaving enabled and its slot unchanged.
            this.enabled = iprot.readBool();
            __isset_vector[__ENABLED_ISSET_ID] = true;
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
