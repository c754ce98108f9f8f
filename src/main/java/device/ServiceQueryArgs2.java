/*
 * Declares only static field descriptors: a string at id 1, two list descriptors at id 0 and
 * another string at id 1. It holds no data.
 */
package device;

import java.io.Serializable;

import protocol.FieldDesc;

public final class ServiceQueryArgs2 implements Serializable {
	public static final FieldDesc userIdsField = new FieldDesc((byte) 11,(short) 1);
	public static final FieldDesc deviceIdsField = new FieldDesc((byte) 15,(short) 0);
	public static final FieldDesc channelIdsField = new FieldDesc((byte) 15,(short) 0);
	public static final FieldDesc pageField = new FieldDesc((byte) 11,(short) 1);

}
