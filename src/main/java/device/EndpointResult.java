/*
 * Carries only static field descriptors and no instance data: a struct at id 0, a string at id 1
 * and a list at id 0.
 */
package device;

import java.io.Serializable;

import protocol.FieldDesc;

public final class EndpointResult implements Serializable {
	public static final FieldDesc resultField = new FieldDesc((byte) 12,(short) 0);
	public static final FieldDesc messageField = new FieldDesc((byte) 11,(short) 1);
	public static final FieldDesc itemsField = new FieldDesc((byte) 15,(short) 0);

}
