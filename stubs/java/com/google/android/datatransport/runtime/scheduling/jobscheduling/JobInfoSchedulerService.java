// Stand-in for the Firebase transport runtime's JobInfoSchedulerService (the JobScheduler service that
// uploads queued events), as MultiTaskRunnable kind 1 (a merged copy) uses it: a JobService and the
// static `a` the copy reads. This app queues no events, so a started job has nothing to upload.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public static int a;

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
