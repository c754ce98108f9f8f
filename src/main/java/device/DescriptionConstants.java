/*
 * Defines a small set of shared constants, each wrapping one int that getValue returns, plus a
 * lookup from a constant's exact name to its shared instance.
 */
package device;

public final class DescriptionConstants implements rpc.MessageElement, java.io.Serializable {
  public static final DescriptionConstants NO_ENCRYPTION = new DescriptionConstants(0);
  public static final DescriptionConstants EXTERNAL_ENCRYPTION = new DescriptionConstants(1);
  public static final DescriptionConstants SERVICE_ENCRYPTION = new DescriptionConstants(2);
  public static final DescriptionConstants INTERNAL_ENCRYPTION = new DescriptionConstants(4);
  public static final DescriptionConstants AUTHENTICATED = new DescriptionConstants(8);
  /**
   * 9 is the sum of the AUTHENTICATED value 8 and the EXTERNAL_ENCRYPTION value 1, so the values
   * work as bits: 9 & 8 and 9 & 1 are both nonzero.
   */
  public static final DescriptionConstants AUTHENTICATED_EXTERNAL_ENCRYPTION = new DescriptionConstants(9);

  public final int value;

  /**
   * The constructor is public, so instances with any value can exist; these are separate objects
   * from the constants, and equals is not overridden, so compare them with getValue.
   */
  public DescriptionConstants(int value) {
    this.value = value;
  }

  @Override
public final int getValue() {
    return value;
  }

  /**
   * Matching is exact and case-sensitive; a null, lower-case or unknown name returns null instead
   * of throwing, so callers must check the result.
   */
  public static DescriptionConstants fromString(String str)
  {
    if ("NO_ENCRYPTION".equals(str))
      return NO_ENCRYPTION;
    if ("EXTERNAL_ENCRYPTION".equals(str))
      return EXTERNAL_ENCRYPTION;
    if ("SERVICE_ENCRYPTION".equals(str))
      return SERVICE_ENCRYPTION;
    if ("INTERNAL_ENCRYPTION".equals(str))
      return INTERNAL_ENCRYPTION;
    if ("AUTHENTICATED".equals(str))
      return AUTHENTICATED;
    if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(str))
      return AUTHENTICATED_EXTERNAL_ENCRYPTION;
    return null;
  }
}
