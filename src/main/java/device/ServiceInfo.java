/*
 * Holds one service record decoded from a Thrift-style struct: an id and a name as strings, a
 * 32-bit count, a 16-bit priority and a 32-bit flag. read walks the fields until STOP and stores
 * each one whose id and type both match. It also records in __isset_vector which of the three
 * numeric fields actually arrived.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import session.ProtocolSession;
import protocol.FieldDesc;

public final class ServiceInfo implements Serializable {
  public static final FieldDesc ID_FIELD =
    new FieldDesc(TType.STRING, (short)1);
  public static final FieldDesc NAME_FIELD =
    new FieldDesc(TType.STRING, (short)2);
  public static final FieldDesc COUNT_FIELD =
    new FieldDesc(TType.I32, (short)3);
  public static final FieldDesc PRIORITY_FIELD =
    new FieldDesc(TType.I16, (short)4);
  public static final FieldDesc FLAG_FIELD =
    new FieldDesc(TType.I32, (short)5);
  public String id;
  public String name;
  public int count;
  public short priority;
  public int flag;

  /**
   * Slots in __isset_vector for the three primitive fields, which cannot use null to mark absence.
   * A count of 0 is known to have been sent only when its slot is true.
   */
  private static final int __COUNT_ISSET_ID = 0;
  private static final int __PRIORITY_ISSET_ID = 1;
  private static final int __FLAG_ISSET_ID = 2;
  public final boolean[] __isset_vector = new boolean[3];
  public ServiceInfo()
  {
  }

  /**
   * Nothing is reset first, so fields missing from the stream keep their earlier values and isset
   * flags. A field whose type does not match its id goes to m1_2.j and leaves its slot unchanged.
   */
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
          if (field.type == TType.STRING) {
            this.id = iprot.readString();
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.name = iprot.readString();
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.I32) {
            this.count = iprot.readI32();
            __isset_vector[__COUNT_ISSET_ID] = true;
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.I16) {
            this.priority = iprot.readI16();
            __isset_vector[__PRIORITY_ISSET_ID] = true;
          } else {
            m1_2.j(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.I32) {
            this.flag = iprot.readI32();
            __isset_vector[__FLAG_ISSET_ID] = true;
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
