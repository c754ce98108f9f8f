/*
 * Holds three shared field descriptors, each a type code paired with a field id, and has no other
 * state or behaviour.
 */
package device;

public final class ServiceFieldIds implements java.io.Serializable {
  public static final protocol.FieldDesc PRIMARY_FIELD = new protocol.FieldDesc( (byte) 12, (short)0);
  public static final protocol.FieldDesc SECONDARY_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
  public static final protocol.FieldDesc TERTIARY_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
}
