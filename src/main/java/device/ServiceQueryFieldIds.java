/*
 * Holds four shared field descriptors, each a type code paired with a field id; two of them use id
 * 0 and two use id 1.
 */
package device;

public final class ServiceQueryFieldIds implements java.io.Serializable {
  public static final protocol.FieldDesc SERVICE_FIELD = new protocol.FieldDesc( (byte) 12, (short)0);
  public static final protocol.FieldDesc SERVICES_FIELD = new protocol.FieldDesc( (byte) 15, (short)1);
  public static final protocol.FieldDesc SCOPE_FIELD = new protocol.FieldDesc( (byte) 12, (short)0);
  public static final protocol.FieldDesc TIMEOUT_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
}
