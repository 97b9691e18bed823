/*
 * Continuation state for the suspending submitRequest of StillCaptureRequestControl. Resuming
 * stores the result, flags the label and calls back into StillCaptureRequestControl.a with this
 * object; state and request hold values that must survive a suspension.
 */
package unnamed;

@DebugMetadata(c = "androidx.camera.camera2.impl.StillCaptureRequestControl", f = "StillCaptureRequestControl.kt", l = 144, m = "submitRequest", v = 1)
public final class SubmitRequestContinuation extends SuspendContinuationBase {

  public final StillCaptureRequestControl aThis$0;

  public Object result;

  public int label;

  public StillCaptureRequestControl.a state;

  public RequestParameters request;

  public SubmitRequestContinuation(StillCaptureRequestControl control, SuspendContinuationBase continuation) {
    super(continuation);
    aThis$0 = control;
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    result = $result;
    // The sign bit tells the callee that it is resuming this continuation rather than starting a
    // new call.
    label |= Integer.MIN_VALUE;
    return StillCaptureRequestControl.a(aThis$0, null, null, this);
  }
}
