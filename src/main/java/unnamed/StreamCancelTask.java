package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Cancels one stream on a connection and drops any pending push for it.
 */
public final class StreamCancelTask implements Function0 {
  public final Connection connection;
  public final List streams;
  public final int streamId;

  public StreamCancelTask(Connection connection, int i, List list) {
    this.connection = connection;
    this.streamId = i;
    this.streams = list;
  }

  @Override
  public final Object invoke() {
    Connection conn = this.connection;
    int i = this.streamId;
    try {
      if (false) {
        throw (IOException) null;
      }
      // The reset is written before the push is removed; an IOException skips the removal and is
      // ignored.
      conn.writer.resetStream(i, ErrorCode.CANCEL);
      // Pending pushes are guarded by the connection's monitor.
      synchronized (conn) {
        conn.pendingPushes.remove(i);
        Unit unit = Unit.INSTANCE;
      }
    } catch (IOException unused) {
    }
    return Unit.INSTANCE;
  }
}
