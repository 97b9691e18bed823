/*
 * Sends a window update of the given amount for the given count through the connection's writer,
 * and closes the connection with a protocol error if the write fails.
 */
package unnamed;

import java.io.IOException;

public final class FrameWriteTask implements Function0 {
    public final FramedConnection connection;
    public final int count;
    public final long amount;

    public FrameWriteTask(FramedConnection connection, int count, long amount) {
        this.connection = connection;
        this.count = count;
        this.amount = amount;
    }

    @Override
    public final Object invoke() {
        FramedConnection connection = this.connection;
        int count = this.count;
        long amount = this.amount;
        try {
            connection.writer.windowUpdate(amount, count);
        } catch (IOException e) {
            ErrorCode errorCode = ErrorCode.PROTOCOL_ERROR;
            // Both error-code arguments receive PROTOCOL_ERROR and the IOException is passed
            // along; the task still returns Unit instead of rethrowing.
            connection.close(errorCode, errorCode, e);
        }
        return Unit.INSTANCE;
    }
}
