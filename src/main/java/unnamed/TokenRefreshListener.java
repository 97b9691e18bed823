/*
 * Serves as both a transfer function and a success listener. target is cast to TransferParams in
 * transform and to FirebaseMessaging in onSuccess, so a target of the wrong type for a call throws
 * ClassCastException.
 */
package unnamed;

import com.google.firebase.messaging.FirebaseMessaging;

public final class TokenRefreshListener implements SuccessCallback, DoubleTransform {

    public final Object target;

    public TokenRefreshListener(Object obj) {
        this.target = obj;
    }

    @Override
    public double transform(double d) {
        TransferParams params = (TransferParams) this.target;
        float[] values = TransferFunctions.DEFAULTS;
        return TransferFunctions.evaluate(params, d);
    }

    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        TopicSyncer syncer = (TopicSyncer) obj;
        // A sync is scheduled with zero delay only when auto-init is enabled, the store has a
        // queued operation, and no sync is already running.
        if (firebaseMessaging.autoInit.isEnabled() && syncer.store.nextOperation() != null) {
            boolean syncRunning;
            synchronized (syncer) {
                // The running flag is read under the syncer's lock but acted on after the lock is
                // released.
                syncRunning = syncer.syncRunning;
            }
            if (!syncRunning) {
                syncer.scheduleSync(0L);
                return;
            }
        }
    }
}
