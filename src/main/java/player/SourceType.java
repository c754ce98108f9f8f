/*
 * Int-backed source kind with the constants LOCAL 0, REMOTE 1 and STREAM 2; getValue returns that
 * number.
 */
package player;

import java.io.Serializable;

import rpc.MessageElement;

public final class SourceType implements MessageElement, Serializable {
    public static final SourceType LOCAL = new SourceType(0);

    public static final SourceType REMOTE = new SourceType(1);

    public static final SourceType STREAM = new SourceType(2);
    public final int value;

    public SourceType(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }

}
