/*
 * Argument descriptors for seek: the mode is field 1 with type 8, and the position is field 2 with
 * type 10.
 */
package player;

import java.io.Serializable;

import protocol.FieldDesc;

public final class SeekFields implements Serializable {
    public static final FieldDesc typeField = new FieldDesc((byte) 8, (short) 1);
    public static final FieldDesc positionField = new FieldDesc((byte) 10, (short) 2);

}
