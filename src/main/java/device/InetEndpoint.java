/*
 * Holds a network endpoint made of four optional strings and two int ports, with value-based
 * equals, hashCode and toString. A string counts as present when it is non-null. A port, being a
 * primitive, counts as present only when its setFlags entry is true, and only the port setters and
 * the copy constructor set those entries. All three value methods apply the same presence rule, so
 * endpoints that are equal also hash and print alike.
 */
package device;

public final class InetEndpoint implements java.io.Serializable {
  public static final protocol.FieldDesc HARDWARE_ADDR_FIELD = new protocol.FieldDesc( (byte) 11, (short)1);
  public static final protocol.FieldDesc IPV4_FIELD = new protocol.FieldDesc( (byte) 11, (short)2);
  public static final protocol.FieldDesc IPV6_FIELD = new protocol.FieldDesc( (byte) 11, (short)3);
  public static final protocol.FieldDesc URI_FIELD = new protocol.FieldDesc( (byte) 11, (short)4);
  public static final protocol.FieldDesc UNSECURE_PORT_FIELD = new protocol.FieldDesc( (byte) 8, (short)5);
  public static final protocol.FieldDesc SECURE_PORT_FIELD = new protocol.FieldDesc( (byte) 8, (short)6);

  public String hardwareAddr;
  public String ipv4;
  public String ipv6;
  public String uri;
  public int unsecurePort;
  public int securePort;
  /**
   * Index 0 tracks unsecurePort and index 1 tracks securePort; assigning a port field directly
   * leaves its flag false, and the value methods then treat that port as absent.
   */
  public final boolean[] setFlags = new boolean[2];

  /**
   * hardwareAddr is the only field with an unset method; no method here clears a port flag.
   */
  public final void unsetHardwareAddr()
  {
    this.hardwareAddr = null;
  }

  public final void setIpv4(String ipv4)
  {
    this.ipv4 = ipv4;
  }

  public final void setIpv6(String ipv6)
  {
    this.ipv6 = ipv6;
  }

  /**
   * Setting the flag is what makes the port count, so setSecurePort(0) gives a present port that
   * differs from an unset one.
   */
  public final void setSecurePort(int securePort)
  {
    this.securePort = securePort;
    setFlags[1] = true;
  }

  public final void setUnsecurePort(int unsecurePort)
  {
    this.unsecurePort = unsecurePort;
    setFlags[0] = true;
  }

  /**
   * Only InetEndpoint instances can compare equal; null or any other type gives false.
   */
  @Override
  public final boolean equals(Object that)
  {
    if (that == null)
      return false;
    if (that instanceof InetEndpoint)
      return this.equals((InetEndpoint)that);
    return false;
  }

  /**
   * Checks field by field: absent on both sides matches, absent on one side fails, and present on
   * both compares the values. Example: ipv4 "a" against null returns false, while null against
   * null moves on to ipv6.
   */
  private boolean equals(InetEndpoint that)
  {
    if (that == null)
      return false;

    boolean this_present_hardwareAddr = this.hardwareAddr != null;
    boolean that_present_hardwareAddr = that.hardwareAddr != null;
    if (this_present_hardwareAddr || that_present_hardwareAddr) {
      if (!(this_present_hardwareAddr && that_present_hardwareAddr))
        return false;
      if (!this.hardwareAddr.equals(that.hardwareAddr))
        return false;
    }

    boolean this_present_ipv4 = this.ipv4 != null;
    boolean that_present_ipv4 = that.ipv4 != null;
    if (this_present_ipv4 || that_present_ipv4) {
      if (!(this_present_ipv4 && that_present_ipv4))
        return false;
      if (!this.ipv4.equals(that.ipv4))
        return false;
    }

    boolean this_present_ipv6 = this.ipv6 != null;
    boolean that_present_ipv6 = that.ipv6 != null;
    if (this_present_ipv6 || that_present_ipv6) {
      if (!(this_present_ipv6 && that_present_ipv6))
        return false;
      if (!this.ipv6.equals(that.ipv6))
        return false;
    }

    boolean this_present_uri = this.uri != null;
    boolean that_present_uri = that.uri != null;
    if (this_present_uri || that_present_uri) {
      if (!(this_present_uri && that_present_uri))
        return false;
      if (!this.uri.equals(that.uri))
        return false;
    }

    // Ports compare by flag first: two objects with unsecurePort 80 but only one flag set are
    // unequal, and when both flags are clear the values are ignored.
    boolean this_present_unsecurePort = this.setFlags[0];
    boolean that_present_unsecurePort = that.setFlags[0];
    if (this_present_unsecurePort || that_present_unsecurePort) {
      if (!(this_present_unsecurePort && that_present_unsecurePort))
        return false;
      if (!(this.unsecurePort == that.unsecurePort))
        return false;
    }

    boolean this_present_securePort = this.setFlags[1];
    boolean that_present_securePort = that.setFlags[1];
    if (this_present_securePort || that_present_securePort) {
      if (!(this_present_securePort && that_present_securePort))
        return false;
      if (!(this.securePort == that.securePort))
        return false;
    }

    return true;
  }

  @Override
  public final int hashCode()
  {
    // Each field contributes its presence flag and, only when present, its value, mirroring equals
    // so that equal objects produce the same hash.
    rpc.HashCodeBuilder hcb = new rpc.HashCodeBuilder();
    boolean present_hardwareAddr = true && (hardwareAddr != null);
    hcb.appendBoolean(present_hardwareAddr);
    if (present_hardwareAddr)
      hcb.appendObject(hardwareAddr);
    boolean present_ipv4 = true && (ipv4 != null);
    hcb.appendBoolean(present_ipv4);
    if (present_ipv4)
      hcb.appendObject(ipv4);
    boolean present_ipv6 = true && (ipv6 != null);
    hcb.appendBoolean(present_ipv6);
    if (present_ipv6)
      hcb.appendObject(ipv6);
    boolean present_uri = true && (uri != null);
    hcb.appendBoolean(present_uri);
    if (present_uri)
      hcb.appendObject(uri);
    boolean present_unsecurePort = setFlags[0];
    hcb.appendBoolean(present_unsecurePort);
    if (present_unsecurePort)
      hcb.appendInt(unsecurePort);
    boolean present_securePort = setFlags[1];
    hcb.appendBoolean(present_securePort);
    if (present_securePort)
      hcb.appendInt(securePort);
    return hcb.hash;
  }

  @Override
  public final String toString()
  {
    // Prints under the label Route and lists only present fields, separated by commas; an object
    // with nothing set prints Route().
    StringBuffer sb = new StringBuffer("Route(");
    boolean first = true;

    if (hardwareAddr != null) {
      sb.append("hardwareAddr:");
      if (this.hardwareAddr == null) {
        sb.append("null");
      } else {
        sb.append(this.hardwareAddr);
      }
      first = false;
    }
    if (ipv4 != null) {
      if (!first) sb.append(", ");
      sb.append("ipv4:");
      if (this.ipv4 == null) {
        sb.append("null");
      } else {
        sb.append(this.ipv4);
      }
      first = false;
    }
    if (ipv6 != null) {
      if (!first) sb.append(", ");
      sb.append("ipv6:");
      if (this.ipv6 == null) {
        sb.append("null");
      } else {
        sb.append(this.ipv6);
      }
      first = false;
    }
    if (uri != null) {
      if (!first) sb.append(", ");
      sb.append("uri:");
      if (this.uri == null) {
        sb.append("null");
      } else {
        sb.append(this.uri);
      }
      first = false;
    }
    if (setFlags[0]) {
      if (!first) sb.append(", ");
      sb.append("unsecurePort:");
      sb.append(this.unsecurePort);
      first = false;
    }
    if (setFlags[1]) {
      if (!first) sb.append(", ");
      sb.append("securePort:");
      sb.append(this.securePort);
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  public InetEndpoint()
  {
  }

  /**
   * Copies the flags first, then every field; the strings are shared references, which is enough
   * because String is immutable. A null argument throws NullPointerException at the arraycopy.
   */
  public InetEndpoint(InetEndpoint other)
  {
    System.arraycopy(other.setFlags, 0, this.setFlags, 0, other.setFlags.length);
    if (other.hardwareAddr != null) {
      this.hardwareAddr = other.hardwareAddr;
    }
    if (other.ipv4 != null) {
      this.ipv4 = other.ipv4;
    }
    if (other.ipv6 != null) {
      this.ipv6 = other.ipv6;
    }
    if (other.uri != null) {
      this.uri = other.uri;
    }
    this.unsecurePort = other.unsecurePort;
    this.securePort = other.securePort;
  }
}
