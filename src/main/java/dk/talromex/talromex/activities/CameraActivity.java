/*
 * Runs a capture-and-crop camera screen: it previews the current camera, takes a picture, cuts it
 * to the on-screen cropper frame, and shows that crop for confirmation. On validation it writes
 * the crop as a JPEG in the cache and finishes. The output file name comes from the launching
 * intent, and the only result reported back is RESULT_OK when the file was written. Camera start
 * depends on a permission flag set in onStart and read in onResume, and the preview is stopped in
 * every onPause. The buttons swap between a capture set and a confirm set, with the chosen bitmap
 * held in a field between them.
 */
package dk.talromex.talromex.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import dk.talromex.talromex.R;
import dk.talromex.talromex.utils.BitmapUtils;
import dk.talromex.talromex.utils.ErrorLogger;
import dk.talromex.talromex.utils.LocKey;
import dk.talromex.talromex.utils.events.Localize;

import eu.livotov.labs.android.camview.CameraLiveView;
import eu.livotov.labs.android.camview.camera.CameraInfo;
import eu.livotov.labs.android.camview.camera.CameraManager;
import eu.livotov.labs.android.camview.camera.PictureProcessingCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.parceler.Parcels;

public class CameraActivity extends ModalVerticalActivity {
    @Bind(R.id.overlay_top_view) View overlayTopView;
    @Bind(R.id.overlay_bottom_view) View overlayBottomView;
    @Bind(R.id.camera_preview_view) CameraLiveView cameraPreview;
    @Bind(R.id.cropper_view) ImageView cropperView;
    @Bind(R.id.switch_camera) Button switchCameraButton;
    @Bind(R.id.take_picture) Button takePictureButton;
    @Bind(R.id.retake_picture) Button retakePictureButton;
    @Bind(R.id.validate_picture) Button validatePictureButton;

    /**
     * Picks which camera currentCamera returns; the switch button flips it, and it is kept across
     * pause and resume so the same camera restarts.
     */
    private boolean showBackCamera = true;
    /**
     * Set in onStart, which runs before onResume, so a camera whose permission is already held
     * starts from onResume; otherwise the grant callback starts it.
     */
    private boolean permissionGranted = false;
    /**
     * Base name of the output JPEG, read from the launching intent; while it is null, captured
     * pictures are dropped.
     */
    private String filename;
    /**
     * Last cropped picture awaiting confirmation; validatePicture saves whatever is held here.
     */
    private Bitmap bitmap = null;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera);
        // Fields must be bound before the listeners below use them.
        ButterKnife.bind(this);
        prepareActionBar();
        handleIntent(getIntent());

        takePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any failure while starting a capture is logged and shown as a generic error
                // toast instead of propagating out of the click handler.
                try {
                    onTakePicture();
                } catch (final Exception e) {
                    ErrorLogger.logException(e);
                    Toast.makeText(getApplicationContext(), Localize.t(R.string.error_unknown).toString(), Toast.LENGTH_SHORT).show();
                }

            }
        });

        // The switch button is shown only when more than one camera is available, since with one
        // camera there is nothing to switch to.
        switchCameraButton.setVisibility(cameraPreview.getAvailableCameras().size() > 1 ? View.VISIBLE : View.GONE);

        switchCameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                onSwitchCamera();
            }
        });

        retakePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                retakePicture();
            }
        });

        validatePictureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                validatePicture();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // True when the camera permission is already held or the OS needs no runtime grant; then
        // the listener is not called, and onResume starts the camera. Otherwise a request or a
        // rationale dialog is pending, and the listener acts on the outcome later.
        permissionGranted = handlePermissionAccess(new String[]{Manifest.permission.CAMERA}, new TalroMexAppCompatActivity.PermissionListener() {
            @Override
            public void onPermissionGranted(String[] permission) {
                permissionGranted = true;
                cameraPreview.startCamera();
            }

            @Override
            public void onPermissionDenied(String[] permission) {
                Toast.makeText(getApplicationContext(), Localize.t(R.string.error_permission_external_storage_short_message).with(LocKey.company_name, Localize.t(R.string.app_name).toString()).toString(), Toast.LENGTH_SHORT).show();
                finish();
            }
        },EXTERNAL_STORAGE_REQUEST_CODE, Localize.t(R.string.error_permission_edit_profile_long_message).toString());
    }

    private void handleIntent(final Intent intent) {
        // The extra holds a Parceler-wrapped string; if it yields no name, onPictureTaken ignores
        // every capture.
        filename = (String) Parcels.unwrap(intent.getParcelableExtra("EXTRA_STRING_DRIVER_LICENCE"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Without the flag, starting the camera is left to the permission callback, so it is not
        // started before the grant.
        if (permissionGranted) {
            cameraPreview.startCamera(currentCamera());
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopped on every pause, whether or not it was started, so the camera is released while
        // the screen is hidden.
        cameraPreview.stopCamera();
    }

    /**
     * The back flag selects the library's default camera; otherwise the front camera is looked up.
     */
    private CameraInfo currentCamera() {
        return showBackCamera ? CameraManager.findDefaultCamera(getApplicationContext()) : CameraManager.findFrontCamera(getApplicationContext());
    }

    private void onSwitchCamera() {
        showBackCamera = !showBackCamera;
        // The running camera is stopped before the other one is started, since both go through the
        // same preview.
        cameraPreview.stopCamera();
        cameraPreview.startCamera(currentCamera());
    }

    /**
     * Enters the confirm state. It keeps the cropped bitmap for saving and makes both overlays
     * opaque by using the color without an alpha prefix. It then shows the crop in the cropper
     * view and swaps the capture buttons for retake and validate.
     */
    private void validateTakenPicture(final Bitmap bitmap) {
        this.bitmap = bitmap;
        overlayTopView.setBackgroundColor(Color.parseColor("#2F3A49"));
        overlayBottomView.setBackgroundColor(Color.parseColor("#2F3A49"));
        cropperView.setImageBitmap(bitmap);
        switchCameraButton.setVisibility(View.GONE);
        takePictureButton.setVisibility(View.GONE);
        retakePictureButton.setVisibility(View.VISIBLE);
        validatePictureButton.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses validateTakenPicture: the overlays get the same color with a translucent alpha
     * prefix, the cropper is cleared, and the capture buttons return. The bitmap field is left as
     * is until the next capture replaces it.
     */
    private void retakePicture() {
        overlayTopView.setBackgroundColor(Color.parseColor("#CC2F3A49"));
        overlayBottomView.setBackgroundColor(Color.parseColor("#CC2F3A49"));
        cropperView.setImageBitmap(null);
        switchCameraButton.setVisibility(View.VISIBLE);
        takePictureButton.setVisibility(View.VISIBLE);
        retakePictureButton.setVisibility(View.GONE);
        validatePictureButton.setVisibility(View.GONE);
    }

    /**
     * When saving fails, no result is set, so the caller receives the default canceled result; the
     * screen closes either way.
     */
    private void validatePicture() {
        final String filePath = saveBitmap(this.bitmap, filename);

        if (filePath != null) {
            setResult(Activity.RESULT_OK);
        }
        finish();
    }

    /**
     * Writes the bitmap as a JPEG at quality 50 to <cache>/.temp/<filename>.jpeg and returns its
     * absolute path, or null when an IOException occurs. A second save under the same name
     * overwrites the earlier file, because opening the stream truncates it.
     */
    private String saveBitmap(final Bitmap bitMap, final String filename) {
        final File cacheDir = getApplicationContext().getCacheDir();
        final File tempDir = new File(cacheDir.getAbsolutePath() + "/.temp/");
        // The result of mkdir is ignored, so a directory that already exists does not stop the
        // save.
        tempDir.mkdir();

        String path = null;
        try {
            final File shared = new File(tempDir.getAbsolutePath() + "/" + filename + ".jpeg");
            shared.createNewFile();
            final FileOutputStream fos = new FileOutputStream(shared);
            // The inner finally closes the stream even when compress or flush throws; such an
            // exception then reaches the outer catch, and the path stays null.
            try {
                bitMap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
                fos.flush();
            } finally {
                fos.close();
            }
            path = shared.getAbsolutePath();
        } catch(final IOException ignore) {

        }
        return path;
    }

    private void onTakePicture() {
        cameraPreview.getController().takePicture(new PictureProcessingCallback() {

            // Passes the three right-angle values through unchanged and maps anything else,
            // including 0, to no rotation.
            private int getRotateAngle(final int orientation) {
                switch (orientation) {
                    case 90:
                        return 90;
                    case 180:
                        return 180;
                    case 270:
                        return 270;
                    default:
                        return 0;
                }
            }

            @Override
            public void onShutterTriggered() {
                // Focus is requested as the shutter fires.
                cameraPreview.getController().requestFocus();
            }

            @Override
            public void onPictureTaken(final byte[] data) {

                // Without an output name the capture is dropped and the preview keeps running.
                if(filename != null){
                    // The preview's first child is taken as the surface; its size and position
                    // anchor the crop mapping below.
                    final SurfaceView surfaceView = (SurfaceView)cameraPreview.getChildAt(0);
                    // The display is paused so the frozen frame stays visible while the bitmap is
                    // processed; it is resumed on the UI thread once processing is done.
                    cameraPreview.pauseDisplay();

                    final Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                    // Sensor orientation and facing come from the platform camera info for the
                    // current camera's id.
                    Camera.getCameraInfo(Integer.valueOf(currentCamera().getCameraId()), cameraInfo);

                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);

                    Matrix flipVerticalMtx = new Matrix();
                    final int rotationAngle = getRotateAngle(cameraInfo.orientation);

                    // For the front camera, the y axis is scaled by the negative height-to-width
                    // ratio, which mirrors it, before the rotation is appended.
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        final float flipVertical = -(float) bitmap.getHeight() / bitmap.getWidth();
                        flipVerticalMtx.postScale(1,flipVertical);
                    }

                    // postRotate appends the sensor rotation after any flip, and createBitmap
                    // applies the combined matrix with filtering.
                    flipVerticalMtx.postRotate(rotationAngle);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flipVerticalMtx, true);
                    bitmap = BitmapUtils.createScaledBitmap(2048f, 2048f, bitmap);

                    // Map the cropper view's on-screen bounds into picture coordinates
                    final float f = (float)(bitmap.getWidth()) / surfaceView.getWidth();
                    // Both axes use the width ratio f. For example, a 2048-wide bitmap over a
                    // 1024-wide surface gives f = 2. With the cropper at top 300, left 40, size
                    // 944x600 and the surface at top 100, left 0, y = (300 - 100) * 2 = 400 and x
                    // = 80. Width is 1888 and height 1200, so the rect spans (80,400) to
                    // (1968,1600).
                    final float y = (cropperView.getTop() * f) - (surfaceView.getTop() * f);
                    final float x =  (-surfaceView.getLeft() * f) + (cropperView.getLeft() * f);
                    final float width = cropperView.getWidth() * f;
                    final float height = cropperView.getHeight() * f;

                    final float xx = x + width;
                    final float yy = y + height;
                    // Continuing the example, a bitmap 1536 high limits the crop height to
                    // min(1536 - 400, 1200) = 1136.
                    Rect rect = new Rect((int)x,(int)y,(int)xx,(int)yy);
                    // The clamps keep the origin non-negative and the crop inside the
                    // image.
                    bitmap = Bitmap.createBitmap(
                            bitmap,
                            Math.max(0,rect.left),
                            Math.max(0, rect.top),
                            Math.min(bitmap.getWidth() - Math.max(0, rect.left), rect.width()),
                            Math.min(bitmap.getHeight() - Math.max(0, rect.top), rect.height())
                    );

                    // Front-camera crops are mirrored horizontally only after cropping, so the
                    // crop box is located in the unmirrored image.
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                        final Matrix flipHorizontalMtx = new Matrix();
                        final float flipHorizontal = -1f;
                        flipHorizontalMtx.postScale(flipHorizontal, 1);

                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), flipHorizontalMtx, true);
                    }

                    // A final copy is needed for the anonymous Runnable below.
                    final Bitmap finalBitmap = bitmap;

                    // Resuming the display and updating the views are posted to the UI thread,
                    // because views may only be touched from that thread.
                    CameraActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            cameraPreview.resumeDisplay();
                            validateTakenPicture(finalBitmap);
                        }
                    });
                }

            }

            // Raw data is not used; only onPictureTaken produces a picture.
            @Override
            public void onRawPictureTaken(byte[] data) {

            }

        });
    }

}
