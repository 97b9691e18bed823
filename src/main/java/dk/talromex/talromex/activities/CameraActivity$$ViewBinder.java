/*
 * Wires the camera screen's views into a CameraActivity instance and clears them again. bind looks
 * up each view by resource id in the given source and assigns it to the matching field. unbind
 * sets those fields back to null. Both first delegate to the base binder, so inherited fields are
 * handled the same way. bind must therefore run before the activity touches these fields, and
 * unbind ends their use.
 */
package dk.talromex.talromex.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.mvp.view.base.BaseActivity$$ViewBinder;

import eu.livotov.labs.android.camview.CameraLiveView;

public class CameraActivity$$ViewBinder<T extends dk.talromex.talromex.activities.CameraActivity> extends BaseActivity$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Base fields are bound first, so a failure there aborts before any field here is set.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // source, so every view here is mandatory.
    view = finder.findRequiredView(source, R.id.overlay_top_view, "field 'overlayTopView'");
    target.overlayTopView = view;
    view = finder.findRequiredView(source, R.id.overlay_bottom_view, "field 'overlayBottomView'");
    target.overlayBottomView = view;
    view = finder.findRequiredView(source, R.id.camera_preview_view, "field 'cameraPreview'");
    // castView checks the found view against the field's type and reports the same description on
    // a mismatch.
    target.cameraPreview = (CameraLiveView) finder.castView(view, R.id.camera_preview_view, "field 'cameraPreview'");
    view = finder.findRequiredView(source, R.id.cropper_view, "field 'cropperView'");
    target.cropperView = (ImageView) finder.castView(view, R.id.cropper_view, "field 'cropperView'");
    view = finder.findRequiredView(source, R.id.switch_camera, "field 'switchCameraButton'");
    target.switchCameraButton = (Button) finder.castView(view, R.id.switch_camera, "field 'switchCameraButton'");
    view = finder.findRequiredView(source, R.id.take_picture, "field 'takePictureButton'");
    target.takePictureButton = (Button) finder.castView(view, R.id.take_picture, "field 'takePictureButton'");
    view = finder.findRequiredView(source, R.id.retake_picture, "field 'retakePictureButton'");
    target.retakePictureButton = (Button) finder.castView(view, R.id.retake_picture, "field 'retakePictureButton'");
    view = finder.findRequiredView(source, R.id.validate_picture, "field 'validatePictureButton'");
    target.validatePictureButton = (Button) finder.castView(view, R.id.validate_picture, "field 'validatePictureButton'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.overlayTopView = null;
    target.overlayBottomView = null;
    target.cameraPreview = null;
    target.cropperView = null;
    target.switchCameraButton = null;
    target.takePictureButton = null;
    target.retakePictureButton = null;
    target.validatePictureButton = null;
  }
}
