/*
 * Runnable that quits a HandlerThread's looper and then waits briefly for the thread to end.
 */
package unnamed;

import android.os.HandlerThread;

public final class HandlerThreadQuitter implements Runnable {

    public final HandlerThread thread;

    public HandlerThreadQuitter(HandlerThread thread) {
        this.thread = thread;
    }

    @Override
    public final void run() {
        try {
            HandlerThread handlerThread = this.thread;
            handlerThread.quit();
            // Waits at most 1000 ms. If the thread is still alive after that, run returns anyway.
            handlerThread.join(1000L);
        } catch (Throwable th) {
            // An interruption from join, or any other throwable, is rethrown as is without being
            // wrapped.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
