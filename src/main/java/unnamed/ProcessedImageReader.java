/*
 * Wraps another image reader, forwarding every query and lifecycle call to it while attaching
 * capture metadata to each image it hands out. Both acquire methods pass the delegate's image
 * through wrapWithMetadata. The listener is registered on the delegate through a
 * ForwardingImageListener that receives this reader. pendingInfo is the state shared between these
 * paths and is read and cleared on each wrap.
 */
package unnamed;

import android.util.ArrayMap;
import android.util.Pair;
import android.util.Size;
import android.view.Surface;

import java.util.concurrent.Executor;

public final class ProcessedImageReader implements ImageReaderSource {
    public final ImageReaderSource delegate;
    /**
     * Capture info for the next image to be wrapped; while null, that image gets an empty tag
     * bundle.
     */
    public CaptureRequestInfo pendingInfo;

    public ProcessedImageReader(ImageReaderSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final int getImageFormat() {
        return this.delegate.getImageFormat();
    }

    @Override
    public final androidx.camera.core.c acquireLatestImage() {
        androidx.camera.core.c image = this.delegate.acquireLatestImage();
        return wrapWithMetadata(image);
    }

    @Override
    public final void close() {
        this.delegate.close();
    }

    @Override
    public final int getMaxImages() {
        return this.delegate.getMaxImages();
    }

    @Override
    public final void discard() {
        this.delegate.discard();
    }

    @Override
    public final int getHeight() {
        return this.delegate.getHeight();
    }

    @Override
    public final Surface getSurface() {
        return this.delegate.getSurface();
    }

    @Override
    public final void setOnImageAvailableListener(ImageReaderSource.Listener listener, Executor executor) {
        ForwardingImageListener forwardingListener = new ForwardingImageListener(this, listener);
        this.delegate.setOnImageAvailableListener(forwardingListener, executor);
    }

    @Override
    public final androidx.camera.core.c acquireNextImage() {
        androidx.camera.core.c image = this.delegate.acquireNextImage();
        return wrapWithMetadata(image);
    }

    @Override
    public final int getWidth() {
        return this.delegate.getWidth();
    }

    /**
     * A null image from the delegate is returned as null rather than wrapped.
     */
    public final SettableImage wrapWithMetadata(androidx.camera.core.c image) {
        if (image == null) {
            return null;
        }
        TagBundle tagBundle;
        if (this.pendingInfo == null) {
            tagBundle = TagBundle.EMPTY;
        } else {
            CaptureRequestInfo info = this.pendingInfo;
            // Only the first stage id is used, stored under the info's tag key as a single-entry
            // bundle.
            Pair pair = new Pair<>(info.tagKey, info.stageIds.get(0));
            TagBundle emptyBundle = TagBundle.EMPTY;
            ArrayMap temp = new ArrayMap<>();
            temp.put((String) pair.first, pair.second);
            tagBundle = new TagBundle(temp);
        }
        // Clearing here means one pending info tags at most one image; later images get the empty
        // bundle until pendingInfo is set again.
        this.pendingInfo = null;
        // The size comes from image.j() and image.g(), in that order as width and height.
        return new SettableImage(image, new Size(image.j(), image.g()), new CaptureResultInfo(new TaggedCaptureResult(null, tagBundle, image.A0().d())));
    }
}
