/*
 * Wraps an int as a support.MessageElement that reports it through getValue. The predefined
 * instances hold 0 and the powers of two from 1 to 16, so each nonzero constant occupies its own
 * bit; the public constructor also accepts any other value.
 */
package device;

import java.io.Serializable;

public final class ServiceConstants implements support.MessageElement, Serializable {
  public final static ServiceConstants FLAG_0 = new ServiceConstants(0);
  public final static ServiceConstants FLAG_1 = new ServiceConstants(1);
  public final static ServiceConstants FLAG_2 = new ServiceConstants(2);
  public final static ServiceConstants FLAG_4 = new ServiceConstants(4);
  public final static ServiceConstants FLAG_8 = new ServiceConstants(8);
  public final static ServiceConstants FLAG_16 = new ServiceConstants(16);
  
  public final int value;
  public ServiceConstants(int val) {
    value = val;
  }
  
  @Override
	public final int getValue() {
		return value;
	}
}
