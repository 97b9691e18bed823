/*
 * Read-only description of an image frame: timestamp, format, size, stride, rotation, orientation
 * and planes.
 */
package unnamed;

import java.util.List;

public interface FrameInfo {

  long getTimestamp();

  int getFormat();

  int getWidth();

  int getHeight();

  int getStride();

  int getRotation();

  int getPlaneCount();

  List<Plane> getPlanes();

  Orientation getOrientation();
}
