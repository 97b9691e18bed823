/*
 * Ends one exposure of an ad unit by decrementing its open count in the timer's exposure map; ids
 * with no count are only logged. When a unit's count reaches zero, its duration since its recorded
 * start time is logged. When no units remain open, the total time since the first ad exposure is
 * logged and that time is reset to zero.
 */
package unnamed;

public final class AdUnitExposureEndTask implements Runnable {

    public final ProgressTimer timer;
    public final String adUnitId;
    public final long time;

    public AdUnitExposureEndTask(ProgressTimer timer, String adUnitId, long time) {
        this.adUnitId = adUnitId;
        this.time = time;
        this.timer = timer;
    }

    @Override
    public final void run() {
        this.timer.checkOnWorkerThread();

        final String aid = this.adUnitId;
        NullCheck.checkNotNull(aid);

        // Ad units that were never started are only reported, not tracked.
        ExposureMap exposureMap = this.timer.exposureCounts;
        Integer exposureCount = (Integer) exposureMap.get(aid);
        final MediaController controller = (MediaController) this.timer.controller;
        if (exposureCount != null) {
            final Session2 saved = controller.session;
            final DebugLogger logger = controller.logger;
            MediaController.checkInitialized(saved);
            // The same exposure state is passed to both the unit log and the overall ad log below.
            final ExposureState exposureState = saved.getExposureState(false);
            // The exposure is only finished once every start has been matched by an end.
            int remaining = exposureCount - 1;
            if (remaining == 0) {
                exposureMap.remove(aid);
                ExposureMap startTimes = this.timer.exposureStartTimes;
                Long startTime = (Long) startTimes.get(aid);
                if (startTime == null) {
                    MediaController.checkActive(logger);
                    logger.messages.log("First ad unit exposure time was never set");
                } else {
                    // For example, a start of 1000 and an end time of 1500 log a duration of 500.
                    final long duration = this.time - startTime;
                    startTimes.remove(aid);
                    this.timer.logAdUnitExposure(aid, duration, exposureState);
                }
                if (exposureMap.isEmpty()) {
                    long firstAdExposureTime = this.timer.firstAdExposureTime;
                    // Zero marks the first exposure time as unset, so no total can be computed.
                    if (firstAdExposureTime == 0) {
                        MediaController.checkActive(logger);
                        logger.messages.log("First ad exposure time was never set");
                        return;
                    }
                    this.timer.logAdExposure(this.time - firstAdExposureTime, exposureState);
                    // Resetting to zero puts the timer back in the unset state that the check
                    // above tests for.
                    this.timer.firstAdExposureTime = 0;
                }
            } else {
                // For example, a count of 3 is stored as 2, and the unit stays open.
                exposureMap.put(aid, remaining);
            }
        } else {
            DebugLogger logger = controller.logger;
            MediaController.checkActive(logger);
            logger.messages.logValue("Call to endAdUnitExposure for unknown ad unit id", aid);
        }
    }
}
