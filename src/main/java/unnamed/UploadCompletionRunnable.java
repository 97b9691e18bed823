/*
 * When run, logs that the last upload request was processed, then passes jobParameters to the xtf
 * held in service.a. The log is written before that call, so it appears even if the call throws.
 */
package unnamed;

import android.app.job.JobParameters;

public final class UploadCompletionRunnable implements Runnable {
    public final xdf logger;
    public final JobParameters jobParameters;
    public final euf service;

    public UploadCompletionRunnable(euf serviceHolder, xdf logger, JobParameters jobParameters) {
        this.service = serviceHolder;
        this.logger = logger;
        this.jobParameters = jobParameters;
    }

    @Override
    public final void run() {
        this.logger.D.a("AppMeasurementJobService processed last upload request.");
        ((xtf) this.service.a).c(this.jobParameters);
    }
}
