// Stand-in for Firebase Messaging's shared single-thread background executor (read, not used, by
// RokuTaskRunnable's merged copy, kind 4).
package work;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public static final ThreadPoolExecutor executor =
            new ThreadPoolExecutor(0, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    private ExecutorHolder() {
    }
}
