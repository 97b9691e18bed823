/*
 * Binder listener stub. For transaction code 1 it sets the owning camera position state's moving
 * flag to false and writes a reply with no exception. Any other code returns false and touches
 * nothing.
 */
package unnamed;

import android.os.Parcel;

public final class CameraMoveCanceledListenerStub extends BinderStub {
    public final CameraMoveCallback callback;

    public CameraMoveCanceledListenerStub(RemoteHolder remoteHolder, CameraMoveCallback callback) {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
        this.callback = callback;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // code 1 is the only call this listener handles
        if (code != 1) {
            return false;
        }
        this.callback.owner.cameraPositionState.isMovingState.setValue(Boolean.FALSE);
        reply.writeNoException();
        return true;
    }
}
