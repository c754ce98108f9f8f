/*
 * Runs a thread loop that drains device-channel keys from the found verifier and looks up each
 * device in the discovery store. When the verifier's window allows, it queues a ping task on the
 * executor. A failed ping clears that key's window and starts lost monitoring in the lost
 * verifier. It then tells every client of the channel that the device is lost.
 */
package device.presence;

import java.util.HashSet;

import org.apache.thrift.TException;

import app.core.DeviceUtils;
import app.core.Log2;
import app.core.TaskExecutor;
import app.core.ThreadUtils;
import device.Device2;
import device.services.DiscoveryClient;
import device.services.DiscoveryHost;

/**
 * Device found task dispatcher.
 */
public final class DeviceFoundTaskDispatcher extends Thread {

	/** Device found verifier */
	public final DeviceFoundVerifier foundVerifier;
	/** Device lost verifier */
	public final DeviceLostVerifier lostVerifier;
	/** Notification client executor service */
	public final TaskExecutor executor;
	/** Instance of discovery manager */
	public final DiscoveryHost manager;
	/**
	 * 
	 * @param foundVerifier
	 * @param lostVerifier
	 * @param executor
	 * @param manager
	 */
	public DeviceFoundTaskDispatcher(DeviceFoundVerifier foundVerifier,
									 DeviceLostVerifier lostVerifier,
									 TaskExecutor executor,
									 DiscoveryHost manager) {
		
		super(ThreadUtils.threadGroup, "DeviceFoundTaskDispatcher");
		this.foundVerifier = foundVerifier;
		this.lostVerifier = lostVerifier;
		this.executor = executor;
		this.manager = manager;
	}

	@Override
	public final void run() {
		while(!Thread.currentThread().isInterrupted()) {
			// take blocks until a key is queued and returns null only when the wait is
			// interrupted, which ends this loop.
			final DeviceChannelKey taskInfo = foundVerifier.take();
			if (taskInfo == null) {
				break;
			}
			Device2 device = null;
			try {
				// A lookup failure is only logged and leaves device null, so the key is skipped
				// below without touching the verifier's window.
				device = this.manager.store.getDevice(taskInfo.uuid, true);
			} catch (final TException tex) {
				Log2.debug("DeviceFoundTaskDispatcher", "Can't get device with uuid, uuid="
                              + taskInfo.uuid, null);
			}
			if (device == null) {
				continue;
			}
			// delay returns false when this key was already confirmed within the verify interval,
			// so repeated found events for one channel yield at most one ping per window.
			if (!foundVerifier.delay(taskInfo)) {
				continue;
			}
			boolean initialized;
			// The flag is read under the executor's lock. While it is false the task is dropped,
			// not buffered.
			synchronized (this.executor) {
				initialized = this.executor.initialized;
			}
			if (initialized) {
				this.executor.enqueue(new DeviceFoundTask(device, taskInfo.channel));
			}
		}
	}
	
	/**
	 * Pings the channel of a found device.
	 */
	public final class DeviceFoundTask extends TaskExecutor.Task {

		/** Device info instance*/
		public final Device2 device;
		/** Channel info*/
		public final String channel;

		public DeviceFoundTask(
		    final Device2 device,
		    final String channel) {
		    	
			this.device = device;
			this.channel = channel;
		}

		@Override
		public final void runWork() {
			final Device2 device = this.device;
			final String channel = this.channel;
			// Ping remote device's channel
			final boolean status = DeviceUtils.ping(device,
                channel, "cloud".equals(channel)
                             ? 20000
                             : 15000);
			
			Log2.debug("DeviceFoundTaskDispatcher", "device=" + DeviceUtils.describe(device)
                  + ", channel=" + channel + ", success=" + status, null);
			
			final String deviceId = device.uuid;
			// Removing the window entry first means a later found event for this channel is pinged
			// at once instead of waiting out the interval. monitor then replaces any queued lost
			// check for the pair with a fresh one.
			if (!status) {
				// Expire currently active task
				DeviceFoundTaskDispatcher.this.foundVerifier.cancel(deviceId, channel);
				// Activate monitor for lost verification
				DeviceFoundTaskDispatcher.this.lostVerifier.monitor(deviceId, channel);
				// Notify the channel's clients via the manager
				final DiscoveryHost manager = DeviceFoundTaskDispatcher.this.manager;
				// Every client registered for this channel receives the lost notification for the
				// device.
				for (DiscoveryClient client : (HashSet<DiscoveryClient>) DiscoveryHost.getClients(channel)) {
					manager.notifyDeviceLost(client, device);
				}
			}							
		}
	}	
}
