/*
 * Holds three shared field descriptors, each pairing a type code with a field id; nothing in this
 * class reads or writes them.
 */
package device;

public final class RouteListFieldIds implements java.io.Serializable {
  public static final protocol.FieldDesc ENDPOINT_FIELD = new protocol.FieldDesc( (byte) 12, (short)0);
  public static final protocol.FieldDesc ROUTE_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
  public static final protocol.FieldDesc ROUTES_FIELD = new protocol.FieldDesc( (byte) 15, (short)0);
}
