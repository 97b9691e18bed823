/*
 * Wraps a StreamChannel so that its source and sink are exposed through a WrappedSource and a
 * WrappedSink, both created once at construction. getRequestSink and getSink return the same sink
 * wrapper, and getResponseSource and getSource return the same source wrapper. cancel goes
 * straight to the wrapped channel.
 */
package unnamed;

public final class WrappedCallHandle implements StreamChannel {
    public final WrappedSource metadataWrapper;
    public final StreamChannel delegate;
    public final WrappedSink sourceWrapper;

    public WrappedCallHandle(StreamChannel streamChannel) {
        this.delegate = streamChannel;
        FileSource fileSource = streamChannel.getSource();
        // getClass acts as a null check, so a channel with a null source or sink fails
        // construction.
        fileSource.getClass();
        this.metadataWrapper = new WrappedSource(fileSource);
        FileSink fileSink = streamChannel.getSink();
        fileSink.getClass();
        this.sourceWrapper = new WrappedSink(fileSink);
    }

    public final RequestSink getRequestSink() {
        return this.sourceWrapper;
    }

    public final ResponseSource getResponseSource() {
        return this.metadataWrapper;
    }

    @Override
    public final FileSink getSink() {
        return this.sourceWrapper;
    }

    @Override
    public final FileSource getSource() {
        return this.metadataWrapper;
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }
}
