/*
 * Binder callback that receives upload batches from the service, logs how many arrived, and hands
 * them to a waiting thread through the shared AtomicReference.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallback extends BinderStub {
    public final AtomicReference resultReference;
    public final ServiceHandle host;

    public UploadBatchesCallback(ServiceHandle host, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.resultReference = atomicReference;
        this.host = host;
    }

    @Override
    public final void onUploadBatches(ParcelableIdList batches) {
        AtomicReference atomicReference = this.resultReference;
        // set and notifyAll run under the reference's own monitor, which notifyAll requires, so a
        // thread waiting on that object wakes after the batches are stored.
        synchronized (atomicReference) {
            DebugLogger debugLogger = ((MediaController) this.host.owner).logger;
            MediaController.checkInitialized(debugLogger);
            debugLogger.verbose.log("[sgtm] Got upload batches from service. count", Integer.valueOf(batches.items.size()));
            atomicReference.set(batches);
            atomicReference.notifyAll();
        }
    }
}
