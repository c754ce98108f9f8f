/*
 * Base for services run inside the platform: subclasses supply a descriptor, every call gets a
 * fixed ten second timeout, and the cache channel is always allowed while other channels get the
 * default decision. register adds the descriptor to the registrar's catalog, ties it to the local
 * device, records it among the registrar's system services and registers callbacks under the app
 * package name.
 */
package app.platform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.core.DeviceUtils;
import app.core.Log2;
import app.core.ThreadUtils;
import app.server.BaseService;
import app.server.ServiceFilter;
import app.transport.TransportProvider;
import device.Device2;
import device.ServiceDescription;
import device.services.ReannounceTask;
import device.services.RegistrarService;

public abstract class SystemService extends BaseService {
    public static final int TIMEOUT_MILLIS = (int) TimeUnit.SECONDS.toMillis(10); // 10 seconds

    /**
     * getServiceClasses and createDescriptor run inside this constructor, before subclass field
     * initializers, so overrides must not rely on subclass fields.
     */
    public SystemService() {
        descriptor = null;
        Class<?>[] serviceClasses = getServiceClasses();
        Map<Class<?>, ?> clsMap = new HashMap<>();
        if (serviceClasses != null && serviceClasses.length != 0) {
            for (Class<?> cls : serviceClasses) {
                clsMap.put(cls, null);
            }
        }
        descriptor = createDescriptor();
    }

    public abstract ServiceDescription createDescriptor();

    @Override
    public final int getTimeoutMillis() {
        return TIMEOUT_MILLIS;
    }

    @Override
    public final ServiceFilter.Decision getPolicy(TransportProvider transportProvider) {
        String channel = transportProvider.getTypeName();
        if (channel.equals("cache")) {
            return ServiceFilter.Decision.ALLOW;
        }
        return ServiceFilter.Decision.DEFAULT;
    }

    /**
     * Needs getInstance2 and getRegistrar to return non-null, so system services must already be
     * loaded. The catalog is updated under its own monitor, and a true result from addServices
     * schedules a re-announce on the main thread.
     */
    @Override
    public final void register(List list) {
        PlatformManager platformManager = PlatformManager.getInstance2();
        RegistrarService registrar = platformManager.getRegistrar();
        ServiceDescription description = this.descriptor;

        boolean reAnnounce;
        synchronized (registrar.serviceCatalog) {
            List<ServiceDescription> pending = new ArrayList<>();
            pending.add(description);
            reAnnounce = registrar.serviceCatalog.addServices(pending);
        }

        if (reAnnounce) {
            Log2.warn("RegistrarService", "The code should never reach here, please file a bug", null);
            ThreadUtils.runOnMainThread("RegistrarService_reAnnounce",
                    new ReannounceTask(registrar));
        }

        Device2 localDevice = DeviceUtils.getLocalDevice();

        registrar.deviceIndex.associate(description, localDevice);
        // Keyed by descriptor id, so registering the same service again overwrites this entry.
        registrar.systemServices.put(description.id, description);

        registrar.registerCallback(list, description, PlatformManager.getInstance2().getAppPackageName());
    }
}
