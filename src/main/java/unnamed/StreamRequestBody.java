/*
 * Streams bytes from a channel obtained on demand into a request-body sink, reporting a length
 * only when one was supplied and no content type. Each write asks the provider for a fresh
 * channel, copies it to end of stream, and closes the source before any copy failure escapes.
 */
package unnamed;

import java.io.IOException;

public final class StreamRequestBody extends RequestBody {
    public final ComposeContext job;
    public final Long contentLength;
    public final Function0<ByteStreamReadChannel> sourceProvider;

    public StreamRequestBody(ComposeContext job, Long l, Function0 function0) {
        // getClass() throws NullPointerException at construction if job is null.
        job.getClass();
        this.job = job;
        this.contentLength = l;
        this.sourceProvider = function0;
    }

    @Override
    public final long contentLength() {
        Long l = this.contentLength;
        // A body built without a length reports -1.
        return l != null ? l.longValue() : -1L;
    }

    @Override
    public final MediaType contentType() {
        return null;
    }

    @Override
    public final boolean isOneShot() {
        // writeTo gets a new channel from the provider on every call instead of reusing one, which
        // matches this false.
        return false;
    }

    // Copies the channel into the sink in 8 KiB chunks; failures other than I/O errors are wrapped.
    @Override
    public final void writeTo(BufferedSink bufferedSink) {
        try {
            try {
                ByteStreamReadChannel channel = this.sourceProvider.invoke();
                channel.getClass();
                ChannelSource source = SourceFactory.buffer(new ChannelInput(channel));
                long total = 0L;
                Throwable failure = null;
                try {
                    while (true) {
                        // Each pass moves up to 8192 bytes straight into the sink's buffer, and -1
                        // marks end of stream. emit runs after every chunk.
                        long read = source.read(8192L, bufferedSink.buffer);
                        if (read == -1L) {
                            break;
                        }
                        total += read;
                        bufferedSink.emit();
                    }
                } catch (Throwable th) {
                    failure = th;
                }
                try {
                    source.close();
                } catch (Throwable th) {
                    // A close error is reported on its own only when copying succeeded. Otherwise
                    // it is attached as suppressed to the copy error, which stays the primary
                    // failure.
                    if (failure == null) {
                        failure = th;
                    } else {
                        ThrowableUtils.addSuppressed(failure, th);
                    }
                }
                if (failure != null) {
                    throw failure;
                }
            } catch (IOException e) {
                throw e;
            } catch (Throwable e) {
                throw new BodyWriteException(e);
            }
        } catch (Throwable e) {
            // Every throwable from above, including the wrapper, leaves through rethrow, so an
            // IOException escapes even though writeTo declares none.
            throw rethrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
