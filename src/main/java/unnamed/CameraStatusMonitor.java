/*
 * Closeable source of camera availability events that offers a stream to read statuses from and a
 * sink to push them into. CameraStatus has four kinds here. Available and Unavailable carry the id
 * of one camera per event, while PrioritiesChanged and UnknownStatus are shared singletons.
 */
package unnamed;

public interface CameraStatusMonitor extends AutoCloseable {
    CameraStatusStream getCameraStatusEvents();

    CameraStatusSink getCameraStatusSink();

    /**
     * No kind overrides equals. Two Available or Unavailable events for the same camera are
     * therefore unequal, and the two singletons are best compared by reference or by instanceof.
     */
    abstract class CameraStatus {

        public static final class Available extends CameraStatus {
            public final String cameraId;

            public Available(String cameraId) {
                super();
                this.cameraId = cameraId;
            }

            public final String toString() {
                return "CameraAvailable(camera=" + CameraIdValue.describe(this.cameraId) + ")";
            }
        }

        public static final class PrioritiesChanged extends CameraStatus {
            public static final PrioritiesChanged INSTANCE = new PrioritiesChanged();

            public final String toString() {
                return "CameraPrioritiesChanged";
            }
        }

        public static final class Unavailable extends CameraStatus {
            public final String cameraId;

            public Unavailable(String cameraId) {
                super();
                this.cameraId = cameraId;
            }

            public final String toString() {
                return "CameraUnavailable(camera=" + CameraIdValue.describe(this.cameraId) + ")";
            }
        }

        public static final class UnknownStatus extends CameraStatus {
            public static final UnknownStatus INSTANCE = new UnknownStatus();

            public final String toString() {
                return "UnknownCameraStatus";
            }
        }
    }
}
