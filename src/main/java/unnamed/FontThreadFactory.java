/*
 * Creates threads named for font work that set their own priority to 10, the background level,
 * when they start, before running the task.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public final class FontThreadFactory implements ThreadFactory {

    public static final class FontThread extends Thread {

        public final int priority;

        public FontThread(Runnable runnable) {
            super(runnable, "fonts-androidx");
            this.priority = 10;
        }

        @Override
        public final void run() {
            // Priority is applied inside run, so it changes the new thread rather than the caller
            // that created it.
            android.os.Process.setThreadPriority(this.priority);
            super.run();
        }
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new FontThread(runnable);
    }
}
