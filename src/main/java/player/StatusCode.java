/*
 * Int-backed status code running from OK at 0 through WARNING, BUSY, OFFLINE, TIMEOUT, UNSUPPORTED
 * and NOT_FOUND to FAILED at 7. equals is not overridden, so instances compare by identity;
 * compare getValue to test a newly built code.
 */
package player;

import java.io.Serializable;

import rpc.MessageElement;

public final class StatusCode implements MessageElement, Serializable {
    public static final StatusCode OK = new StatusCode(0);
    public static final StatusCode WARNING = new StatusCode(1);
    public static final StatusCode BUSY = new StatusCode(2);
    public static final StatusCode OFFLINE = new StatusCode(3);
    public static final StatusCode TIMEOUT = new StatusCode(4);
    public static final StatusCode UNSUPPORTED = new StatusCode(5);
    public static final StatusCode NOT_FOUND = new StatusCode(6);
    public static final StatusCode FAILED = new StatusCode(7);

    public final int value;

    public StatusCode(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return value;
    }
}
