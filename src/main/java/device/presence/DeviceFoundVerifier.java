package device.presence;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import app.core.DeviceUtils;
import app.core.Log2;
import app.core.TaskExecutor;
import device.Device2;
import device.services.DiscoveryHost;

/**
 * Monitors proximity of available devices. A found device channel is
 * confirmed at most once in every {@link #verifyIntervalMillis}.
 */
public final class DeviceFoundVerifier {

    /** Minimum interval between confirmations of the same device channel */
    public final long verifyIntervalMillis;

    /** Last confirmation timestamp for every {@link DeviceChannelKey} */
    public final ConcurrentHashMap<DeviceChannelKey, ExpiringTimestamp> pendingDevices;
    
    /** 
     * {@link LinkedBlockingQueue} of {@link DeviceChannelKey}. A thread blocked
     * waiting on this queue will simply wait until new task is added.  
     */
    public final LinkedBlockingQueue<DeviceChannelKey> taskQueue;

	/** Short timeout of 2 seconds */
    public static final long shortTimeoutMillis = TimeUnit.SECONDS.toMillis(2);
    /** Medium timeout of 5 seconds */
    public static final long mediumTimeoutMillis = TimeUnit.SECONDS.toMillis(5);
    /** Confirmation interval of 30 seconds */
    public static final long confirmIntervalMillis = TimeUnit.SECONDS.toMillis(30);
	
	/** Thread receiving device found events */
	public DeviceFoundTaskDispatcher foundTaskDispatcher;
	/** Device lost verifier */
	public final DeviceLostVerifier lostVerifier;
	/** Notification client executor service */
	public final TaskExecutor executor;
	/** Instance of discovery manager */
	public final DiscoveryHost manager;
	/**
	 * Initialize instance with specified parameters.
	 */
	public DeviceFoundVerifier(final DiscoveryHost discoveryStore,
		final DeviceLostVerifier lostVerifier) {

		this.taskQueue = new LinkedBlockingQueue<>();
		this.pendingDevices = new ConcurrentHashMap<>();
		this.verifyIntervalMillis = DeviceFoundVerifier.confirmIntervalMillis;
		this.manager = discoveryStore;
		this.lostVerifier = lostVerifier;
		this.executor = new TaskExecutor("DeviceFoundVerifier");
	}

	/**
	 * Takes next available task else blocks if no task is currently available.
	 * 
	 * @return Next task, or {@code null} if interrupted while waiting
	 */
	final DeviceChannelKey take(){
		DeviceChannelKey key = null;
		try {
		    // On interrupt the method returns null, which makes the dispatcher loop exit.
		    key = this.taskQueue.take();
        }
        catch (InterruptedException e) {
		    Log2.debug("DeviceFoundVerifier",
                    "Interrupted while waiting for next task", null);
        }
        return key;
	}

	/**
	 * Checks whether the specified device and channel may be confirmed now.
	 * 
	 * @param key Contains device and channel information
	 * @return {@code true} if confirmation can be initiated
	 *               else {@code false}  
	 */
	final synchronized boolean delay(final DeviceChannelKey key) {

		// The check and the insert run under this object's lock, so two callers cannot both see a
		// missing key and both return true.
		final ExpiringTimestamp expireTime = this.pendingDevices.get(key);
		if (expireTime == null) {
			// A new task, return true after inserting one for delay
			this.pendingDevices.put(key, new ExpiringTimestamp(this.verifyIntervalMillis));
			return true;
		}
		// Return true and renew the window if timestamp is expired, else return false
		if (expireTime.isExpired()) {
			this.pendingDevices.put(key, new ExpiringTimestamp(this.verifyIntervalMillis));
			return true;
		}
		return false;
	}
	
	/**
	 * Clears tracking of specified device and channel.
	 * 
	 * @param uuid Unique device identifier
	 * @param channel Unique device-channel identifier
	 */
	final synchronized void cancel(final String uuid, final String channel) {
		// Remove info about pending task for device
		this.pendingDevices.remove(new DeviceChannelKey(uuid, channel));
	}	

	/**
	 * Look into all the discovered devices and skip excluded ones and those
	 * without channels; the "wfd" channel is skipped too.
	 * Create a set of {@link DeviceChannelKey} for quick look up. 
	 * 
	 * @param devices List of devices
	 * @return {@linkplain Set} of {@link DeviceChannelKey}
	 */
	public static HashSet<DeviceChannelKey> collectChannelKeys(List<Device2> devices) {
        final HashSet<DeviceChannelKey> channelKeys = new HashSet<>();
        for (Device2 device : devices) {
            if (DeviceUtils.isExcluded(device)) {
                continue;
            }
            // The size check runs before reading routes, so devices without channels never reach
            // the keySet call.
            if (device.getRoutesSize() == 0) {
                // Can't listen to device without any channel
                continue;
            }
            Set<String> channels = device.routes.keySet();
            for (String channelInfo : channels) {
                if ("wfd".equals(channelInfo)) {
                    continue;
                }
                // The result is a HashSet, so a device listed twice with the same channel gives
                // only one key.
                channelKeys.add(new DeviceChannelKey(device.uuid, channelInfo));
            }
        }

        return channelKeys;
    }
}
