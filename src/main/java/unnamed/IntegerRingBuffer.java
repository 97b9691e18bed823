/*
 * Integer replay buffer that reads its newest stored value and can emit that value plus a delta.
 */
package unnamed;

public final class IntegerRingBuffer extends ReplayBuffer<Integer> implements ValueHolder4 {
    public IntegerRingBuffer(int replay, int bufferCapacity, OverflowPolicy policy) {
        super(replay, bufferCapacity, policy);
    }

    public final void increment(int i) {
        // Reading and emitting under one lock on this stops another synchronized caller from
        // slipping in between them.
        synchronized (this) {
            Object[] values = this.buffer;
            values.getClass();
            // replayIndex cancels out, leaving (head + bufferSize - 1) & (length - 1); for
            // example, head 6, size 3 and length 8 give slot 0. The mask wraps correctly only for
            // power-of-two lengths.
            int intValue = ((Number) values[((((int) ((headIndex() + this.bufferSize) - this.replayIndex)) - 1) + ((int) this.replayIndex)) & (values.length - 1)]).intValue();
            tryEmit(intValue + i);
        }
    }

    @Override // unnamed.ValueHolder4
    public final Object getValue() {
        int intValue;
        synchronized (this) {
            Object[] values = this.buffer;
            values.getClass();
            intValue = ((Number) values[((((int) ((headIndex() + this.bufferSize) - this.replayIndex)) - 1) + ((int) this.replayIndex)) & (values.length - 1)]).intValue();
        }
        return Integer.valueOf(intValue);
    }
}
