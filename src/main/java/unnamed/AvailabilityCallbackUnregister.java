/*
 * Deferred cleanup action that holds a camera host and one availability callback, and on
 * invocation unregisters that callback from the host's camera manager, returning Unit.
 */
package unnamed;

public final class AvailabilityCallbackUnregister implements Function0 {

    public final CameraHost deviceCameraManager;
    public final CameraAvailability$AvailabilityCallback callback;

    public AvailabilityCallbackUnregister(CameraHost deviceCameraManager, CameraAvailability$AvailabilityCallback callback) {
        this.deviceCameraManager = deviceCameraManager;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        CameraHost deviceCameraManager = this.deviceCameraManager;
        CameraAvailability$AvailabilityCallback callback = this.callback;
        // The exact callback instance captured at construction is passed, so the unregister
        // targets that object and no other registration.
        deviceCameraManager.cameraManager.unregisterAvailabilityCallback(callback);
        return Unit.INSTANCE;
    }
}
