/*
 * Posts this task's runnable to the main looper after a delay, with all instances sharing one
 * static handler. schedule always calls cancel first, so each instance has at most one pending
 * post of its runnable.
 */
package unnamed;

import android.os.Handler;

/**
 * Schedules a task on the main looper.
 *
 * <p>All posts go through one shared handler so a pending post can be removed again.</p>
 */
public abstract class DelayedTask {
  /**
   * Built lazily by getHandler from the first host's context; volatile lets the unlocked fast path
   * see a fully built handler.
   */
  public static volatile MainHandler mainHandler;
  public final TaskHost host;
  public final TaskRunnable runnable;
  /**
   * Wall-clock millis of the most recent schedule; cancel resets it to 0.
   */
  public volatile long lastScheduledAt;

  public DelayedTask(TaskHost host) {
    NullCheck.checkNotNull(host);
    this.host = host;
    runnable = new TaskRunnable(this, host);
  }

  public abstract void run();

  public final void schedule(long delayMs) {
    cancel();
    // A negative delay only cancels: schedule(-1) removes any pending post and posts nothing.
    if (delayMs < 0) {
      return;
    }
    host.getClock();
    lastScheduledAt = System.currentTimeMillis();
    // postDelayed returning false is logged as a warning together with the delay; the task stays
    // unscheduled.
    if (!getHandler().postDelayed(runnable, delayMs)) {
      host.getLogger().warning.warn("Failed to schedule delayed post. time", delayMs);
    }
  }

  public final void cancel() {
    lastScheduledAt = 0;
    getHandler().removeCallbacks(runnable);
  }

  public final Handler getHandler() {
    if (mainHandler != null) {
      return mainHandler;
    }

    // Double-checked lock, so concurrent first calls create only one handler.
    synchronized (DelayedTask.class) {
      if (mainHandler == null) {
        mainHandler = new MainHandler(host.getContext().getMainLooper());
      }
      return mainHandler;
    }
  }
}
