/*
 * Descriptor for the callback argument of removeStatusCallback, identical in type and id to
 * AddCallbackField.
 */
package player;

import java.io.Serializable;

import protocol.FieldDesc;

public final class RemoveCallbackField implements Serializable {
    public static final FieldDesc callbackField = new FieldDesc((byte) 12, (short) 1);

}
