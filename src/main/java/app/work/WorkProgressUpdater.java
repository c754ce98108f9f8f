/*
 * Keeps the work database and task runner it was built with as public final fields and defines no
 * methods of its own.
 */
package app.work;

import androidx.work.impl.WorkDatabase;

import app.tasks.TaskRunner;
import app.workapi.ProgressSetter;
import app.workapi.WorkLogger;

public final class WorkProgressUpdater implements ProgressSetter {
    public static final String TAG = WorkLogger.tagFor("WorkProgressUpdater");
    public final WorkDatabase database;
    public final TaskRunner taskExecutor;

    public WorkProgressUpdater(WorkDatabase database, TaskRunner taskExecutor) {
        this.database = database;
        this.taskExecutor = taskExecutor;
    }
}
