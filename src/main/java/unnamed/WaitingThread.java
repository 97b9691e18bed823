/*
 * Runs a thread at the lowest priority that waits on itself forever and ends only when
 * interrupted.
 */
package unnamed;

import android.os.Process;

public final class WaitingThread extends Thread {
    public WaitingThread(ThreadGroup threadGroup, String str) {
        super(threadGroup, str);
    }

    @Override
    public final void run() {
        Process.setThreadPriority(19);
        synchronized (this) {
            try {
                // Any wakeup, including notify, returns to wait, so only an interrupt ends run.
                while (true) {
                    wait();
                }
            } catch (InterruptedException unused) {
            }
        }
    }
}
