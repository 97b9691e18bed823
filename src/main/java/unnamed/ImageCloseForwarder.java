/*
 * Reacts to an image closing by decrementing counter b on its owner. It closes the owner when flag
 * c is set and the counter reaches zero, then forwards the image to the owner's callback.
 */
package unnamed;

public final class ImageCloseForwarder implements androidx.camera.core.b.a {
    public final androidx.camera.core.e owner;

    public ImageCloseForwarder(androidx.camera.core.e owner) {
        this.owner = owner;
    }

    @Override // androidx.camera.core.b.a
    public final void d(androidx.camera.core.b image) {
        ImageCloseCallback callback;
        androidx.camera.core.e owner = this.owner;
        synchronized (owner.a) {
            int remaining = --owner.b;
            if (owner.c && remaining == 0) {
                owner.close();
            }
            callback = owner.f;
        }
        // The callback is read while holding owner.a but invoked after the lock is released, so
        // callback code never runs under that lock.
        if (callback != null) {
            callback.onImageClosed(image);
        }
    }
}
