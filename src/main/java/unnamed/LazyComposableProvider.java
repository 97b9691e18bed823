/*
 * On each get, passes the value from lazyCreationResult.getValue() to the config's
 * cameraGraphFactory and returns the result as a CameraGraphHandle. The factory is called on every
 * get; the handle is not cached here.
 */
package unnamed;

public final class LazyComposableProvider implements InstanceProvider {
    public final UseCaseCameraConfig source;

    public LazyComposableProvider(UseCaseCameraConfig useCaseCameraConfig) {
        this.source = useCaseCameraConfig;
    }

    @Override
    public final Object get() {
        UseCaseCameraConfig useCaseCameraConfig = this.source;
        return (CameraGraphHandle) useCaseCameraConfig.cameraGraphFactory.invoke(useCaseCameraConfig.lazyCreationResult.getValue().value);
    }
}
