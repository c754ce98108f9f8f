package app.mdns.discovery;

import com.google.gson.internal.StringUtils;

import device.Device2;

import app.core.Log2;

/**
 * Try to re-search MDNS network when the account hint has changed.
 */
public final class ResetSearchTask implements Runnable
{
    private static final String TAG = "JmdnsManager";

    public final JmdnsManager manager;

    public final Device2 deviceInfo;

    public ResetSearchTask(
            final JmdnsManager jmdnsDiscovery,
            final Device2 deviceInfo)
    {
        this.manager = jmdnsDiscovery;
        this.deviceInfo = deviceInfo;
    }

    @Override
    public void run ()
    {
        // If stopped, do nothing and print warning.
        if (!manager.getStarted()) {
            // Before start there is no stored device info to compare against.
            Log2.warn(TAG, "Out of Order resetSearch call. This should not happen", null);
            return;
        }

        JmdnsManager.JmdnsManagerState state = manager.getState();

        // If the account hint hasn't changed, no need to resetSearch
        if (!StringUtils.equal(state.getDeviceInfo().getAccountHint(),
                               deviceInfo.getAccountHint()))
        {
            Log2.debug(TAG, "resetSearch(): account hint was=" +
                    state.getDeviceInfo().getAccountHint() + " now=" +
                    deviceInfo.getAccountHint() + " last search=" +
                    state.getLastSearch(), null);
            // The stored device info is not replaced here, so the same hint difference keeps
            // triggering searches.
            state.search();
        }
    }
}
