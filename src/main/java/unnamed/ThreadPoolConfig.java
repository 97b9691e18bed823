/*
 * Holds scheduler settings for a worker factory: a computed pool size plus fixed retry, priority
 * and timeout values.
 */
package unnamed;

public final class ThreadPoolConfig {
   public final SchedulerConfig.WorkerFactory threadFactory;
   public final int poolSize;
   public final int maxRetries;
   public final int minPriority;
   public final int timeout;

   public ThreadPoolConfig(SchedulerConfig.WorkerFactory threadFactory) {
      threadFactory.getClass();
      this.threadFactory = threadFactory;
      // The pool size is the processor count minus two, but at least 4; 8 processors give 6, while
      // 4 processors give 4.
      this.poolSize = Math.max(4, Runtime.getRuntime().availableProcessors() - 2);
      this.maxRetries = 4;
      this.minPriority = -3;
      this.timeout = -1;
   }
}
