/*
 * Declares two STRUCT field headers that both use id 0; process writes the getCurrentUserInfo
 * result under DEVICE_FIELD.
 */
package device;

import java.io.Serializable;

import org.apache.thrift.protocol.TType;

import protocol.FieldDesc;

public final class ServiceQueryFields implements Serializable {
  public static final FieldDesc DEVICE_FIELD =
    new FieldDesc(TType.STRUCT, (short)0);
  public static final FieldDesc TAG_FIELD =
    new FieldDesc(TType.STRUCT, (short)0);
  public ServiceQueryFields()
  {
  }
}
