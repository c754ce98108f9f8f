/*
 * Supplies WorkForegroundRunnable with the foreground processor and a WorkSpecDao taken from the
 * database, and also keeps a task runner; it defines no methods of its own.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.foreground.ForegroundProcessor;
import app.tasks.TaskRunner;
import app.workapi.ForegroundSetter;
import app.workapi.WorkLogger;
import app.workdata.WorkSpecDao;

public final class WorkForegroundUpdater implements ForegroundSetter {
    private static final String TAG = WorkLogger.tagFor("WMFgUpdater");
    public final ForegroundProcessor processor;
    public final WorkSpecDao workSpecDao;
    public final TaskRunner taskExecutor;

    public WorkForegroundUpdater(WorkDatabase workDatabase,
                                 ForegroundProcessor processor,
                                 TaskRunner taskExecutor) {
        this.processor = processor;
        this.taskExecutor = taskExecutor;
        // The DAO is obtained once, at construction, and reused for every state lookup.
        this.workSpecDao = workDatabase.t();
    }

}
