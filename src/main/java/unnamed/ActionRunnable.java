/*
 * Runnable that, when run, passes its fixed action code to the target's b method; both are set
 * once in the constructor.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final wfe target;

    public ActionRunnable(wfe target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        target.b(action);
    }
}
