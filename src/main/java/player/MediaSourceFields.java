/*
 * Field descriptors for the arguments of setMediaSource, each pairing a type code with an id. The
 * strings source, metadata and extra use type 11 with ids 1, 2 and 5; the booleans preload and
 * loop use type 2 with ids 3 and 4.
 */
package player;

import java.io.Serializable;

import protocol.FieldDesc;

public final class MediaSourceFields implements Serializable {
    public static final FieldDesc loopField = new FieldDesc((byte) 2, (short) 4);
    public static final FieldDesc metadataField = new FieldDesc((byte) 11, (short) 2);
    public static final FieldDesc preloadField = new FieldDesc((byte) 2, (short) 3);
    public static final FieldDesc sourceField = new FieldDesc((byte) 11, (short) 1);
    public static final FieldDesc extraField = new FieldDesc((byte) 11, (short) 5);

}
