/*
 * Adapts one registered service into a connection-client callback. Once the connection to a
 * callback service is made, the object it receives is cast to the callback interface and told that
 * the stored service was found on the stored device. A failed connection is only logged, with its
 * error code.
 */
package device.services;

import app.core.ConnectionClient;
import app.core.Log2;
import device.CallbackService;
import device.Device;

import org.apache.thrift.TException;

public final class RegisteredServiceCallback implements ConnectionClient.ClientCallback {
   public final Device device;
   public final RegistrarService.RegisteredService registered;

   public RegisteredServiceCallback(final Device device, final RegistrarService.RegisteredService registered) {
      this.device = device;
      this.registered = registered;
   }

   @Override
   public final void onConnected(final Object callbackService) throws TException {
      final CallbackService.Callback callback = (CallbackService.Callback)callbackService;
      callback.onServiceFound(device, registered.description, null);
   }

   @Override
   public final void onFailure(final int errorCode) {
      Log2.error("RegistrarService", "Failed to connect to callback: " + errorCode, null);
   }
}
