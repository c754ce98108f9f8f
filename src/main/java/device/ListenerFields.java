/*
 * Declares three field headers pairing wire type with id: a STRUCT at id 1, a STRING NAME_FIELD at
 * id 2 and a STRING ID_FIELD at id 1.
 */
package device;

import java.io.Serializable;

import org.apache.thrift.protocol.TType;

import protocol.FieldDesc;

public final class ListenerFields implements Serializable {
  public static final FieldDesc LISTENER_FIELD =
    new FieldDesc(TType.STRUCT, (short)1);
  public static final FieldDesc NAME_FIELD =
    new FieldDesc(TType.STRING, (short)2);
  public static final FieldDesc ID_FIELD =
    new FieldDesc(TType.STRING, (short)1);
  public ListenerFields()
  {
  }
}
