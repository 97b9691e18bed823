/*
 * Declares the operations of a map object reached through an android.os.IInterface. These cover
 * getting UI settings and projection delegates, adding markers, polygons, ground overlays and tile
 * overlays, moving or animating the camera, and setting display options and zoom limits. Each kind
 * of map event gets its own listener setter. Camera and bounds values use the Google Maps model
 * types CameraPosition and LatLngBounds.
 */
package unnamed;

import android.os.IInterface;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLngBounds;

public interface MapDelegate extends IInterface {
  UiSettingsDelegate getUiSettingsDelegate();

  void setInfoWindowAdapter(InfoWindowAdapterDelegate adapter);

  void setTrafficEnabled(boolean enabled);

  CameraPosition getCameraPosition();

  void setOnInfoWindowClickListener(InfoWindowClickStub listener);

  void setOnMapClickListener(MapClickListener listener);

  /**
   * Each add method takes a spec object and returns a delegate of a type specific to what was
   * added.
   */
  MarkerDelegate addMarker(MarkerSpec spec);

  void setOnMapLongClickListener(MapLongClickListener listener);

  void setMapId(String mapId);

  GroundOverlayDelegate addGroundOverlay(GroundOverlaySpec spec);

  void setOnMarkerClickListener(MarkerClickListener listener);

  PolygonDelegate addPolygon(PolygonSpec spec);

  void setOnMarkerDragListener(MarkerDragListener listener);

  void setOnPolygonClickListener(PolygonClickListener listener);

  void setOnMyLocationButtonClickListener(MyLocationButtonClickListener listener);

  /**
   * moveCamera takes no callback. moveCameraWithListener also takes a CancelableCallbackStub, and
   * animateCamera takes one plus durationMs.
   */
  void moveCamera(CameraUpdateWrapper update);

  void setOnCameraIdleListener(CameraIdleListener listener);

  ProjectionDelegate getProjection();

  /**
   * setIndoorEnabled and setMapStyle are the only setters here that return a boolean; all the
   * others return void.
   */
  boolean setIndoorEnabled(boolean enabled);

  void setOnCircleClickListener(CircleClickListener listener);

  void setOnInfoWindowCloseListener(InfoWindowCloseListener listener);

  void setLatLngBoundsForCameraTarget(LatLngBounds bounds);

  void setOnMapLoadedCallback(MapLoadedCallback callback);

  void setMapType(int mapType);

  void setOnCameraMoveStartedListener(CameraMoveStartedListener listener);

  void setOnMyLocationChangeListener(MyLocationChangeListener listener);

  boolean setMapStyle(MapStyleSpec style);

  void animateCamera(CameraUpdateWrapper update, int durationMs, CancelableCallbackStub callback);

  void clear();

  void setOnCameraMoveListener(CameraMoveListener listener);

  void setOnPoiClickListener(PoiClickListener listener);

  void setMaxZoomPreference(float maxZoomPreference);

  void setOnInfoWindowLongClickListener(InfoWindowLongClickListener listener);

  void setOnCameraChangeListener(CameraChangeListener listener);

  /**
   * Padding values are passed in left, top, right, bottom order.
   */
  void setPadding(int left, int top, int right, int bottom);

  void setMyLocationEnabled(boolean enabled);

  void stopAnimation();

  void setMinZoomPreference(float minZoomPreference);

  void moveCameraWithListener(CameraUpdateWrapper update, CancelableCallbackStub callback);

  void setOnIndoorStateChangeListener(IndoorStateChangeListener listener);

  void setOnGroundOverlayClickListener(GroundOverlayClickListener listener);

  void setOnPolylineClickListener(PolylineClickListener listener);

  void setMapColorScheme(int mapColorScheme);

  void setOnIndoorBuildingFocusListener(IndoorBuildingFocusListener listener);

  void setBuildingsEnabled(boolean enabled);

  TileOverlayDelegate addTileOverlay(TileOverlaySpec spec);
}
