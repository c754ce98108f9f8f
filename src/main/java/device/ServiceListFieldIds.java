/*
 * Holds three shared field descriptors, each a type code paired with a field id, and has no other
 * state or behaviour.
 */
package device;

public final class ServiceListFieldIds implements java.io.Serializable {
  public static final protocol.FieldDesc LABEL_FIELD = new protocol.FieldDesc( (byte) 11, (short)1);
  public static final protocol.FieldDesc ADDRESS_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
  public static final protocol.FieldDesc HISTORY_FIELD = new protocol.FieldDesc( (byte) 15, (short)0);
}
