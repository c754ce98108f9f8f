/*
 * Holds the platform, an optional remote platform, a lifecycle, and name-keyed maps of HTTP
 * channels and consumers, reached through the static instance. Feature queries try the local
 * PlatformConfig's features first and fall back to the remote platform. start and stop share a
 * static counter, so nested starts need matching stops. start brings up the platform, channels,
 * consumers and finally the lifecycle; a full stop runs the lifecycle first, then consumers,
 * channels and the platform.
 */
package app.platform2;

import android.content.Context;

import app.core.Log2;
import app.core.NetworkFlags;
import app.lifecycle.Lifecycle;
import app.transport.TransportProvider;
import app.transport.CymeRenProvider;
import device.ServiceDescription;

import com.amazon.whisperlink.platform.FeatureNotFoundException;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.thrift.TException;

public class PlatformManager {
    public Lifecycle lifecycle;
    public Map<String, TransportProvider> httpChannels;
    public Map<String, CymeRenProvider> consumers;
    public RemotePlatform<? extends Platform<?>> remotePlatform;
    public Platform<? extends PlatformOptions> platform;

    public static final AtomicInteger startCounter;
    public static PlatformManager instance;
    /**
     * Returns whatever instance holds, or null until it is assigned.
     */
    public static synchronized PlatformManager getInstance() {
        return instance;
    }

    public final String getAppPackageName() {
        Context context = ((PlatformConfig) this.platform).context;
        // The cast requires platform to be a PlatformConfig. A null Context yields a fixed default
        // package name.
        return context != null ? context.getPackageName() : "com.amzn.wp.default";
    }

    public final CymeRenProvider getConsumer(String id) {
        // An id rejected by this check returns null with a warning; otherwise a plain map lookup,
        // which is null for unknown ids.
        if (com.google.gson.internal.c_2.f(id)) {
            Log2.w("PlatformManager", "Input channel id is null, can't query external channel", null);
            return null;
        }
        return consumers.get(id);
    }

    public void setHandler(NetworkFlags networkFlags) {
        throw null;
    }

    public TransportProvider createChannel(ServiceDescription serviceDescription, String version) {
        throw null;
    }

    public final synchronized <F extends Feature> boolean hasFeature(Class<F> fClass) {
        Platform<? extends PlatformOptions> platform = this.platform;
        // The remote platform is asked only when the local features lack the class.
        if (platform != null && ((PlatformConfig) platform).features.containsKey(fClass)) {
            return true;
        }
        RemotePlatform<? extends Platform<?>> remotePlatform = this.remotePlatform;
        return remotePlatform != null && remotePlatform.hasFeature(fClass);
    }

    public final synchronized <F extends Feature> F getFeature(Class<F> featureClass) {
        Platform<? extends PlatformOptions> platform = this.platform;
        // Same order as hasFeature: local features win, the remote is the fallback, and
        // FeatureNotFoundException is thrown when neither has the class.
        if (platform != null && ((PlatformConfig) platform).features.containsKey(featureClass)) {
            return (F) ((PlatformConfig) this.platform).features.get(featureClass);
        }
        RemotePlatform<? extends Platform<?>> remotePlatform = this.remotePlatform;
        if (remotePlatform == null || !remotePlatform.hasFeature(featureClass)) {
            throw new FeatureNotFoundException();
        }
        return (F) this.remotePlatform.getFeature(featureClass);
    }

    static {
        // Static, so the count is shared by every PlatformManager instance.
        startCounter = new AtomicInteger();
    }

    /**
     * Only the call that brings the counter to zero stops consumers, channels and the platform;
     * extra calls are ignored and leave it at zero. lifecycle.onStop runs on every call,
     * whatever the counter.
     */
    public synchronized void stop() {
        Log2.d("PlatformManager", "Stopping.", null);
        this.lifecycle.onStop();
        // Extra stops are undone at once, so the counter never stays below zero.
        int decr = startCounter.decrementAndGet();
        Log2.d("PlatformManager", "Stopping platform manager, counter=" + decr, null);
        // Example: two starts give 2. The first stop drops it to 1 and stops nothing. The second
        // drops it to 0 and stops everything. A third goes to -1 and is restored to 0.
        if (decr >= 1) {
            Log2.d("PlatformManager", "Stop aborted; other components are using the platform object; counter=" + decr, null);
        } else if (decr < 0) {
            startCounter.incrementAndGet();
            Log2.d("PlatformManager", "Stop request ignored; already stopped.", null);
        } else {
            for (CymeRenProvider consumer : this.consumers.values()) {
                consumer.stop();
            }
            Iterator<TransportProvider> it2 = this.httpChannels.values().iterator();
            while (it2.hasNext()) {
                it2.next().stop();
            }
            ((PlatformConfig) this.platform).onStop();
            Log2.d("PlatformManager", "Stopped.", null);
        }
    }

    public void start() throws TException {
        Log2.d("PlatformManager", "Starting; waiting on platform.waitForStart().", null);
        synchronized (this) {
            // Example: the first start moves 0 to 1 and starts everything. A second moves 1 to 2
            // and returns at once, but it still counts and needs its own stop.
            int incr = startCounter.incrementAndGet();
            if (incr > 1) {
                Log2.d("PlatformManager", "Start request ignored; already started, counter=" + incr, null);
                return;
            }
            Log2.d("PlatformManager", "Starting platform; counter=" + incr, null);
            ((PlatformConfig) this.platform).onStart();
            Log2.i("PlatformManager", "Starting channel factories.", null);
            for (TransportProvider next : this.httpChannels.values()) {
                next.start();
            }
            Log2.i("PlatformManager", "Start; initializing consumer.", null);

            Iterator<CymeRenProvider> it = this.consumers.values().iterator();
            while (it.hasNext()) {
                it.next().start();
            }
            this.lifecycle.onStart();
            Log2.d("PlatformManager", "Started.", null);
        }
    }

}
