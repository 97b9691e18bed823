/*
 * Dispatches resumable tasks at an uptime deadline and by default hands delayed runnables to a
 * shared fallback.
 */
package unnamed;

public interface DelayedDispatcher {
   void dispatchTask(long deadlineUptimeMs, ResumableTask taskContinuation);

   /**
    * Implementers may override this; otherwise scheduling goes to DelayDefaults.fallback.
    */
   default TaskHandle scheduleDelayed(long delayMillis, Runnable runnable, ComposeContext context) {
      return DelayDefaults.fallback.scheduleDelayed(delayMillis, runnable, context);
   }
}
