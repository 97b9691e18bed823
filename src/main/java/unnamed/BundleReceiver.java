/*
 * Receives one Bundle over a binder and lets another thread block until that Bundle arrives.
 * onBundleReceived and awaitBundle both lock the bundleRef monitor. The first stores the bundle,
 * sets received and notifies. The second waits only when nothing has arrived yet. castBundleValue
 * is a separate helper that reads a bundle's "r" entry as a requested type.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

public final class BundleReceiver extends BaseBinder {
    /**
     * Checked under the lock before waiting, so a bundle that arrives before awaitBundle runs is
     * returned at once.
     */
    public boolean received;
    public final AtomicReference bundleRef = new AtomicReference<>();

    public BundleReceiver() {
        super("com.google.android.gms.measurement.api.internal.IBundleReceiver");
    }

    /**
     * Returns null when the bundle or its "r" entry is missing. A value of the wrong type is
     * logged with both class names, and the ClassCastException is rethrown.
     */
    public static final Object castBundleValue(Bundle bundle, Class expectedType) {
        if (bundle != null) {
            Object value = bundle.get("r");
            if (value != null) {
                try {
                    return expectedType.cast(value);
                } catch (ClassCastException e) {
                    Log.w("AM",
                            StringConcat.concat("Unexpected object type. Expected, Received: ", expectedType.getCanonicalName(), ", ",
                            value.getClass().getCanonicalName()), e);
                    throw e;
                }
            }
        }
        return null;
    }

    @Override
    public final void onBundleReceived(Bundle bundle) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            try {
                atomicReference.set(bundle);
                this.received = true;
            } finally {
                // Sits in finally, so a waiting thread is woken even if storing fails. notify
                // wakes only one waiter.
                this.bundleRef.notify();
            }
        }
    }

    public final Bundle awaitBundle(long timeoutMs) {
        AtomicReference atomicReference = this.bundleRef;
        synchronized (atomicReference) {
            if (!this.received) {
                try {
                    // Returns after a notify or when the timeout ends. On timeout nothing is
                    // stored, so null is returned. As with Object.wait, a timeout of 0 waits with
                    // no limit.
                    atomicReference.wait(timeoutMs);
                } catch (InterruptedException e) {
                    return null;
                }
            }
            return (Bundle) this.bundleRef.get();
        }
    }
}
