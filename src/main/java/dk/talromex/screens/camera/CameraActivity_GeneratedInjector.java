/*
 * Gives Hilt_CameraActivity.inject a typed entry point on the activity component for filling
 * CameraActivity's members.
 */
package dk.talromex.screens.camera;

public interface CameraActivity_GeneratedInjector {
  void injectCameraActivity(CameraActivity cameraActivity);
}
