/*
 * Declares the remote device operations that DeviceServiceClient carries out as request/reply
 * calls, one method per remote method name. Only exchangeDeviceServices, remoteServicesFound and
 * remoteServicesLost declare TException; the client's versions leave the clause out but still
 * throw unchecked.
 */
package device;

import java.util.List;

import org.apache.thrift.TException;

public interface DeviceServiceIface {
  DeviceServices getDeviceServices();
  DeviceServices exchangeDeviceServices(DeviceServices service, String uuid) throws TException;
  void registerUserListener(DeviceCallback listener, boolean success);
  ServiceDescription getLocalService(String uuid);
  void deregisterUserListener(DeviceCallback listener);
  void remoteServicesFound(Device device, List<ServiceDescription> services, String message) throws TException;
  DeviceServices getDeviceServicesBySid(String sid);
  void remoteServicesLost(Device device, List<ServiceDescription> services, String message) throws TException;
  UserInfo getCurrentUserInfo(boolean expand);
  DeviceCallback getDataExporterFor(String name);
  Device getFullDeviceInfo();
}
