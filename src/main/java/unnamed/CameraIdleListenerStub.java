/*
 * Answers binder calls on the camera-idle listener interface named in the constructor. For
 * transaction code 1 it marks the session's camera as no longer moving, then copies the remote
 * delegate's current camera position into the shared camera state. The listener's session supplies
 * both the state holders and the remote handle.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Objects;

public final class CameraIdleListenerStub extends BinderStub {
    public final IdleListener listener;

    public CameraIdleListenerStub(RemoteHolder holder, IdleListener listener) {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
        this.listener = listener;
        Objects.requireNonNull(holder);
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply) {
        // Any other transaction code is left unhandled by returning false.
        if (code != 1) {
            return false;
        }
        Session session = this.listener.session;
        session.cameraState.isMoving.setValue(Boolean.FALSE);
        CameraState cameraState = session.cameraState;
        RemoteHolder remoteHolder = session.remote;
        remoteHolder.getClass();
        try {
            CameraPosition position = remoteHolder.delegate.getCameraPosition();
            position.getClass();
            cameraState.position.setValue(position);
            reply.writeNoException();
            return true;
        } catch (RemoteException e) {
            Logger3.handle(e);
            return false;
        }
    }
}
