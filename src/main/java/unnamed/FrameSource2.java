package unnamed;

/**
 * Frame producer with suspending start, stop, process and attach calls, plus a stream of frame
 * ticks.
 */
public interface FrameSource2 {
    Object start(SuspendContinuationBase continuation);

    Object stop(CoroutineContinuation continuation);

    EventStream<Unit> frames();

    Object process(Function2 block, SuspendContinuationBase continuation);

    Object attach(Function1 callback, SuspendContinuationBase continuation);
}
