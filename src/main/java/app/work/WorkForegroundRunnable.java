/*
 * Moves a work item to the foreground and completes the worker future with the outcome. Unless the
 * future already holds a cancellation, it reads the item's state through the updater's DAO and
 * rejects missing or finished work. It then asks the updater's processor to start foreground for
 * the id and starts a service with an Intent built from the context, id and foreground spec. Any
 * throwable goes to setException; otherwise the future is set to null.
 */
package app.work;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

import app.foreground.ForegroundProcessor;
import app.futures.BaseResult;
import app.futures.SettableResult;
import app.workapi.ForegroundSpec;
import app.workapi.WorkState;
import app.workdata.WorkSpecDaoImpl;
import app.workimpl.WorkProcessor;

public final class WorkForegroundRunnable implements Runnable {
    public final Context context;
    public final ForegroundSpec foregroundInfo;
    public final SettableResult worker;
    public final WorkForegroundUpdater updater;
    public final UUID workId;

    public WorkForegroundRunnable(WorkForegroundUpdater updater,
                                  SettableResult worker,
                                  UUID workId,
                                  ForegroundSpec foregroundInfo,
                                  Context context) {
        this.updater = updater;
        this.worker = worker;
        this.workId = workId;
        this.foregroundInfo = foregroundInfo;
        this.context = context;
    }

    @Override
    public void run() {
        try {
            // An already cancelled future skips all foreground work but still reaches
            // worker.set(null).
            if (!(worker.value instanceof BaseResult.Cancelled)) {
                String workSpecId = workId.toString();
                // The cast requires the DAO to be a WorkSpecDaoImpl; otherwise the
                // ClassCastException is reported through setException.
                WorkState state = ((WorkSpecDaoImpl) updater.workSpecDao).getState(workSpecId);
                // A null state means no record exists for this id.
                if (state == null || state.isFinished()) {
                    throw new IllegalStateException(
                            "Calls to setForegroundAsync() must complete before a ListenableWorker"
                                    + " signals completion of work by returning an instance of "
                                    + "Result.");
                }
                ForegroundProcessor foregroundProcessor = updater.processor;
                ((WorkProcessor) foregroundProcessor).startForeground(workSpecId, foregroundInfo);
                Intent intent = androidx.work.impl.foreground.a_2.a(context, workSpecId, foregroundInfo);
                context.startService(intent);
            }
            // Complete the future successfully.
            worker.set(null);
        } catch (Throwable throwable) {
            // Catching Throwable puts every failure, errors included, into the future instead of
            // letting it escape the running thread.
            worker.setException(throwable);
        }
    }
}
