package device.presence;

/**
 * Maintains device's watch / monitoring state.
 */
public final class DeviceWatchState {
	
	/**
	 * The flag is volatile so a change made on one thread is seen by readers on other threads
	 * without locking.
	 */
	public volatile boolean active;
	public DeviceFoundVerifier foundVerifier;
	public DeviceLostVerifier lostVerifier;
	
}
