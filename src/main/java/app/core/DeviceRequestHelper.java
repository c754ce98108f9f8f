/*
 * Sends this device's own description and services to another device. The pin is first turned into
 * a handle, then a short-lived local client is opened to read the local device and its services,
 * and a second client connected to the target delivers both together with the handle. Each client
 * is closed in a finally block, and any failure along the way ends in false rather than an
 * exception.
 */
package app.core;

import androidx.datastore.preferences.protobuf.m1_2;

import device.Device2;
import device.DeviceServices;
import device.DiscoveryListener;
import service.RemoteDeviceClient;
import service.RemoteDeviceService;
import device.ServiceDescription;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.thrift.TException;

public final class DeviceRequestHelper {

    /**
     * Ten seconds in milliseconds, cast to int below as the attempt timeout for the remote client.
     */
    public static final long timeoutMillis = TimeUnit.SECONDS.toMillis(10L);

    /**
     * 将pin转换后传输到设备
     *
     * @param device 设备
     * @param pin           pin
     *
     * @return 是否成功
     */
    public static boolean sendToDevice(Device2 device, String pin) {
        if (device == null || com.google.gson.internal.c_2.f(pin)) {
            return false;
        }

        // A handle that the check below rejects stops the call before any client is opened.
        String handle = m1_2.d(pin);
        if (com.google.gson.internal.c_2.f(handle)) {
            return false;
        }

        // 获取本机设备信息
        DeviceServices deviceServices = null;
        ConnectionClient client = null;
        try {
            client = DeviceUtils.createLocalClient();
            Object connection;
            synchronized (client) {
                connection = client.connection;
            }
            DiscoveryListener controller = (DiscoveryListener) connection;
            // 获取本机描述
            List<ServiceDescription> localServices = controller.getLocalServices();

            // With no local services, deviceServices stays null and the method returns false once
            // the client has been closed.
            if (localServices != null && !localServices.isEmpty()) {
                Device2 localDevice = controller.getDevice(DeviceUtils.getLocalDeviceUuid());
                if (localDevice == null) {
                    return false;
                }
                // 本机设备和服务描述,用于传输到另外设备
                deviceServices = new DeviceServices(localDevice, localServices);
            }
        } catch (TException e) {
            // Intentionally left blank
        } finally {
            // Runs on every path, including the early return when the local device lookup yields
            // null.
            if (client != null) {
                client.close();
            }
        }

        // Null here covers both a TException during the local lookup and an empty or absent
        // service list.
        if (deviceServices == null) {
            return false;
        }

        // 设置远程连接
        ServiceDescription serviceDescription = DeviceUtils.getDiscoveryDescription();
        // A separate client aimed at the target device, built from the discovery description and
        // the remote service's client factory.
        ConnectionClient discoveryClient =
                new ConnectionClient<>(device, serviceDescription, new RemoteDeviceService.ClientFactory());
        try {
            ((RemoteDeviceClient) discoveryClient.getClientForAttempt((int) timeoutMillis)).deliver(deviceServices, handle);
        } catch (TException e) {
            // A delivery failure reports false, and the finally block below still closes the
            // client.
            return false;
        } finally {
            discoveryClient.close();
        }

        return true;
    }
}
