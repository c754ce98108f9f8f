/*
 * Runs on a worker thread after the platform connects. It builds and starts a server from two
 * handlers, lets the registry report the devices it already knows, and only then marks the
 * platform available.
 */
package calbedor;

import android.util.Log;

import server.Handler;
import app.core.DeviceUtils;

final class ConnectTask implements Runnable {

  @Override
  public void run() {
    try {

      Log.i(PlayerRegistry.TAG, "CymeRenPlatform connected");

      Handler[] handlers = new Handler[2];
      String appID = PlayerRegistry.appId;
      RegistrarListener registryListener = new RegistrarListener();
      // Stored statically, so the registrar listener later matches added or removed services
      // against this app id.
      RegistrarListener.serviceName = appID;
      handlers[0] = registryListener;

      StatusDispatcher callbackHandler = new StatusDispatcher();
      handlers[1] = callbackHandler;

      PlayerRegistry.platform = DeviceUtils.createServer(handlers);

      Log.i(PlayerRegistry.TAG, "CymeRenPlatform connected - start callback handler");
      PlayerRegistry.platform.start2();

      Log.i(PlayerRegistry.TAG, "CymeRenPlatform connected - init registrarListener");
      PlayerRegistry.initRegistrar();

      synchronized (PlayerRegistry.availableLock) {
        Log.i(PlayerRegistry.TAG, "CymeRenPlatform connected - synchronized enter");
        // Waiters in PlayerRegistry.getHandler wake only after the server was created, started and
        // the registrar initialized. If any earlier step throws, the exception is only logged, the
        // flag stays false and those waiters keep blocking.
        PlayerRegistry.calbeDorAvailable = true;
        PlayerRegistry.availableLock.notifyAll();
        Log.i(PlayerRegistry.TAG, "CymeRenPlatform connected - synchronized exit");
      }

    } catch (Exception ex) {
      Log.e(PlayerRegistry.TAG, "Exception: ", ex);
    }
  }
}
