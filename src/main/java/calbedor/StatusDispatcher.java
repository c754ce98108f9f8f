/*
 * Server-side handler for pushed player status updates. dispatchStatus looks up the PlayerDevice
 * stored under the device id and hands each of its listeners a converted status along with the
 * given millis.
 */
package calbedor;

import android.util.Log;

import com.google.android.gms.internal.ads.na0;

import java.util.ArrayList;

import model.StatusListener;
import rpc.Processor;
import server.ServiceHandler;
import simpleplayer.RawStatus;

public final class StatusDispatcher extends ServiceHandler {

  public static void dispatchStatus(String deviceId, RawStatus rawStatus, long millis) {

    // Devices without registered listeners are absent from the map, so their updates are dropped.
    PlayerDevice device = (PlayerDevice) PlayerRegistry.devicesById.get(deviceId);

    if (device != null) {
      for (StatusListener listener : (ArrayList<StatusListener>) device.listeners) {

        try {
          // Converted separately for each listener, so each receives its own object. An exception
          // from one listener is logged and the remaining listeners still run.
          listener.onStatusChange(PlayerDevice.toStatus(rawStatus), millis);
        } catch (Exception ex) {
          Log.e("PlayerDeviceImpl", "Error calling status listener", ex);
        }
      }
    }
  }

  @Override
  public Processor createProcessor() {
    return new na0(1, this);
  }

  @Override
  public Object getIface() {
    return this;
  }
}
