/*
 * Declares four field headers, all with id 0: DEVICE_FIELD, LIST_FIELD and STRING_FIELD typed
 * STRUCT, and FLAG_FIELD typed BOOL. process writes the exchangeDeviceServices result under
 * DEVICE_FIELD.
 */
package device;

import java.io.Serializable;

import org.apache.thrift.protocol.TType;

import protocol.FieldDesc;

public final class ServiceResultFields implements Serializable {
  public static final FieldDesc DEVICE_FIELD =
    new FieldDesc(TType.STRUCT, (short)0);
  public static final FieldDesc FLAG_FIELD =
    new FieldDesc(TType.BOOL, (short)0);
  public static final FieldDesc LIST_FIELD =
    new FieldDesc(TType.STRUCT, (short)0);
  public static final FieldDesc STRING_FIELD =
    new FieldDesc(TType.STRUCT, (short)0);
  public ServiceResultFields()
  {
  }
}
