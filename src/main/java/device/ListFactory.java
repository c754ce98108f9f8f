/*
 * Each a_6 call returns a new empty ArrayList with initial capacity 2; the class also holds two
 * field descriptors with ids 0 and 1.
 */
package device;

import com.google.android.gms.internal.ads.ap1;

import java.util.ArrayList;

public final class ListFactory implements java.io.Serializable, ap1  {
  public static final protocol.FieldDesc FIRST_FIELD = new protocol.FieldDesc( (byte) 12, (short)0);
  public static final protocol.FieldDesc SECOND_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);

  @Override
  public Object a_6() {
    return new ArrayList<>(2);
  }
}
