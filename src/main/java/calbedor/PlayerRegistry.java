/*
 * Holds the static state shared by player discovery: the server, app id, service type, discovery
 * listener and the map from device uuid to PlayerDevice. Platform events arrive through
 * discoveryCallback. A connect runs ConnectTask on a worker, which creates the server, calls
 * initRegistrar to report known devices, and then sets calbeDorAvailable under availableLock to
 * release threads waiting in getHandler. getHandler then hands out the status callback that
 * PlayerDevice registers with each player.
 */
package calbedor;

import android.os.Build;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TException;

import api.DiscoveryController;
import platform.ConnectionListener;
import server.CallbackProvider;
import app.server.WPServer;
import device.Device2;
import device.DeviceCallback;
import device.DiscoveryListener;
import service.ExInfo;
import service.ExInfoProperties;
import device.RegistryClient;
import app.core.ConnectionClient;
import app.core.DeviceUtils;
import app.core.NamedService;
import app.core.ThreadUtils;

/**
 * Class to abstract the Registry for player discovery.
 */
public final class PlayerRegistry {
  static final String TAG = "WPControllerAdapter";

  /**
   * Raw map from uuid to PlayerDevice, written by PlayerDevice and RegistrarListener and read by
   * StatusDispatcher. An entry means the callback has been registered with that player.
   */
  public static final HashMap devicesById = new HashMap();
  public static final Object registrarLock = new Object();
  /**
   * Monitor for calbeDorAvailable: getHandler waits on it and ConnectTask sets the flag and
   * notifies while holding it.
   */
  public static final Object availableLock = new Object();

  public static volatile boolean calbeDorAvailable = false;

  public static WPServer platform;
  public static NamedService serviceType;
  public static String appId;
  public static String packageName;

  public static DiscoveryController.PlayerDiscoveryListener discoveryListener;

  /**
   * Listener that handles the connections to the registration service in the background.
   */
  public static final ConnectionListener discoveryCallback;
  static {
    discoveryCallback = new ConnectionListener() {
      @Override
      public void onInitialized() { /* do nothing */ }

      @Override
      public void onConnected() {
        // Server setup runs on a worker thread, so this callback returns without waiting for it.
        ThreadUtils.runOnWorker("TagUnset", new ConnectTask());
      }

      @Override
      public void onDisconnected() { /* do nothing */ }

      @Override
      public void onFailure() {
        // Read once into a local, so the null check and the call see the same listener even if the
        // field changes in between.
        DiscoveryController.PlayerDiscoveryListener cb = discoveryListener;
        if (cb != null)
          try {
            cb.discoveryFailure();
          } catch (Exception ex) {
            Log.e(TAG, "Exception in client discovery failure callback", ex);
          }
      }
    };
  }

  /**
   * Called after the platform has connected; registers the registrar listener
   * and reports the devices that are already known.
   */
  public static void initRegistrar() {

    ConnectionClient<DiscoveryListener, RegistryClient> connection = null;
    try {
      connection = DeviceUtils.connectRegistry();

      DiscoveryListener registry = connection.getClient();

      if (platform != null) {

        synchronized (registrarLock) {
          // call initRegistrarListener
          CallbackProvider registrarListener =
              (CallbackProvider) platform.findProcessor(RegistrarListener.class);
          // Registers the server's RegistrarListener callback, so later service additions and
          // removals reach RegistrarListener.
          registry.addRegistrarListener(registrarListener.getCallback());

          Log.i(TAG, "initRegistrarListener - searchAll");

          List<String> routes = registry.getAvailableExplorers();
          if (routes != null)
            routes.remove("tcomm");  // remove tcomm route if present
          else
            routes = new ArrayList<String>();  // route is null so assign to ArrayList

          // Do a fresh device discovery on all routes
          registry.searchAll(null, routes, false);

          List<Device2> devices = filterDevices(registry, serviceType);

          // Each device gets a fresh PlayerDevice, not the wrapper stored in devicesById. An
          // exception from one callback is logged and the loop continues with the next device.
          for (Device2 device : devices) {
            DiscoveryController.PlayerDiscoveryListener cb = discoveryListener;
            try {
              PlayerDevice d = new PlayerDevice(device);
              cb.playerDiscovered(d);
            } catch (Exception ex) {
              Log.e(TAG, "Exception in client discovery callback", ex);
            }
          }

          Log.i(TAG, "Number of initial devices supporting:" + devices.size());
        }

      } else {
        Log.e(TAG, "initRegistrar - CallbackHandler was null");
      }

    } catch (TException ex) {
      // Could not connect to registrar
      Log.e(TAG, "TException connecting to registrar", ex);

    } finally {
      if (connection != null) {
        connection.close();
      }
    }
  }

  /**
   * Blocks until ConnectTask marks the platform available. An interrupt is only logged and the
   * wait resumes, so interruption does not end the wait. Afterwards it stamps the callback's
   * device info with manufacturer, model and an SDK property, creating exInfo, properties or the
   * map when they are absent.
   */
  public static final DeviceCallback getHandler() {
    synchronized (availableLock) {
      while (!calbeDorAvailable) {
        try {
          Log.d(TAG, "getHandler - wait for CalbeDorAvailable");
          availableLock.wait();
        } catch (InterruptedException ex) {
          Log.e(TAG, "InterruptedException msg=" + ex);
        }
      }
    }

    if (platform == null) {
      Log.e(TAG, "getHandler - mCallbackHandler was null");
      return null;
    }

    CallbackProvider statusProcessor = (CallbackProvider) platform.findProcessor(StatusDispatcher.class);
    DeviceCallback callback = statusProcessor.getCallback();

    // add some key device info to the callback's device
    if (callback.device.exInfo == null)
      callback.device.exInfo = new ExInfo();

    ExInfo exInfo = callback.device.exInfo;
    exInfo.manufacturer = Build.MANUFACTURER;
    exInfo.model        = Build.MODEL;

    ExInfoProperties exProps = new ExInfoProperties();
    Map<String, String> map = new HashMap<String, String>();

    // Existing properties and their map are reused, so other entries survive and only the SDK key
    // is overwritten; a null map inside existing properties is replaced with a new one.
    if (callback.device.exInfo.properties != null) {
      exProps = callback.device.exInfo.properties;
      map = exProps.map;
      if (map == null)
        map = new HashMap<String, String>();
    }

    // add the SDK version on
    map.put("FlingSDKVersion", "1.4.0");

    exProps.map = map;
    callback.device.exInfo.properties = exProps;

    return callback;
  }

  /**
   * Keeps devices that have at least one route other than cloud alone. For example, routes holding
   * only the cloud key are dropped, cloud plus any other key are kept, and null or empty routes
   * are dropped.
   */
  public static ArrayList<Device2> filterDevices(DiscoveryListener registry, NamedService serviceType) {
    Map routes;

    List<Device2> devices = registry.getKnownDevices(serviceType);
    ArrayList<Device2> filterList = new ArrayList<Device2>();

    for (Device2 dev : devices) {
      routes = dev.routes;
      if (routes == null)
        continue;

      String msg = "device=" + dev.uuid + " routes=" + routes.keySet().toString();
      Log.d(TAG, msg);

      if (routes.size() <= 0) {
        // There are no routes available
        continue;
      }

      if (routes.containsKey("cloud")) {
        if (routes.size() == 1) {
          // The only transport is cloud, omit the device.
          continue;
        }
      }

      filterList.add(dev);
    }

    return filterList;
  }
}
