/*
 * Declares device discovery operations: adding and removing services, managing listeners and data
 * exporters, looking devices up by uuid, id or DeviceFilter, and connecting or disconnecting.
 * Several methods return a raw ArrayList or take a raw List, so the compiler does not check
 * element types and callers must cast the elements they read. Only some methods declare
 * TException.
 */
package device;

import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

public interface DiscoveryListener {
  void sendBatch(int batchID, List data, boolean raw) throws TException;
  void addService(ServiceDescription service);
  void addListener(DeviceCallback listener);
  ServiceDescription updateServiceConfig(ServiceDescription service, List<String> changed) throws TException;
  void applyServiceConfig(ServiceDescription service, List<String> changed) throws TException;
  ArrayList getLocalServices();
  void removeListener(DeviceCallback listener);
  ArrayList getDevices();
  ConnectionInfo getDeviceDetails(String uuid) throws TException;
  ArrayList getAllDevices();
  ArrayList findDevices(DeviceFilter filter);
  /**
   * broadcastable is a short and enabled is an int rather than a boolean, so callers pass numeric
   * values.
   */
  DeviceCallback createDataExporter(String name, String password, int options, short broadcastable, int enabled);
  void connect();
  ArrayList getConnectedDevices();
  void updateDevices(List<Device> devices);
  void removeService(ServiceDescription service);
  Device getDevice(String uuid) throws TException;
  void removeDataListener(DeviceCallback listener);
  List<ServiceDescription> getServicesOf(Device device);
  void setServiceProperties(ServiceDescription service, List<String> properties);
  void setServicePropertiesAsync(ServiceDescription service, List<String> properties, boolean success) throws TException;
  ConnectionInfo getDeviceDetailsById(String deviceId) throws TException;
  ArrayList queryDevices(DeviceFilter filter) throws TException;
  String getDeviceName(String uuid) throws TException;
  void disconnectDevice(String uuid);
  /**
   * Takes a raw ArrayList, whereas updateDevices takes a List<Device>.
   */
  void setDevices(ArrayList devices) throws TException;
}
