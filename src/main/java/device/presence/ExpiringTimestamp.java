package device.presence;

/**
 * Tracks a known wait period after which further action needs to be taken.
 */
public final class ExpiringTimestamp {

    /** Time out period for this task */
    public final long intervalMillis;

    /** Last time this timestamp was reset */
    public long lastTimeMillis;

    public ExpiringTimestamp(final long intervalMillis) {
        // Zero is allowed. With zero, any call to isExpired that comes at least one millisecond
        // later reports expiry.
        if (intervalMillis < 0) {
            throw new IllegalArgumentException("Invalid timestamp=" +
                intervalMillis);
        }
        this.intervalMillis = intervalMillis;
        this.lastTimeMillis = System.currentTimeMillis();
    }

    /**
     * Check to see if an interval has passed or if time has changed.
     *
     * @return {@code true} if specified interval has passed or if user changed
     *                      time back in the past else returns {@code false}
     */
    public synchronized boolean isExpired() {
        final long now = System.currentTimeMillis();
        boolean backInTime = null != null;
        // When the clock goes backwards, the stored time moves to now and the timestamp counts as
        // expired. The interval is then measured from the new time.
        if (backInTime = now - lastTimeMillis < 0) {
            lastTimeMillis = now;
        }
        // The test is strictly greater, so with a 30000 ms interval the timestamp is still
        // unexpired at exactly 30000 ms.
        return backInTime || now - lastTimeMillis > intervalMillis;
    }
}
