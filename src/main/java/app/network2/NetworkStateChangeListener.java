/*
 * Receives connectivity, mobile-preference and Bluetooth broadcasts, updates the shared
 * NetworkFlags in state, and posts new NetworkFlags(state) to PlatformManager on the handler's
 * thread. For connectivity and mobile-preference broadcasts it compares the remembered networkType
 * with what ConnectivityManager reports. It posts one disconnect when that network is lost, then
 * adopts the currently active network. A Wi-Fi or Ethernet connection is not posted at once: a
 * ConnectivityPoller, wrapped in TimedCallable, is submitted to an executor, and its
 * Ipv4ConfirmRunnable posts once the polling loop ends. The Future is kept in pendingCheck so that
 * a later disconnect can cancel it. The handler and state fields are dereferenced without null
 * checks, so both must be assigned before any broadcast arrives.
 */
package app.network2;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;

import app.core.Log2;
import app.core.NetworkFlags;
import app.core.TimedCallable;
import app.core.ThreadUtils;

import app.platform2.PlatformManager;
import app.services.ServiceRegistry;

public class NetworkStateChangeListener extends BroadcastReceiver {
    private static final String TAG = "NetworkStateChangeListener";
    /**
     * Mutated in place by onReceive and updateNetworkFlags; each post wraps it in a new
     * NetworkFlags instead of handing out this object.
     */
    public NetworkFlags state;
    /**
     * Remembered network type; TYPE_DUMMY means none and stops a disconnect from being posted
     * twice. As an int field it starts at 0, which equals TYPE_MOBILE.
     */
    public int networkType;
    /**
     * Written only on CONNECTIVITY_ACTION, so a mobile-preference broadcast reuses the last
     * reading; it starts false.
     */
    public boolean hasConnectivity;
    public Handler handler;
    /**
     * Future of the submitted address poll, or null when none is outstanding.
     */
    public Future<Object> pendingCheck;

    /**
     * Only Wi-Fi (1), Ethernet (9), and mobile (0) while mobilePref is set are queried; for
     * example, type 0 with mobilePref false returns false even if mobile is up.
     */
    public final boolean isNetworkTypeConnected(int networkType,
            ConnectivityManager connectivityManager) {
        if (networkType == 1 ||
                networkType == 9 ||
                (networkType == 0 && state.mobilePref)) {
            NetworkInfo ni = connectivityManager.getNetworkInfo(networkType);
            if (ni != null && ni.isConnected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Posting is asynchronous: the log line shows state as it is when the runnable runs, while
     * flags is the object captured at call time.
     */
    public final void postStateChange(final NetworkFlags flags) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                synchronized (NetworkStateChangeListener.this) {
                    Log2.debug(TAG, state.toString(), null);
                    PlatformManager.getInstance().setHandler(flags);
                    synchronized (ServiceRegistry.Holder.lock) {
                    }
                }
            }
        };

        handler.post(runnable);
    }

    /**
     * Both flags come from the type alone, so any other type, such as TYPE_DUMMY, clears both.
     * wifiEthMobile also reads mobilePref, which must already be current.
     */
    public final void updateNetworkFlags(int networkType) {
        if (networkType == 1 ||
                networkType == 9) {
            state.wifiEth = true;
        } else {
            state.wifiEth = false;
        }
        if (networkType == 1 ||
                networkType == 9 ||
                (networkType == 0 && state.mobilePref)) {
            state.wifiEthMobile = true;
        } else {
            state.wifiEthMobile = false;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int extraBtAdapterState = 0;
        String action = intent.getAction();

        Log2.info(TAG, "onReceive intent : " + action, null);

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            // Extract connection details from the intent
            boolean noConnectivity = intent.getBooleanExtra(
                    ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);
            hasConnectivity = !noConnectivity;
        } else if ("com.amazon.calbedor.intent.mobile".equals(action)) {
            boolean isMobileAllowed = intent.getBooleanExtra("com.amazon.calbedor.intent.mobile.extra", false);
            Log2.info(TAG, "setIsMobileConnectionAllowed "
                    + String.valueOf(isMobileAllowed), null);
            // Stored before the evaluation below, so the mobile check in this same call already
            // uses the new preference.
            state.mobilePref = isMobileAllowed;
        } else if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            extraBtAdapterState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);
            // Every state except STATE_ON, including the turning-on and turning-off states, clears
            // the flag.
            if (extraBtAdapterState == BluetoothAdapter.STATE_ON) {
                state.bluetooth = true;
            } else {
                state.bluetooth = false;
            }
        }

        // Bluetooth broadcasts skip the network evaluation and are posted at the end.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action) ||
                "com.amazon.calbedor.intent.mobile".equals(action)) {

            ConnectivityManager connectivityManager = null;
            // Get a handle on the Connectivity Manager
            if (hasConnectivity) {
                connectivityManager = (ConnectivityManager)
                        context.getSystemService(context.CONNECTIVITY_SERVICE);
                if (connectivityManager == null) {
                    Log2.error(TAG, "No connectivity manager found on platform", null);
                }
            }

            // There is network connectivity (generally), check if the "active"
            // network (to which we changed to), is connected
            // Was it the same as the last active network? Check if it is connected
            boolean isLastActiveNetworkConnected = false;
            // Disconnect path: a post happens only if the remembered type was one that counts. For
            // example, networkType 1 clears both flags, cancels the check and posts; a networkType
            // of TYPE_DUMMY posts nothing.
            if (!hasConnectivity || connectivityManager == null) {
                if (networkType == ConnectivityManager.TYPE_WIFI
                        || networkType == ConnectivityManager.TYPE_ETHERNET
                        || (state.mobilePref && networkType == ConnectivityManager.TYPE_MOBILE)) {
                    updateNetworkFlags(ConnectivityManager.TYPE_DUMMY);

                    // cancel any pending connectivity checks, when onDisconnected occurs.
                    if (pendingCheck != null) {
                        // cancel(true) interrupts the poller's sleep, so the IPv4 confirmation
                        // cannot post after this disconnect.
                        pendingCheck.cancel(true);
                        pendingCheck = null;
                    }

                    postStateChange(new NetworkFlags(state));
                }
                networkType = ConnectivityManager.TYPE_DUMMY;
                Log2.debug(TAG, "No connectivity, returning", null);
            } else {
                    // If the remembered type is still connected, nothing is changed or posted.
                    isLastActiveNetworkConnected = isNetworkTypeConnected(networkType,
                            connectivityManager);

                    Log2.debug(TAG, "lastActiveNetwork, " + networkType + ", is connected? "
                    + isLastActiveNetworkConnected, null);
                    // The remembered network is gone or was never known: one disconnect is posted
                    // if there was a type, then the active network is examined.
                    if (!isLastActiveNetworkConnected) {
                        // Either there is no active network currently, or last active
                        // network is not connected OR last active network itself was
                        // not known.
                        if (networkType != ConnectivityManager.TYPE_DUMMY) {
                            // Avoid sending disconnect multiple times
                            networkType = ConnectivityManager.TYPE_DUMMY;
                            updateNetworkFlags(networkType);
                            // cancel any pending connectivity checks, when onDisconnected occurs.
                            if (pendingCheck != null) {
                                pendingCheck.cancel(true);
                                pendingCheck = null;
                            }
                            postStateChange(new NetworkFlags(state));
                        }
                        // Let's check what the most currently active network type is
                        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                        if (networkInfo != null) {
                            Log2.debug(TAG, "currActiveNetwork: "
                                    + networkInfo.getType() + " " + networkInfo.getTypeName(), null);

                            // Now check if the current active network is connected
                            if (isNetworkTypeConnected(networkInfo.getType(),
                                                                  connectivityManager)) {
                                Log2.debug(TAG, "currActiveNetwork: "
                                        + networkInfo.getType() + " "
                                        + networkInfo.getTypeName() + " is connected", null);
                                // The newly connected type becomes the remembered one; if it is
                                // not a counted type, nothing is posted and networkType stays
                                // TYPE_DUMMY.
                                networkType = networkInfo.getType();
                                updateNetworkFlags(networkType);
                                // Wi-Fi and Ethernet wait for the poll to finish before posting; a
                                // mobile connection is posted immediately.
                                if (state.wifiEth) {
                                    Ipv4ConfirmRunnable runnable =
                                            new Ipv4ConfirmRunnable(this);
                                    ConnectivityPoller poller = new ConnectivityPoller();
                                    poller.task = runnable;
                                    ScheduledExecutorService scheduledExecutor = ThreadUtils.scheduledExecutor;
                                    TimedCallable callable = new TimedCallable(TAG, poller);
                                    // The poller runs on ThreadUtils.executor, wrapped in a
                                    // TimedCallable tagged with TAG.
                                    pendingCheck = ThreadUtils.executor.submit(callable);
                                } else {
                                    postStateChange(new NetworkFlags(state));
                                }
                            }
                        }
                    }
                }
            }

        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // Bluetooth changes are posted whatever the connectivity state.
            postStateChange(new NetworkFlags(state));
        }
    }
}
