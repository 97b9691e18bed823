/*
 * Transfer handler over a source. It owns a bridge, a queue and an observable active state that
 * starts as false, and runs each transfer in a TransferRunnable through withContext.
 */
package unnamed;

public final class TransferController implements TransferHandler {
    public final TransferSource source;
    public final Bridge bridge;
    public final TransferQueue queue;
    public final MutableState activeState;

    public TransferController(TransferSource transferSource) {
        this.source = transferSource;
        this.bridge = new Bridge(this);
        this.queue = new TransferQueue();
        this.activeState = SnapshotStates.mutableStateOf(Boolean.FALSE);
    }

    @Override
    public final Object transfer(TransferState transferState, TransferContinuation continuation) {
        Object result = Coroutines.withContext(new TransferRunnable(this, transferState, null), continuation);
        // The suspension marker is passed on unchanged; any other result is dropped and Unit
        // returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
