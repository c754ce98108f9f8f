/*
 * Registrable item that also exposes a ServiceDescription for its channel.
 */
package device.services;

import device.ServiceDescription;

public interface ChannelRegistrable
extends Registrable {
    public ServiceDescription getChannel();
}
