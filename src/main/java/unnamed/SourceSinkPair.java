/*
 * Exposes a connection's socket as a duplex stream. The response source and request sink are
 * created once in the constructor from the carrier's socket, and cancel cancels the carrier.
 */
package unnamed;

public final class SourceSinkPair implements DuplexStream {
    public final StreamConnection connection;
    public final StreamConnection.ResponseSource source;
    public final StreamConnection.RequestSink sink;

    public SourceSinkPair(StreamConnection connection) {
        this.connection = connection;
        // Both are inner objects bound to this connection, so reads and writes go through its
        // state.
        this.source = connection.new ResponseSource(connection.carrier.socket().source(), -1L, true);
        this.sink = connection.new RequestSink(connection.carrier.socket().sink(), -1L, true);
    }

    @Override // unnamed.DuplexStream
    public final Source source() {
        return this.source;
    }

    @Override // unnamed.DuplexStream
    public final void cancel() {
        this.connection.carrier.cancel();
    }

    @Override // unnamed.DuplexStream
    public final Sink sink() {
        return this.sink;
    }
}
