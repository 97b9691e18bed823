/*
 * Pushes a captured time into the owning media controller's progress timer, then clears the
 * session's pending task.
 */
package unnamed;

public final class DelayedReleaseTask implements Runnable {

    public final long time;
    public final Session2 session;

    public DelayedReleaseTask(Session2 session, long time) {
        this.time = time;
        this.session = session;
    }

    public final void run() {
        Session2 session = this.session;
        ProgressTimer timer = ((MediaController) session.owner).timer;
        // Verifies the timer is initialized before it is updated.
        MediaController.checkInitialized(timer);
        timer.update(this.time);
        session.pendingTask = null;
    }
}
