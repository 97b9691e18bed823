/*
 * Maps an API status to an empty completed future. First, it shuts the client down when the status
 * code is in a fixed set and the client's connection is still open.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public final class ShutdownOnErrorMapper implements FutureMapper {
    public final RemoteClient client;

    public ShutdownOnErrorMapper(RemoteClient client) {
        this.client = client;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        int code = ((ApiStatus) obj).code;
        // A client whose connection is already closed is not shut down again.
        if ((code == 29501 || code == 29537 || code == 29538 || code == 29539 || code == 29540 || code == 29541 || code == 29542 || code == 29543 || code == 29544) && !this.client.connection.isClosed()) {
            this.client.shutdown();
        }
        // The same completed future is returned for every status, so callers learn only that
        // handling finished.
        return CompletedFutures.EMPTY;
    }
}
