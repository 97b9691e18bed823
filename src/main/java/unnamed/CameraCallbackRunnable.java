/*
 * Runnable that carries out one of two deferred calls chosen by kind: kind 0 reports an aborted
 * capture sequence on the given CameraCaptureSession to a Forwarder's wrapped callback, and any
 * other kind delivers a ResultPayload to a ResultHost's listener.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

public final class CameraCallbackRunnable
implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraCallbackRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // first and second hold different types for each kind, so the constructor arguments must
        // match the branch that kind selects.
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CaptureCallbacks.Forwarder forwarder = (CaptureCallbacks.Forwarder)first;
                CameraCaptureSession cameraCaptureSession = (CameraCaptureSession)second;
                forwarder.callback.onCaptureSequenceAborted(cameraCaptureSession, -1);
                return;
            }
            default: {
                ResultHost resultHost = (ResultHost)first;
                ResultPayload payload = (ResultPayload)second;
                resultHost.getListener().deliver(payload);
                return;
            }
        }
    }
}
