/*
 * Abstract builder contract that exposes a camera selector and a use case bundle.
 */
package unnamed;

public final class ScanDependencies {
    public static abstract class Builder {
        public abstract CameraSettings.Selector getCameraSelector();
        public abstract UseCaseBundle getUseCaseGroup();
    }
}
