/*
 * Decodes a query record holding a boolean, an int and a list of strings from a protocol session.
 * read() loops over fields until STOP and stores a recognised field only when its type matches;
 * other ids or types go to m1_2.j. The two primitive fields record their presence in setFlags,
 * because their defaults, false and 0, cannot otherwise be told apart from values that were
 * actually sent.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.util.ArrayList;
import java.util.List;

public final class ServiceQuery implements java.io.Serializable {
  public static final protocol.FieldDesc ENABLED_FIELD = new protocol.FieldDesc( (byte) 2, (short)1);
  public static final protocol.FieldDesc COUNT_FIELD = new protocol.FieldDesc( (byte) 8, (short)2);
  public static final protocol.FieldDesc TAGS_FIELD = new protocol.FieldDesc( (byte) 15, (short)3);

  public boolean enabled;
  public int count;
  public List<String> tags;
  /**
   * Index 0 marks enabled and index 1 marks count; read() never clears a flag, so reading into a
   * reused object keeps flags set by an earlier read.
   */
  public final boolean[] setFlags = new boolean[2];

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
        case 1: // ENABLED
          if (schemeField__.type == org.apache.thrift.protocol.TType.BOOL)
          {
            this.enabled = iprot.readBool();
            setFlags[0] = true;
          } else
          {
            m1_2.j(iprot, schemeField__.type);
          }
          break;
        case 2: // COUNT
          if (schemeField__.type == org.apache.thrift.protocol.TType.I32)
          {
            // Example: a count sent as 0 still sets setFlags[1], which tells it apart from a
            // message that has no field 2.
            this.count = iprot.readI32();
            setFlags[1] = true;
          } else
          {
            m1_2.j(iprot, schemeField__.type);
          }
          break;
        case 3: // TAGS
          if (schemeField__.type == org.apache.thrift.protocol.TType.LIST)
          {
            protocol.ListHeader listHeader = iprot.readListBegin();
            // A second tags field replaces the first list instead of appending to it.
            this.tags = new ArrayList<String>();
            String element;
            for (int i = 0; i < listHeader.size; ++i)
            {
              element = iprot.readString();
              this.tags.add(element);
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
