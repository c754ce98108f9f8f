package app.tasks;

/**
 * The owner type of the merged runnables' query-interceptor branches (SqlTaskRunnable,
 * RokuTaskRunnable, TaskRunner, PairingRunnable kind 0/1): those branches only cast to it and
 * throw, so nothing is ever built from it.
 */
public final class SearchScreen {
    /**
     * The private constructor means no instance exists, so those casts never succeed.
     */
    private SearchScreen() {
    }
}
