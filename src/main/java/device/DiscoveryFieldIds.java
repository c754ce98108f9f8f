/*
 * Holds four shared field descriptors, each pairing a type code with a field id; the class has no
 * instance state or methods.
 */
package device;

public final class DiscoveryFieldIds implements java.io.Serializable {
  public static final protocol.FieldDesc NAME_FIELD = new protocol.FieldDesc( (byte) 11, (short)1);
  public static final protocol.FieldDesc DETAILS_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
  public static final protocol.FieldDesc SECONDARY_NAME_FIELD = new protocol.FieldDesc( (byte) 11, (short)1);
  public static final protocol.FieldDesc EXTRA_DETAILS_FIELD = new protocol.FieldDesc( (byte) 12, (short)0);
}
