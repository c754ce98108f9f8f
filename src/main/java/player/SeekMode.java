/*
 * Seek mode wrapper whose int value seek writes as field 1. RELATIVE is 0 and ABSOLUTE is 1; the
 * public constructor can build other values.
 */
package player;

import java.io.Serializable;

import rpc.MessageElement;

public final class SeekMode implements MessageElement, Serializable {

    public static final SeekMode RELATIVE = new SeekMode(0);
    public static final SeekMode ABSOLUTE = new SeekMode(1);

    public final int value;

    public SeekMode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
