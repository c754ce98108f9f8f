// Stand-in for Firebase Messaging's topic-subscription syncer (an SDK-internal class, here under
// the name MultiCallback's merged success listener uses): pending topic operations wait in store;
// a scheduled sync is only logged, as there is no messaging server.
package topics;

import android.util.Log;

import java.util.ArrayDeque;

public final class TopicSyncer {
    public final Store store = new Store();
    public boolean syncRunning;

    public synchronized void scheduleSync(long delaySeconds) {
        syncRunning = true;
        // Nothing ever adds to pending, so this logs null.
        Log.i("TopicSyncer", "sync in " + delaySeconds + " s of " + store.peekPending());
    }

    public static final class Store {
        private final ArrayDeque<String> pending = new ArrayDeque<>();

        public synchronized String peekPending() {
            return pending.peek();
        }
    }
}
