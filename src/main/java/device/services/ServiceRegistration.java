/*
 * Named, typed service registration that keeps the discovery host and listener handed to init and
 * stops itself through DiscoveryUtil once the wifiEth flag is gone.
 */
package device.services;

import app.core.NetworkFlags;
import device.DiscoveryListener;
import discovery.DiscoveryUtil;

import java.util.HashMap;

public final class ServiceRegistration
extends ServiceBase {
    public static final HashMap CHANNEL_NAMES;
    public final String type;
    public final String name;
    public DiscoveryHost host;
    public DiscoveryListener listener;

    public ServiceRegistration(String name, String type) {
        this.name = name;
        this.type = type;
    }

    @Override
    public final void init(DiscoveryManager host, RegistrarService listener) {
        this.host = host;
        this.listener = listener;
    }

    @Override
    public final String getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void onStatus(NetworkFlags flags) {
        // Any status without the wifiEth flag stops the service; a status with it changes nothing.
        if (!flags.wifiEth) {
            this.stop();
        }
    }

    @Override
    public final void stop() {
        DiscoveryUtil.stopService(this, this.host, this.listener);
    }

    static {
        // Filled once when the class loads and shared by all instances.
        CHANNEL_NAMES = new HashMap();
        CHANNEL_NAMES.put("inet", "icinet");
        CHANNEL_NAMES.put("cloud", "ictcomm");
    }
}
