/*
 * Handles an activity resume at a captured timestamp. It first logs the time and decides from the
 * config flags and analytics whether to restart the resume state's timers. It then drops the touch
 * tracker's pending callback and clears the shared analytics active flag. If the media controller
 * is enabled, it finally passes the current time to the drag helper. Everything goes through the
 * one MainLooperController, whose initHandler is called before each helper's work.
 */
package unnamed;

import android.os.SystemClock;

public final class ActivityResumedTask implements Runnable {
    public final MainLooperController owner;
    public final long timestamp;

    public ActivityResumedTask(MainLooperController owner, long timestamp) {
        this.timestamp = timestamp;
        this.owner = owner;
    }

    @Override
    public final void run() {
        MainLooperController looperController = this.owner;
        long timestamp = this.timestamp;
        ResumeState resumeState = looperController.resumeState;
        looperController.initHandler();
        looperController.canSwipe();
        MediaController mediaController = (MediaController) looperController.controller;
        ServiceLogger serviceLogger = mediaController.logger;
        MediaController.checkInitialized(serviceLogger);
        serviceLogger.debugLog.logValue("Activity resumed, time", timestamp);
        ExperimentFlags experimentFlags = mediaController.config;
        boolean shouldReset;
        // With resumeTimerFlag off, a reset happens when the config is always-on, and otherwise
        // follows the analytics active flag. With the flag on, a reset happens when the config is
        // always-on or the controller's enabled field is true.
        if (!experimentFlags.isFlagEnabled(null, MeasurementFlags.resumeTimerFlag)) {
            if (experimentFlags.isAlwaysOn()) {
                shouldReset = true;
            } else {
                Analytics analytics = mediaController.analytics;
                MediaController.checkReady(analytics);
                // This reads the active flag before the code below sets it to false, so the
                // decision sees its value from before this resume.
                shouldReset = analytics.activeFlag.get();
            }
        } else {
            shouldReset = experimentFlags.isAlwaysOn() || looperController.enabled;
        }
        if (shouldReset) {
            // A reset stamps resumedAt and lastUpdatedAt with the same timestamp, so both start
            // from this resume.
            resumeState.sessionTimer.cancel();
            resumeState.engagementTimer.reset();
            resumeState.resumedAt = timestamp;
            resumeState.lastUpdatedAt = timestamp;
        }
        TouchEventTracker touchHelper = looperController.touchHelper;
        MainLooperController trackerOwner = touchHelper.owner;
        trackerOwner.initHandler();
        LooperCallback looperCallback = touchHelper.callback;
        // If no callback is stored there is nothing to remove from the handler.
        if (looperCallback != null) {
            trackerOwner.handler.removeCallbacks(looperCallback);
        }
        Analytics trackerAnalytics = ((MediaController) trackerOwner.controller).analytics;
        MediaController.checkReady(trackerAnalytics);
        // The flag is cleared only after the reset decision above has read it; swapping the order
        // would make that decision always see false.
        trackerAnalytics.activeFlag.set(false);
        trackerOwner.initHandler();
        trackerOwner.enabled = false;
        DelayedTracker dragHelper = looperController.dragHelper;
        MainLooperController dragOwner = dragHelper.owner;
        dragOwner.initHandler();
        MediaController dragController = (MediaController) dragOwner.controller;
        // When the controller is disabled the drag helper gets no resume call.
        if (!dragController.isEnabled()) {
            return;
        }
        // getClass() only throws NullPointerException if the clock is null; the time passed on
        // comes from System.currentTimeMillis.
        dragController.clock.getClass();
        // The second argument is SystemClock.elapsedRealtime only when elapsedRealtimeFlag is
        // enabled, and 0 otherwise.
        dragHelper.onResume(System.currentTimeMillis(), dragController.config.isFlagEnabled(null, MeasurementFlags.elapsedRealtimeFlag) ? SystemClock.elapsedRealtime() : 0L);
    }
}
