/*
 * Holds the suspension state of one ktor writePacket call, keeping the channel, the packet, the
 * resumed result and the label between resumptions.
 */
package unnamed;

@vp3(
        c = "io.ktor.utils.io.ByteWriteChannelOperationsKt",
        f = "ByteWriteChannelOperations.kt",
        l = {122},
        m = "writePacket",
        v = 1
)
public final class WritePacketContinuation extends m53 {
    public p71 channel;
    public bfc packet;
    public Object result;
    public int label;

    public WritePacketContinuation(k53 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set on label before s71.c is entered again with this object as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return s71.c(null, null, this);
    }
}
