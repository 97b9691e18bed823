/*
 * Carries a camera2 buffer-lost event as a Runnable: the constructor stores the session, request,
 * surface and frame number, and run passes them unchanged to the holder's capture callback.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

public final class CaptureBufferLostRunnable
    implements Runnable {
  public final CaptureCallbacks.CaptureHolder holder;
  public final CameraCaptureSession session;
  public final CaptureRequest request;
  public final Surface surface;
  public final long frameNumber;

  public CaptureBufferLostRunnable(CaptureCallbacks.CaptureHolder holder, CameraCaptureSession session, CaptureRequest request, Surface surface, long frameNumber) {
    this.holder = holder;
    this.session = session;
    this.request = request;
    this.surface = surface;
    this.frameNumber = frameNumber;
  }

  @Override
  public final void run() {
    CameraCaptureSession.CaptureCallback callback = this.holder.callback;
    // Throws NullPointerException here if the holder has no callback, before anything is
    // forwarded.
    callback.getClass();
    callback.onCaptureBufferLost(this.session, this.request, this.surface, this.frameNumber);
  }
}
