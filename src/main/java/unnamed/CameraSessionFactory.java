/*
 * Gets the system CameraManager from a Context once, then passes it with each requested method
 * name into a new bc1.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraManager;

public final class CameraSessionFactory implements ValueResolver {
  public final CameraManager cameraManager;

  public CameraSessionFactory(Context context) {
    cameraManager = context.getSystemService(CameraManager.class);
  }

  @Override
  public final bc1 resolve(String methodName) {
    return new bc1(cameraManager, methodName);
  }
}
