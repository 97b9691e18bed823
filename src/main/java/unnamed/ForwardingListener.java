/*
 * Relays image-available callbacks to a delegate listener, always passing the stored processed
 * reader instead of the source that fired the callback.
 */
package unnamed;

public final class ForwardingListener implements ImageSource.Listener {
    public final ProcessedImageReader source;
    public final ImageSource.Listener delegate;

    public ForwardingListener(ProcessedImageReader source, ImageSource.Listener delegate) {
        this.source = source;
        this.delegate = delegate;
    }

    @Override
    public final void onImageAvailable(ImageSource image) {
        delegate.onImageAvailable(source);
    }
}
