/*
 * Collects pyf callbacks from any thread and runs them against a pyc client, with at most one
 * thread draining at a time; the lock guards both the deque and the draining flag.
 */
package unnamed;

import java.util.ArrayDeque;

public final class CallbackQueue {
    public ArrayDeque queue;
    public boolean draining;
    public final Object lock = new Object();

    public final void enqueue(pyf callback) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque();
            }
            queue.add(callback);
        }
    }

    public final void drain(final pyc client) {
        synchronized (lock) {
            // Either nothing was ever enqueued, or another thread is already draining and will
            // also run entries added now.
            if (queue == null || draining) {
                return;
            }
            draining = true;
        }
        while (true) {
            pyf callback;
            synchronized (lock) {
                callback = (pyf) queue.poll();
                if (callback == null) {
                    draining = false;
                    return;
                }
            }
            // Callbacks run outside the lock
            callback.b(client);
        }
    }
}
