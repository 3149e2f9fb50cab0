/*
 * Ends each job at once with no work, unlike the transport runtime's service, which uploads
 * pending events before finishing.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Stand-in for the Firebase transport runtime's job service (the runtime is not rebuilt): it has no work. */
public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
