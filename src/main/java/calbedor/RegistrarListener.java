/*
 * Receives registrar callbacks from the server and turns service changes for the app's service
 * name into player discovered and player lost events on PlayerRegistry.discoveryListener. Hidden
 * devices are ignored. An existing wrapper from devicesById is reused, so its listeners and
 * executor carry over.
 */
package calbedor;

import android.util.Log;

import rpc.Processor;
import server.ServiceHandler;
import device.Device2;
import service.RegistrarCallbacks;
import device.ServiceDescription;
import app.core.DeviceUtils;

public final class RegistrarListener extends ServiceHandler
                              implements RegistrarCallbacks.Listener {
  /**
   * Set by ConnectTask to the app id before the server is created; both service callbacks compare
   * descriptor names against it.
   */
  public static String serviceName;

  @Override
  public Processor createProcessor() {
    Log.d("RegistrarListener", "RegistrarCb: create processor");

    RegistrarCallbacks.ListenerProcessor processor = new RegistrarCallbacks.ListenerProcessor<>();
    // The processor dispatches incoming registrar calls to this instance.
    processor.handler = this;
    return processor;
  }

  @Override
  public Object getIface() {
    return this;
  }

  @Override
  public void serviceAdded(Device2 device, ServiceDescription serviceDescriptor,
                           String protocol) {
    if (DeviceUtils.isHidden(device)) {
      return;
    }
    String s = serviceDescriptor.name;
    // Additions over the tcomm protocol are ignored, in line with initRegistrar dropping that
    // route.
    if (s.equals(RegistrarListener.serviceName) && !protocol.equals("tcomm")) {
      Log.d("RegistrarListener", "RegistrarCb: service added - " + device.uuid +
            " [" + protocol + "]");

      if (PlayerRegistry.discoveryListener != null) {
        try {
            // Only devices with registered listeners are in the map, so any other device gets a
            // fresh wrapper.
            PlayerDevice existing = (PlayerDevice) PlayerRegistry.devicesById.get(device.uuid);
            PlayerDevice playerDevice = (existing != null) ? existing :
                    new PlayerDevice(device);
            PlayerRegistry.discoveryListener.playerDiscovered(playerDevice);
        } catch (Exception ex) {
          Log.e(PlayerRegistry.TAG, "Exception in client discovery callback", ex);
        }
      }
    }
  }

  @Override
  public void discoveryComplete(String protocol) {
    Log.d("RegistrarListener", "RegistrarCb: discovery complete");
  }

  @Override
  public void searchComplete(String protocol) {
    Log.d("RegistrarListener", "RegistrarCb: search complete entered");
  }

  @Override
  public void routeRemoved(Device2 device, ServiceDescription serviceDescriptor,
                           String protocol) {
    if (DeviceUtils.isHidden(device)) {
      return;
    }
    String s = serviceDescriptor.name;
    // Unlike serviceAdded, removals are reported for every protocol, including tcomm.
    if (s.equals(RegistrarListener.serviceName)) {
      Log.d("RegistrarListener", "RegistrarCb: route removed - " + device.uuid +
            " [" + protocol + "] remain routes" +
            device.routes.toString());

      if (PlayerRegistry.discoveryListener != null) {
        try {
          // Taken out of the map, so status updates for this device are no longer dispatched, and
          // a later addListener registers the callback again.
          PlayerDevice existing = (PlayerDevice) PlayerRegistry.devicesById.remove(device.uuid);
          PlayerDevice playerDevice = (existing != null) ? existing :
              new PlayerDevice(device);
          PlayerRegistry.discoveryListener.playerLost(playerDevice);
        } catch (Exception ex) {
          Log.e(PlayerRegistry.TAG, "Exception in client discovery (removed) callback", ex);
        }
      }
    }
  }
}
