/*
 * Continuation state for the suspending FlashControl.startScreenFlashCaptureTasks, keeping two
 * task lists across suspension points.
 */
package unnamed;

import java.util.ArrayList;

@DebugMetadata(c = "androidx.camera.camera2.impl.FlashControl", f = "FlashControl.kt", l = {149, 160}, m = "startScreenFlashCaptureTasks", v = 1)
public final class StartScreenFlashCaptureTasksContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ArrayList captureTasks;
    public final FlashControl this$0;
    public ArrayList screenTasks;

    public StartScreenFlashCaptureTasksContinuation(FlashControl flashControl, ContinuationImpl completion) {
        super(completion);
        this.this$0 = flashControl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the re-entered method that it is resuming with this
        // object, after the result is stored.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.startScreenFlashCaptureTasks(this);
    }
}
