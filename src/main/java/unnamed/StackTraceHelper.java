/*
 * Groups unrelated helpers on one singleton. They report whether a shared listener is active,
 * shorten stack traces by collapsing repeated runs of frames, and pack two floats into a long.
 * They also hand the head segment of a buffered source to a consumer as a ByteBuffer, then skip
 * the bytes it read.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;

public final class StackTraceHelper implements StackTraceFilter, Serializable2 {
    public static final StackTraceHelper INSTANCE = new StackTraceHelper();

    @Override
    public Object currentSnapshot() {
        List items = SharedLists.items;
        // The listener must be an Activatable; its isActive result is returned boxed.
        return ((Activatable) ActivatableProvider.INSTANCE.holder.listener).isActive();
    }

    /* Collapses repeated runs of frames, keeping at most ten copies of each run. */
    @Override
    public StackTraceElement[] compressStackTrace(StackTraceElement[] trace) {
        // Maps each frame to the index where it was last seen; a repeat at distance period counts
        // as a run only if the next period frames match the earlier ones.
        HashMap hashMap = new HashMap();
        StackTraceElement[] stackTraceElementArr = new StackTraceElement[trace.length];
        int repeats = 1;
        int outIndex = 0;
        for (int index = 0; index < trace.length; index++) {
            StackTraceElement stackTraceElement = trace[index];
            Integer num = (Integer) hashMap.get(stackTraceElement);
            boolean matches = false;
            int next = index;
            if (num != null) {
                int intValue = num.intValue();
                int period = index - intValue;
                if (index + period <= trace.length) {
                    matches = true;
                    int offset = 0;
                    while (true) {
                        if (offset >= period) {
                            break;
                        } else if (!trace[intValue + offset].equals(trace[index + offset])) {
                            matches = false;
                            break;
                        } else {
                            offset++;
                        }
                    }
                }
            }
            if (matches) {
                int runLength = index - num.intValue();
                if (repeats < 10) {
                    System.arraycopy(trace, index, stackTraceElementArr, outIndex, runLength);
                    outIndex += runLength;
                    repeats++;
                }
                // Skips the rest of the run, and the loop's increment lands on the frame after it;
                // for A,B,A,B,A,B,C the runs at 2 and 4 are both copied, giving all seven frames.
                next = (index + runLength) - 1;
            } else {
                stackTraceElementArr[outIndex] = trace[index];
                outIndex++;
                repeats = 1;
            }
            hashMap.put(stackTraceElement, Integer.valueOf(index));
            index = next;
        }
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[outIndex];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, outIndex);
        // Returns the shortened copy only when something was dropped, otherwise the original
        // array.
        if (outIndex < trace.length) {
            return stackTraceElementArr2;
        }
        return trace;
    }

    public static final long packFloats(float x, float y) {
        // x fills the high 32 bits and y the low 32; the mask stops y's sign bit from spreading,
        // so packFloats(1f, 0f) is 0x3F80000000000000.
        long packed = (Float.floatToRawIntBits(y) & 4294967295L) | (((long) Float.floatToRawIntBits(x)) << 32);
        int marker = FloatPairs.marker;
        return packed;
    }

    public static final void consumeBuffered(BufferSource bufferSource, Function1 consumer) {
        BufferState state = bufferSource.buffer();
        if (state.isEmpty()) {
            Checks.fail("Buffer is empty");
            return;
        }
        ByteSlice slice = state.head;
        byte[] byteArray = slice.data;
        int start = slice.start;
        // The buffer's position starts at slice.start and its limit is slice.end, so the bytes
        // read are measured from start.
        ByteBuffer buffer = ByteBuffer.wrap(byteArray, start, slice.end - start);
        consumer.invoke(buffer);
        // A consumer that moves position below start gives a negative count; zero means nothing
        // was read and the state is left untouched.
        int consumed = buffer.position() - start;
        if (consumed != 0) {
            if (consumed < 0) {
                CoroutineErrors.fail("Returned negative read bytes count");
            } else if (consumed > slice.size()) {
                CoroutineErrors.fail("Returned too many bytes");
            } else {
                state.skip(consumed);
            }
        }
    }
}
