/*
 * Runs one of two runnables, chosen on each run by reading the toggle's enabled field at that
 * moment.
 */
package unnamed;

public final class ConditionalRunnable implements Runnable {
    public final Runnable whenEnabled;
    public final Runnable otherwise;
    public final Toggle toggle;

    public ConditionalRunnable(Toggle toggle, Runnable whenEnabled, Runnable otherwise) {
        this.toggle = toggle;
        this.whenEnabled = whenEnabled;
        this.otherwise = otherwise;
    }

    @Override
    public final void run() {
        // The field is read at run time, so a toggle changed after construction still takes
        // effect.
        if (this.toggle.enabled) {
            this.whenEnabled.run();
        } else {
            this.otherwise.run();
        }
    }
}
