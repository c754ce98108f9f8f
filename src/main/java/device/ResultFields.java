/*
 * Declares two field headers that share id 1: a BOOL under FLAG_FIELD and a STRING under
 * NAME_FIELD.
 */
package device;

import java.io.Serializable;

import org.apache.thrift.protocol.TType;

import protocol.FieldDesc;

public final class ResultFields implements Serializable {
  public static final FieldDesc FLAG_FIELD =
    new FieldDesc(TType.BOOL, (short)1);
  public static final FieldDesc NAME_FIELD =
    new FieldDesc(TType.STRING, (short)1);
  public ResultFields()
  {
  }
}
