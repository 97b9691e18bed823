/*
 * Reads from a byte channel into the buffer passed to invoke, stores the byte count in the shared
 * ReadResult and returns Unit. If the read fails and the job has a cancellation exception, that
 * exception is thrown instead of the read error. A SocketTimeoutException is converted through
 * TimeoutErrors with the request context.
 */
package unnamed;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.channels.ReadableByteChannel;
import java.util.concurrent.CancellationException;

public final class ReadByteChannelFunction implements Function1 {
  public final ReadResult readResult;
  public final ChannelSource channel;
  public final RequestContext requestContext;
  public final ComposeContext job;

  public ReadByteChannelFunction(ReadResult readResult, ChannelSource channel, RequestContext requestContext, ComposeContext job) {
      this.readResult = readResult;
      this.channel = channel;
      this.requestContext = requestContext;
      this.job = job;
   }

  @Override
  public final Object invoke(Object input) {
      try {
            // ChannelSource must be a ReadableByteChannel, because the field is used as one here.
            ReadableByteChannel source = this.channel;
            ComposeContext job = this.job;
            ByteBuffer buffer = (ByteBuffer) input;
            int read;
            try {
                read = source.read(buffer);
            } catch (Throwable cause) {
                Throwable error = cause;
                Object cancellation;
                // Looking up the job's cancellation can itself throw. That failure is captured as
                // an Outcome.Failure and then dropped, so the original read error is kept.
                try {
                    cancellation = ContextJobs.jobOf(job).getCancellationException();
                } catch (Throwable failure) {
                    cancellation = new Outcome.Failure(failure);
                }
                // a cancellation of the job replaces the read error
                CancellationException cancellationCause = (CancellationException) (cancellation instanceof Outcome.Failure ? null : cancellation);
                if (cancellationCause != null) {
                    error = cancellationCause;
                }
                // Only a SocketTimeoutException is wrapped; a CancellationException chosen above
                // is never one, so it is thrown as is.
                if (error instanceof SocketTimeoutException) {
                    IOException timeout = (IOException) error;
                    error = TimeoutErrors.wrap(this.requestContext, timeout);
                }
                throw error;
            }
            // Set only after a successful read. The count may be -1 at end of stream, per
            // ReadableByteChannel.
            this.readResult.value = read;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
      }

  // rethrows any throwable without wrapping it
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
  }
}
