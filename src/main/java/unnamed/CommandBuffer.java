/*
 * Records a queue of operations, each with reserved slots in shared int and object arrays, and
 * replays them in order. append stores an op and reserves op.intCount ints and op.objectCount
 * objects after the slots already in use, growing the arrays when needed; CommandWriter then fills
 * the object slots of the most recently appended op. execute walks the ops with a Cursor2 whose
 * bases point at each op's block of slots, so an op reads its own arguments by offset. The buffer
 * is cleared after a run that completes without throwing.
 */
package unnamed;

import java.util.Arrays;

public final class CommandBuffer extends NumberedBase
{
    /**
     * Ops in append order; only indexes below opCount are live.
     */
    public BufferedOp[] ops;
    public int opCount;
    /**
     * Argument slots for all ops, laid out back to back in op order; intCount marks the end of the
     * used part, as objCount does for objects.
     */
    public int[] ints;
    public Object[] objects;
    public int intCount;
    public int objCount;

    public CommandBuffer() {
        super(19);
        this.ops = new BufferedOp[16];
        this.ints = new int[16];
        this.objects = new Object[16];
    }

    public final void clear() {
        this.opCount = 0;
        this.intCount = 0;
        // Nulls only the used object slots so the buffer holds no references to finished
        // arguments; int slots keep their old values because only the count is reset.
        Arrays.fill(this.objects, 0, this.objCount, null);
        this.objCount = 0;
    }

    public final boolean isEmpty() {
        return this.opCount == 0;
    }

    /**
     * Runs ops starting at index 0, passing each the cursor and the context objects. If an op
     * throws, a diagnostic context is attached when errorContext is non-null, the throwable is
     * rethrown, and the buffer is not cleared.
     */
    public final void execute(final NodeApplier<?> currentApplier, final SlotStore currentComposer, final ChangeTracker currentSlots, final OpErrorContext errorContext) {
        if (this.opCount != 0) {
            final Cursor2 cursor2 = new Cursor2();
            while (true) {
                final BufferedOp op = this.ops[cursor2.opIndex];
                // Trace info is taken from the cursor before the op executes, so the catch block
                // has it even if the op moves the cursor.
                final OpTrace trace = op.traceInfo(cursor2);
                try {
                    op.execute(cursor2, currentApplier, currentComposer, currentSlots, errorContext);
                }
                catch (final Throwable t) {
                    if (errorContext != null) {
                        ErrorDiagnostics.attach(t, new OpFailureContext(trace, currentComposer, errorContext));
                    }
                    throw t;
                }
                // The cursor index and this.opCount are read again after each op, so ops appended
                // while executing are run in the same pass.
                int next = cursor2.opIndex;
                final int opCount = this.opCount;
                if (next >= opCount) {
                    break;
                }
                final BufferedOp current = this.ops[next];
                // Moves the bases past the slots of the op at the cursor index; after an op with 2
                // ints and 1 object at bases 0 and 0, the next op reads from ints[2] and
                // objects[1].
                cursor2.intBase += current.intCount;
                cursor2.objBase += current.objectCount;
                next++;
                cursor2.opIndex = next;
                if (next >= opCount) {
                    break;
                }
            }
        }
        this.clear();
    }

    public final void append(final BufferedOp op) {
        final int opCount = this.opCount;
        final BufferedOp[] ops = this.ops;
        final int length = ops.length;
        // Growth step is the current size up to 1024, and 1024 beyond that: 16 slots become 32,
        // while 2048 become 3072.
        int n = 1024;
        if (opCount == length) {
            if (opCount <= 1024) {
                n = opCount;
            }
            final BufferedOp[] ops2 = new BufferedOp[opCount + n];
            System.arraycopy(ops, 0, ops2, 0, opCount);
            this.ops = ops2;
        }
        final int intCount = this.intCount;
        final int opInts = op.intCount;
        final int opObjects = op.objectCount;
        final int n2 = intCount + opInts;
        final int[] ints = this.ints;
        final int length2 = ints.length;
        if (n2 > length2) {
            int n3;
            if (length2 <= 1024) {
                n3 = length2;
            }
            else {
                n3 = 1024;
            }
            int n4;
            // If one step is still too small for a large op, grow straight to the needed size; 16
            // ints with 10 used and an op needing 30 gives 32, which is below 40, so 40.
            if ((n4 = length2 + n3) < n2) {
                n4 = n2;
            }
            final int[] ints2 = new int[n4];
            ByteArrayUtils.copyInto(0, 0, length2, ints, ints2);
            this.ints = ints2;
        }
        final int n5 = this.objCount + opObjects;
        final Object[] objects = this.objects;
        final int length3 = objects.length;
        if (n5 > length3) {
            int n6;
            if (length3 <= 1024) {
                n6 = length3;
            }
            else {
                n6 = 1024;
            }
            int n7;
            if ((n7 = length3 + n6) < n5) {
                n7 = n5;
            }
            final Object[] objects2 = new Object[n7];
            System.arraycopy(objects, 0, objects2, 0, length3);
            this.objects = objects2;
        }
        // The op's slots are only reserved here; its object arguments are written afterwards
        // through CommandWriter.
        this.ops[this.opCount++] = op;
        this.intCount += op.intCount;
        this.objCount += opObjects;
    }

    /**
     * Read position during execute: opIndex is the running op and the bases are where its slots
     * start, so readInt(0) is that op's first int.
     */
    public final class Cursor2
    {
        public int opIndex;
        public int intBase;
        public int objBase;

        public final int readInt(final int n) {
            return CommandBuffer.this.ints[this.intBase + n];
        }

        public final <T> T readObject(final int n) {
            return (T)CommandBuffer.this.objects[this.objBase + n];
        }
    }

    /**
     * Each writer finds the start of the last appended op's object block as objCount minus that
     * op's objectCount, so it must run after that op's append and before the next. With objCount 5
     * after appending an op with 3 objects, the base is 2 and offset 1 lands in objects[3].
     */
    @InlineValue
    public static final class CommandWriter
    {
        public static final <T, U> void writeTwoObjects(final CommandBuffer buffer, final int n, final T t, final int n2, final U u) {
            final int n3 = buffer.objCount - buffer.ops[buffer.opCount - 1].objectCount;
            final Object[] objects = buffer.objects;
            objects[n3 + n] = t;
            objects[n3 + n2] = u;
        }

        public static final void writeThreeObjects(final CommandBuffer buffer, final Object o, final Object o2, final Object o3) {
            final int n = buffer.objCount - buffer.ops[buffer.opCount - 1].objectCount;
            final Object[] objects = buffer.objects;
            objects[n] = o;
            objects[n + 1] = o2;
            objects[n + 2] = o3;
        }

        public static final <T> void writeObject(final CommandBuffer buffer, final int n, final T t) {
            buffer.objects[buffer.objCount - buffer.ops[buffer.opCount - 1].objectCount + n] = t;
        }
    }
}
