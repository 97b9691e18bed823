/*
 * Continuation object for CapturePipelineImpl.torchApplyCapture: it holds the locals spilled
 * across that method's suspension points and, on resume, stores the result and calls the method
 * again so it can continue from the saved label.
 */
package unnamed;

import java.util.List;

@CoroutineMetadata(c = "androidx.camera.camera2.impl.CapturePipelineImpl", f = "CapturePipeline.kt", l = {408, 895, 416, 421, 436, 440}, m = "torchApplyCapture", v = 1)
public final class TorchApplyContinuation extends SuspendContinuation {
    public int label;
    // Locals saved across suspension points
    public int intSpill0;
    public int intSpill1;
    public int intSpill2;
    public long longSpill;
    public boolean audits;
    public CapturePipelineImpl pipelineSpill;
    public List listSpill;
    public CapturePipelineImpl.CaptureStep stepSpill;
    public AutoCloseable closeableSpill;
    public Object timestamp;
    public final CapturePipelineImpl params;

    public TorchApplyContinuation(CapturePipelineImpl capturePipelineImpl, SuspendContinuation continuation) {
        super(continuation);
        this.params = capturePipelineImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.timestamp = obj;
        // Setting the sign bit flags a resumption, the usual Kotlin coroutine state-machine
        // convention, so state comes from the spilled fields rather than the null and zero
        // arguments.
        this.label |= Integer.MIN_VALUE;
        return this.params.torchApplyCapture(null, 0, 0L, null, false, this);
    }
}
