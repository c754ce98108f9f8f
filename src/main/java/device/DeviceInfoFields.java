/*
 * Declares shared Thrift field headers, each pairing a wire type with a field id: one STRUCT with
 * id 1 and two LISTs that both carry id 0.
 */
package device;

import java.io.Serializable;

import org.apache.thrift.protocol.TType;

import protocol.FieldDesc;

public final class DeviceInfoFields implements Serializable {
  public static final FieldDesc RESULT_FIELD =
    new FieldDesc(TType.STRUCT, (short)1);
  public static final FieldDesc LIST_FIELD =
    new FieldDesc(TType.LIST, (short)0);
  public static final FieldDesc ITEMS_FIELD =
    new FieldDesc(TType.LIST, (short)0);
  public DeviceInfoFields()
  {
  }
}
