/*
 * Resume frame for the suspending scroll-capture image request handler, keeping the owning
 * session, callback state, top and left values and the request across its two suspension points.
 */
package unnamed;

@DebugMetadata(
   c = "androidx.compose.ui.scrollcapture.ComposeScrollCaptureCallback",
   f = "ComposeScrollCaptureCallback.android.kt",
   l = {134, 137},
   m = "onScrollCaptureImageRequest",
   v = 1
)
public final class ScrollCaptureImageContinuation extends SuspendContinuationBase {
   public Object result;
   public int label;
   public final ScrollCaptureSession owner;
   public Object callbackState;
   public int top;
   public int left;
   public CaptureRequest imageRequest;

   public ScrollCaptureImageContinuation(ScrollCaptureSession owner, SuspendContinuationBase completion) {
      super(completion);
      // owner is fixed at creation, so every resume calls the handler again with the same session.
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit tells the handler this frame is resuming; the two null arguments go to the
      // handler as given.
      this.label |= Integer.MIN_VALUE;
      return ScrollCaptureSession.onScrollCaptureImageRequest(this.owner, null, null, this);
   }
}
