/*
 * Saves the state of a suspended getOrInitializeDeviceSetupWrapper call on the device cache so
 * that call can be resumed. On resume it stores the result and passes itself back into that
 * method.
 */
package unnamed;

@CoroutineDebugInfo(c = "androidx.camera.camera2.pipe.compat.Camera2DeviceCache", f = "Camera2DeviceCache.kt", l = {169}, m = "getOrInitializeDeviceSetupWrapper-0r8Bogc", v = 1)
public final class Camera2DeviceCacheContinuation extends SuspendContinuationBase {
    public SuspendLock lock;
    public String cameraId;
    public Object result;
    public int label;
    public final DeviceCache cache;

    public Camera2DeviceCacheContinuation(DeviceCache cache, SuspendContinuationBase continuation) {
        super(continuation);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call below as a resumption, so the method picks up this
        // saved state instead of starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.cache.getOrInitializeDeviceSetupWrapper(null, this);
    }
}
