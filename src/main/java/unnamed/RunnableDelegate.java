/*
 * Wrapper that forwards both run and toString to the wrapped Runnable, so it acts and prints as
 * that task.
 */
package unnamed;

public final class RunnableDelegate implements Runnable {

    public final Runnable runnable;

    public RunnableDelegate(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        return runnable.toString();
    }
}
