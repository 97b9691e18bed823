/*
 * Serves two callbacks through one untyped target. New camera frames are filtered by their capture
 * result and kept in the ImageHolder's bounded pool. The button callback announces a
 * CheckableHolder's button description for accessibility. Each method casts target to its own
 * type, so an instance only works in the role that matches what was passed in.
 */
package unnamed;

import android.util.Log;

import androidx.camera.core.ImageProxy;

import com.google.android.material.internal.CheckableImageButton;

import java.util.Objects;

public final class CameraImageListener implements ImageReaderProxy.Listener, CheckableImageButton.a {
    public final Object target;

    public CameraImageListener(Object obj) {
        this.target = obj;
    }

    @Override
    public void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        ImageHolder imageHolder = (ImageHolder) this.target;
        try {
            // acquireLatestImage may throw IllegalStateException; it is caught below and only
            // logged, so the frame is dropped.
            ImageProxy imageProxy = imageReaderProxy.acquireLatestImage();
            if (imageProxy != null) {
                ImagePool pool = imageHolder.imagePool;
                Objects.requireNonNull(pool);
                ImageInfo imageInfo = imageProxy.getImageInfo();
                Object evicted = null;
                CaptureResult captureResult = imageInfo instanceof CaptureResultInfo ? ((CaptureResultInfo) imageInfo).captureResult : null;
                // Frames with no capture metadata are closed and not pooled. So are frames without
                // locked or passive focus, or whose exposure and white balance have not converged.
                if (captureResult == null || !((captureResult.getAfState() == AfState.LOCKED_FOCUSED || captureResult.getAfState() == AfState.PASSIVE_FOCUSED) && captureResult.getAeState() == AeState.CONVERGED && captureResult.getAwbState() == AwbState.CONVERGED)) {
                    Objects.requireNonNull(pool.mCallback);
                    imageProxy.close();
                    return;
                }
                // A full pool gives up one entry under the lock before the new frame goes to the
                // front. That entry is closed outside the lock, and only when a callback is set.
                synchronized (pool.mLock) {
                    if (pool.mPool.size() >= pool.mMaxSize) {
                        evicted = pool.acquire();
                    }
                    pool.mPool.addFirst(imageProxy);
                }
                if (pool.mCallback != null && evicted != null) {
                    ((ImageProxy) evicted).close();
                }
            }
        } catch (IllegalStateException e) {
            if (CameraLog.isLoggable(6, "CXCP")) {
                Log.e("CXCP", "Failed to acquire latest image");
            }
        }
    }

    @Override
    public void b() {
        CheckableImageButton checkableButton = ((CheckableHolder) this.target).checkableButton;
        AccessibilityUtils.announce(checkableButton, checkableButton.getContentDescription());
    }
}
