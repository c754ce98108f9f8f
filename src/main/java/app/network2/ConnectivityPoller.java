package app.network2;

import java.util.concurrent.Callable;

import app.net.NetworkAddresses;

/**
 * Polls once a second until the address check clears, then runs the task.
 */
public final class ConnectivityPoller implements Callable<Object> {
    public Runnable task;

    /**
     * Loops while the local address check holds, once a second. An interrupt ends the wait by
     * throwing, and the task never runs.
     */
    @Override
    public Object call() throws InterruptedException {
        while (com.google.gson.internal.c_2.f(NetworkAddresses.localAddress())) {
            Thread.sleep(1000);
        }
        task.run();
        return null;
    }
}
