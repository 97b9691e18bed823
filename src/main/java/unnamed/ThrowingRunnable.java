/*
 * Runnable whose run always throws NullPointerException, because throw null raises one.
 */
package unnamed;

public final class ThrowingRunnable implements Runnable {
    @Override
    public final void run() {
        throw null;
    }
}
