/*
 * Runs one of four small tasks chosen by kind, casting target and argument for that branch. Kind 0
 * runs a command for a SerialExecutor and then asks it to schedule the next one, kind 1 finishes a
 * scheduled job, kind 2 passes an Intent to IntentHandler, and any kind other than 0 to 2 reports
 * a connected Device to a service's listener.
 */
package app.tasks;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.ClientListenerService;
import com.smart.tvremote.all.tv.control.universal.tet.data.tv.androidcopy.Device;

import messaging.IntentHandler;
import kotlin.jvm.internal.Intrinsics;

public final class MultiTaskRunnable implements Runnable {

    public final Object argument;
    public final int kind;
    public final Object target;

    public MultiTaskRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                Runnable runnable = (Runnable) target;
                SerialExecutor serialExecutor = (SerialExecutor) argument;
                Intrinsics.checkNotNullParameter(runnable, "$command");
                Intrinsics.checkNotNullParameter(serialExecutor, "this$0");
                try {
                    runnable.run();
                    return;
                } finally {
                    // In finally, so scheduleNext is called whether the command returns or throws;
                    // an exception from the command still propagates afterwards.
                    serialExecutor.scheduleNext();
                }
            case 1:
                JobService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParameters = (JobParameters) argument;
                int schedulerState = JobInfoSchedulerService.a;
                // false tells the job scheduler that the work is done and should not be
                // rescheduled.
                jobService.jobFinished(jobParameters, false);
                return;
            case 2:
                IntentHandler intentHandler = (IntentHandler) target;
                Intent intent = (Intent) argument;
                // getClass acts only as a null check on the handler; the handling itself goes
                // through the static handle method.
                intentHandler.getClass();
                IntentHandler.handle(intent);
                return;
            default:
                ClientListenerService clientListenerService = (ClientListenerService) target;
                Device device = (Device) argument;
                Intrinsics.checkNotNullParameter(clientListenerService, "this$0");
                ClientListenerService.ServiceListener deviceEvents = clientListenerService.deviceEvents;
                // Throws NullPointerException when the service has no listener set, so onConnected
                // is never called on null.
                Intrinsics.checkNotNull(deviceEvents);
                deviceEvents.onConnected(device);
                return;
        }
    }
}
