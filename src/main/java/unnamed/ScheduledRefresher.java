/*
 * On the first task callback, schedules a RescheduleTask that carries a RefreshTask and runs after
 * the interval. A listener is attached to the returned future. The static flag is shared by every
 * instance, so later callbacks from any instance schedule nothing more.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledRefresher implements TaskCallback {
    /**
     * Set only after a schedule call returns without throwing; if scheduling fails, the next
     * callback tries again.
     */
    public static boolean scheduled;
    public final ValueProvider3 schedulerProvider;
    public final RefreshContext context;
    public final int intervalMinutes;

    public ScheduledRefresher(ValueProvider3 schedulerProvider) {
        RefreshContext context = RefreshContext.DEFAULT;
        this.schedulerProvider = schedulerProvider;
        // Math.max(5, 10) always evaluates to 10 minutes.
        this.intervalMinutes = Math.max(5, 10);
        this.context = context;
    }

    @Override
    public final void onTask() {
        // Locking on the class guards the static flag, so two concurrent callbacks cannot both
        // schedule.
        synchronized (ScheduledRefresher.class) {
            if (!scheduled) {
                RefreshTask refreshTask = new RefreshTask(this);
                long interval = this.intervalMinutes;
                ListeningScheduler scheduler = (ListeningScheduler) this.schedulerProvider.get();
                ListenableScheduledTask future = scheduler.schedule(new RescheduleTask(this, refreshTask, scheduler, interval), interval, TimeUnit.MINUTES);
                future.addListener(new ScheduleListener(future), DirectExecutor.INSTANCE);
                scheduled = true;
            }
        }
    }
}
