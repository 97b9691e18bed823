/*
 * Runnable wrapper that runs the startup tasks when it is executed.
 */
package unnamed;

public final class InitRunnable implements Runnable {
    @Override
    public final void run() {
        StartupTasks.execute();
    }
}
