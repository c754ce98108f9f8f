/*
 * Holds only static field descriptors: a struct at id 1, a bool at id 2, a string at id 0 and
 * another struct descriptor at id 1.
 */
package device;

import java.io.Serializable;

import protocol.FieldDesc;

public final class ResultEnvelope implements Serializable {

public static final FieldDesc resultField = new FieldDesc((byte) 12,(short) 1);
public static final FieldDesc successField = new FieldDesc((byte) 2,(short) 2);
public static final FieldDesc messageField = new FieldDesc((byte) 11,(short) 0);
public static final FieldDesc dataField = new FieldDesc((byte) 12,(short) 1);
}
