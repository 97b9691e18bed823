/*
 * Runnable that calls a() on the held object when run, doing nothing if that object is null.
 */
package unnamed;

public final class CloseRunnable
    implements Runnable {
    public final androidx.camera.core.e closeable;

    public CloseRunnable(androidx.camera.core.e closeable) {
        this.closeable = closeable;
    }

    @Override
    public final void run() {
        androidx.camera.core.e target = this.closeable;
        if(target != null) {
            target.a();
        }
    }
}
